/*
 * Turns UI requests about business elements into calls on the business biz reached through
 * bizProxy, and shapes the results for the UI. Tree requests carry either "root" or an element
 * node id of the form "<ubsId>_d". The lookups answer with BusinessVO rows that carry manager
 * names, or with TreeNodeVO nodes whose ids use that same "_d" form, so the UI can send them back
 * to expand a node. The create, modify and remove methods check for clashes or dependents before
 * they delegate, and they answer with returnJson objects.
 */
package com.solsafen.integration.uc.server.biz.ui.business;

import com.solsafen.integration.uc.server.biz.ui.business.model.BusinessVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcBusinessStruct;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * Every lookup goes through the bizProxy field inherited from UIBaseBiz, and every write result is
 * built with the inherited returnJson helper.
 */
public class UIBusinessBiz extends UIBaseBiz{
    /**
     * Resolves the display name of the user behind a business-user link. A null link, a null user
     * or any exception from the lookup all give the same placeholder text, so callers never get
     * null or an exception from here.
     */
    public String loadBusinessUserName(NbcUcBusinessUser bu){
    	try {
    		if(bu==null || bu.getUbuUser()==null){
            	return "暂无";
            }
    		return this.bizProxy.getBusinessBiz().loadBusinessUserName(bu.getUbuUser());
    	} catch (Exception e) {
    		return "暂无";
    	}
        
    }
    
    /**
     * Returns null when the link or its ubuId is null; otherwise the lookup is keyed by the link's
     * ubuUser.
     */
    public NbcUcUserTeacher loadBusinessUser(NbcUcBusinessUser bu){
        if(bu!=null && bu.getUbuId()!=null) return this.bizProxy.getBusinessBiz().loadBusinessUser(bu.getUbuUser());
        return null;
    }
    
    /**
     * Lists the elements directly under a node as BusinessVO rows. For example, "42_d" splits into
     * "42" and "d" and loads the children of element 42. Any other suffix, or a null list from the
     * biz, gives an empty list. The id must be non-null and, unless it is "root", contain an
     * underscore, because str[1] is read without a length check.
     */
    public List loadBusinessStructWithoutUser(String id) {
        List listResult=new ArrayList();
        if(id.equals("root")){
            List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWhereRoot(id);
            if(list!=null){
                for(NbcUcBusinessStruct nubs:list){
                    // At root level, structures whose element is linked to an edusys record are
                    // skipped, so only elements without one are listed.
                    if(nubs.getNbcUcBusinessElementByUbsElement().getNbcUcEdusys()==null){//过滤业务系统
                        BusinessVO businessVO=new BusinessVO();
                        if(nubs.getNbcUcBusinessElementByUbsElement()!=null){
                            businessVO.setElement(nubs.getNbcUcBusinessElementByUbsElement());
                            if(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()!=null){
                                // Each row costs one manager lookup. A row whose element has a
                                // null ubsId keeps no manager name.
                                NbcUcBusinessUser bu=this.bizProxy.getBusinessBiz().findBusinessElementManager(nubs.getNbcUcBusinessElementByUbsElement().getUbsId());
                                businessVO.setManagerName(loadBusinessUserName(bu));
                            }
                        }
                        listResult.add(businessVO);
                    }
                }
                return listResult;
            }
        }else{
            String str[]=id.split("_");
            // Child levels apply no edusys filter: every child structure becomes a row.
            if(str[1].equals("d")){
                List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWhereNotRoot(str[0]);
                if(list!=null){
                    for(NbcUcBusinessStruct nubs:list){
                        BusinessVO businessVO=new BusinessVO();
                        if(nubs.getNbcUcBusinessElementByUbsElement()!=null){
                            businessVO.setElement(nubs.getNbcUcBusinessElementByUbsElement());
                            if(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()!=null) {
                                NbcUcBusinessUser bu=this.bizProxy.getBusinessBiz().findBusinessElementManager(nubs.getNbcUcBusinessElementByUbsElement().getUbsId());
                                businessVO.setManagerName(loadBusinessUserName(bu));
                            }
                        }
                        listResult.add(businessVO);
                    }
                    return listResult;
                }
            }
        }
        return listResult;
    }
    
    /**
     * Works like loadBusinessStructWithoutUser, with the same id rules, root filter and empty-list
     * cases, but passes likekey on to the biz so that it can narrow the structures at both levels.
     */
    public List loadBusinessStructWithoutUserWithLike(String id,String likekey) {
        List listResult=new ArrayList();
        if(id.equals("root")){
            List<NbcUcBusinessStruct> list = this.bizProxy.getBusinessBiz().loadBusinessStructWithLikeWhereRoot(id,likekey);
            if(list!=null){
                for(NbcUcBusinessStruct nubs:list){
                    if(nubs.getNbcUcBusinessElementByUbsElement().getNbcUcEdusys()==null){//过滤业务系统
                        BusinessVO businessVO=new BusinessVO();
                        if(nubs.getNbcUcBusinessElementByUbsElement()!=null){
                            businessVO.setElement(nubs.getNbcUcBusinessElementByUbsElement());
                            if(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()!=null){
                                NbcUcBusinessUser bu=this.bizProxy.getBusinessBiz().findBusinessElementManager(nubs.getNbcUcBusinessElementByUbsElement().getUbsId());
                                businessVO.setManagerName(loadBusinessUserName(bu));
                            }
                        }
                        listResult.add(businessVO);
                    }
                }
                return listResult;
            }
        }else{
            String str[]=id.split("_");
            if(str[1].equals("d")){
                List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWithLikeWhereNotRoot(str[0],likekey);
                if(list!=null){
                    for(NbcUcBusinessStruct nubs:list){
                        BusinessVO businessVO=new BusinessVO();
                        if(nubs.getNbcUcBusinessElementByUbsElement()!=null){
                            businessVO.setElement(nubs.getNbcUcBusinessElementByUbsElement());
                            if(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()!=null) {
                                NbcUcBusinessUser bu=this.bizProxy.getBusinessBiz().findBusinessElementManager(nubs.getNbcUcBusinessElementByUbsElement().getUbsId());
                                businessVO.setManagerName(loadBusinessUserName(bu));
                            }
                        }
                        listResult.add(businessVO);
                    }
                    return listResult;
                }
            }
        }
        return listResult;
    }
    
    /**
     * Builds lazily expanded tree nodes that hold elements only. Each node id is ubsId plus "_d",
     * the form this method parses back; for example, element 42 becomes "42_d". The leaf flag
     * costs one extra child query per node.
     */
    public List loadBusinessStructWithoutUserJson(String id) {
        List listTree=new ArrayList();
        if(id.equals("root")){
            List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWhereRoot(id);
            // The list returned by the biz is iterated here with no null check, unlike in the
            // BusinessVO variants.
            for(NbcUcBusinessStruct nubs:list){
            	// The try sits inside the loop, so an exception for one structure is printed and
            	// only that node is dropped; the rest are still built.
            	try{
	                if(nubs.getNbcUcBusinessElementByUbsElement().getNbcUcEdusys()==null){//过滤业务系统
	                    TreeNodeVO tnvo=new TreeNodeVO();
	                    tnvo.setId(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()+"_d");
	                    tnvo.setText(nubs.getNbcUcBusinessElementByUbsElement().getUbsName());
	                    List sonList=this.bizProxy.getBusinessBiz().loadBusinessStructWhereNotRoot(nubs.getNbcUcBusinessElementByUbsElement().getUbsId());
	                    tnvo.setLeaf(sonList.size()==0);
	                    listTree.add(tnvo);
	                }
            	}catch (Exception e) {
            		e.printStackTrace();
				}
            }
            return listTree;
        }else{
            String str[]=id.split("_");
            if(str[1].equals("d")){
                List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWhereNotRoot(str[0]);
                for(NbcUcBusinessStruct nubs:list){
                	try{
	                    TreeNodeVO tnvo=new TreeNodeVO();
	                    tnvo.setId(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()+"_d");
	                    tnvo.setText(nubs.getNbcUcBusinessElementByUbsElement().getUbsName());
	                    List sonlist=this.bizProxy.getBusinessBiz().loadBusinessStructWhereNotRoot(nubs.getNbcUcBusinessElementByUbsElement().getUbsId());
	                    tnvo.setLeaf(sonlist.size()==0);
	                    listTree.add(tnvo);
                	}catch (Exception e) {
                		e.printStackTrace();
					}
                }
                return listTree;
            }
        }
        return listTree;
    }
    
    /**
     * Builds tree nodes that include users. Element nodes are always marked non-leaf, since users
     * may sit under any element. At child levels the element's users are added as leaves after its
     * child elements.
     */
    public List loadBusinessStructWithUserJson(String id) {
        List listTree=new ArrayList();
        if(id.equals("root")){
            List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWhereRoot(id);
            for(NbcUcBusinessStruct nubs:list){
                if(nubs.getNbcUcBusinessElementByUbsElement().getNbcUcEdusys()==null){//过滤业务系统
                	try{
	                    TreeNodeVO tnvo=new TreeNodeVO();
	                    tnvo.setId(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()+"_d");
	                    tnvo.setText(nubs.getNbcUcBusinessElementByUbsElement().getUbsName());
	                    tnvo.setLeaf(false);
	                    listTree.add(tnvo);
                	}catch (Exception e) {
                		e.printStackTrace();
					}
                }
            }
            return listTree;
        }else{
            String str[]=id.split("_");
            if(str[1].equals("d")){
                List<NbcUcBusinessStruct> list=this.bizProxy.getBusinessBiz().loadBusinessStructWhereNotRoot(str[0]);
                for(NbcUcBusinessStruct nubs:list){
                	try{
	                    TreeNodeVO tnvo=new TreeNodeVO();
	                    tnvo.setId(nubs.getNbcUcBusinessElementByUbsElement().getUbsId()+"_d");
	                    tnvo.setText(nubs.getNbcUcBusinessElementByUbsElement().getUbsName());
	                    tnvo.setLeaf(false);
	                    listTree.add(tnvo);
                	}catch (Exception e) {
                		e.printStackTrace();
					}
                }
                // The full id, such as "42_d", is passed because loadBusinessUsers does its own
                // split.
                List<NbcUcUserTeacher> listUser=this.loadBusinessUsers(id);
                for(NbcUcUserTeacher nuut:listUser){
                    TreeNodeVO tnvo=new TreeNodeVO();
                    // User node ids are the raw nuutId with no "_d" suffix, which sets them apart
                    // in form from element node ids.
                    tnvo.setId(nuut.getNuutId());
                    tnvo.setText(nuut.getNuutRealname());
                    tnvo.setLeaf(true);
                    listTree.add(tnvo);
                }
                return listTree;
            }
        }
        return listTree;
    }

    /**
     * For "<ubsId>_d", returns the users of that element from the biz. "root" or any other suffix
     * gives an empty list.
     */
    public List loadBusinessUsers(String id) {
        List userList=new ArrayList();
        if(!id.equals("root")){
            String str[]=id.split("_");
            if(str[1].equals("d")){
                userList=this.bizProxy.getBusinessBiz().loadBusinessUsers(str[0]);
                return userList;
            }
        }
        return userList;
    }

    /**
     * A null id returns null without calling the biz; the finders below follow the same
     * short-circuit rule.
     */
    public NbcUcBusinessElement findBusinessElement(String id){
        NbcUcBusinessElement element=null;
        if(id!=null) element=this.bizProxy.getBusinessBiz().findBusinessElement(id);
        return element;
    }
    
    public NbcUcBusinessElement findBusinessElementByName(String name){
        NbcUcBusinessElement element=null;
        if(name!=null) element=this.bizProxy.getBusinessBiz().findBusinessElementByName(name);
        return element;
    }
    
    public NbcUcBusinessElement findBusinessElementByNumber(String number){
        NbcUcBusinessElement element=null;
        if(number!=null) element=this.bizProxy.getBusinessBiz().findBusinessElementByNumber(number);
        return element;
    }
    
    /**
     * Passes both the name and the id to the biz, so an element that keeps its own name during a
     * modify need not count as a clash; either argument being null returns null.
     */
    public NbcUcBusinessElement findBusinessElementByNameWithoutSelf(String name,String id){
        NbcUcBusinessElement element=null;
        if(name!=null && id!=null) element=this.bizProxy.getBusinessBiz().findBusinessElementByNameWithoutSelf(name, id);
        return element;
    }
    
    public NbcUcBusinessElement findBusinessElementByNumberWithoutSelf(String number,String id){
        NbcUcBusinessElement element=null;
        if(number!=null && id!=null) element=this.bizProxy.getBusinessBiz().findBusinessElementByNumberWithoutSelf(number, id);
        return element;
    }
    
    /**
     * Takes two steps: the manager link for the element, then the teacher record for that link. A
     * null id or a missing link returns null.
     */
    public NbcUcUserTeacher findBusinessElementManager(String id){
        NbcUcBusinessUser bu=null;
        NbcUcUserTeacher t=null;
        if(id!=null){
            bu=this.bizProxy.getBusinessBiz().findBusinessElementManager(id);
            if(bu!=null) t=loadBusinessUser(bu);
        }
        return t;
    }
    
    /**
     * getUbsName and getUbsNumber must be non-null, since both are trimmed before the duplicate
     * checks. The name is checked first, so when both clash only the name message is returned. The
     * element is passed to the create call unchanged by this method, so the trimmed values are
     * used only for the checks.
     */
    public JSONObject addBusinessElement(NbcUcBusinessElement element,String managerid,String pid){
        NbcUcBusinessElement eName=findBusinessElementByName(element.getUbsName().trim());
        NbcUcBusinessElement eNumber=findBusinessElementByNumber(element.getUbsNumber().trim());
        if(eName!=null) return returnJson(false,"科室名已经存在");
        if(eNumber!=null) return returnJson(false,"科室号已经存在");
        // Only a true result from the create call gives the success JSON; false gives a generic
        // error message.
        boolean b=this.bizProxy.getBusinessBiz().createBusinessElement(element, managerid, pid);
        if(b) return returnJson(true,"ok");
        return returnJson(false,"error");
    }
    
    /**
     * Mirrors addBusinessElement, but uses the WithoutSelf finders keyed by id, so the element's
     * own current name and number do not block the update.
     */
    public JSONObject modifyBusinessElement(NbcUcBusinessElement element,String managerid,String id){
        NbcUcBusinessElement eName=findBusinessElementByNameWithoutSelf(element.getUbsName().trim(), id);
        NbcUcBusinessElement eNumber=findBusinessElementByNumberWithoutSelf(element.getUbsNumber().trim(), id);
        if(eName!=null) return returnJson(false,"科室名已经存在");
        if(eNumber!=null) return returnJson(false,"科室号已经存在");
        boolean b=this.bizProxy.getBusinessBiz().updateBusinessElement(element, managerid, id);
        if(b) return returnJson(true,"ok");
        return returnJson(false,"error");
    }
    
    /**
     * Refuses removal while the element has child structures or assigned users. Children are
     * checked first, then users, so only the first blocking reason is reported. The biz delete
     * runs only after both checks pass, and its boolean decides between the success and failure
     * messages.
     */
    public JSONObject removeBusinessElement(String id){
        List sonlist=this.bizProxy.getBusinessBiz().loadBusinessStructWhereNotRoot(id);
        if(sonlist!=null && sonlist.size()>0) return returnJson(false,"存在子元素，禁止删除");
        
        List userlist=this.bizProxy.getBusinessBiz().loadBusinessUsers(id);
        if(userlist!=null && userlist.size()>0) return returnJson(false,"科室下面有人员存在，禁止删除");
        
        if(this.bizProxy.getBusinessBiz().removeBusinessElement(id)) return returnJson(true,"删除成功");
        return returnJson(false,"删除失败");
    }
}
