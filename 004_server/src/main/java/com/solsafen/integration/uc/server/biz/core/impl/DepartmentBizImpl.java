/*
 * Department business logic built on the Hibernate DAOs inherited from BaseBizImpl. Read methods
 * wrap DAO queries and unwrap QueryResults into lists. The add, modify and remove methods write
 * department elements, their parent-structure rows and manager links, then may post an XML notice.
 * Two settings are read when the instance is built: UC.INTERFACE_NEWXT decides whether the notice
 * is sent, and UC.INTERFACE_URL says where it goes. A failed send is printed but does not change
 * the method's result. findDepartTrees builds tree nodes whose ids hold a prefix, a bar and a key,
 * so when a node's id is passed back in, it selects the query for that node's children.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.DepartmentBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentStruct;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.client.common.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;

/**
 * 院系管理
 */
public class DepartmentBizImpl extends BaseBizImpl implements DepartmentBiz {
	/**
	 * Read once per instance. The write methods compare it with the exact string "true", and any
	 * other value skips the XML notice.
	 */
	private String interface_newxt =  PropertyAccessorSupport.getValue("UC.INTERFACE_NEWXT");
	/**
	 * Target address for every notice POST sent from the add, modify and remove methods.
	 */
	private String interface_url =  PropertyAccessorSupport.getValue("UC.INTERFACE_URL");
	/**
	 * 根据用户Id获取教师姓名,不存在时返回"暂无"
	 * 
	 * @return String
	 */
	@Override
	public String loadDepartmentUserName(String uid) {
		// If no teacher is found, or the teacher has no real name, the fixed placeholder string is
		// returned instead.
		NbcUcUserTeacher nuut =  getHibernatedao().getNbcUcUserTeacherDao().findTById(uid);
		if(nuut != null && nuut.getNuutRealname() !=null ) {
			return nuut.getNuutRealname();
		}
		return "暂无";
	}

	/**
	 * 机构人员对应的教师
	 * 
	 * @return NbcUcUserTeacher
	 */
	@Override
	public NbcUcUserTeacher loadDepartmentUser(NbcUcDepartmentUser du) {
		// Resolves the teacher from the user id stored on the department-user link, so du itself
		// must not be null.
		NbcUcUserTeacher nuut =  getHibernatedao().getNbcUcUserTeacherDao().findTById(du.getUduUser());
		return nuut;
	}

	/**
	 * 教学组织实体集
	 * 
	 * @return List<NbcUcDepartmentStruct>
	 */
	@Override
	public List<NbcUcDepartmentStruct> loadDepartmentStructWhereRoot(String id) {
		// Starts as an empty list, so a null QueryResults from the DAO gives an empty result
		// rather than null.
		List<NbcUcDepartmentStruct> list = new ArrayList<NbcUcDepartmentStruct>();
		QueryResults queryResultsds = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructRoot();
		if(queryResultsds != null){
			list = (List<NbcUcDepartmentStruct>) queryResultsds.getResultList();
		}
		return list;
	}

	/**
	 * 教学系统实体集
	 * 
	 * @return List<NbcUcEdusys>
	 */
	@Override
	public List<NbcUcEdusys> loadSyseduWhereRoot(String id) {
		List<NbcUcEdusys> list = new ArrayList<NbcUcEdusys>();
		// Same empty-list fallback as the root structure query, here over all teaching systems.
		QueryResults queryResultsedu = getHibernatedao().getNbcUcEdusysDao().loadAllEdusys();
		if(queryResultsedu != null){
			list = (List<NbcUcEdusys>) queryResultsedu.getResultList();
		}
		return list;
	}

	/**
	 * 教学组织实体集
	 * 
	 * @return List<NbcUcDepartmentStruct>
	 */
	@Override
	public List<NbcUcDepartmentStruct> loadDepartmentStructWhereNotRootWhereSysedu(String esid,String pid) {
		// Returns the DAO's list directly, without the empty-list fallback. findDepartTrees passes
		// pid "0" to get a system's top-level departments.
		QueryResults queryResults = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructEdusys(esid,pid);
		List<NbcUcDepartmentStruct> list = (List<NbcUcDepartmentStruct>) queryResults.getResultList();
		return list;
	}

	/**
	 * Children of element id, whatever their system. findDepartTrees runs the same query to decide
	 * whether a node has children.
	 */
	@Override
	public List<NbcUcDepartmentStruct> loadDepartmentStructWhereNotRootWhereNotSysedu(String id) {
		QueryResults queryResults = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByPid(id);
		List<NbcUcDepartmentStruct> list = (List<NbcUcDepartmentStruct>) queryResults.getResultList();
		return list;
	}

	/**
	 * 按关键字查询根机构实体集
	 * 
	 * @return List<NbcUcDepartmentStruct>
	 */
	@Override
	public List<NbcUcDepartmentStruct> searchDepartmentStructWhereRoot(String id,String likekey) {
		List<NbcUcDepartmentStruct> list = new ArrayList<NbcUcDepartmentStruct>();
		// Keyword version of the root structure query. likekey is passed to the DAO unchanged, and
		// a null result still gives an empty list.
		QueryResults queryResultsds = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructRootWithLike(likekey);
		if(queryResultsds !=  null){
			list = (List<NbcUcDepartmentStruct>) queryResultsds.getResultList();
		}
		return list;
	}

	/**
	 * 教学系统实体集
	 * 
	 * @return List<NbcUcEdusys>
	 */
	@Override
	public List<NbcUcEdusys> searchEdusysWhereRoot(String id,String likekey) {
		List<NbcUcEdusys> list = new ArrayList<NbcUcEdusys>();
		// Keyword version of the system listing, with the same empty-list fallback.
		QueryResults queryResultsedu = getHibernatedao().getNbcUcEdusysDao().findEdusysWithLike(likekey);
		if(queryResultsedu != null){
			list = (List<NbcUcEdusys>) queryResultsedu.getResultList();
		}
		return list;
	}

	/**
	 * 教学组织实体集
	 * 
	 * @return List<NbcUcDepartmentStruct>
	 */
	@Override
	public List searchDepartmentStructWhereNotRootWhereEdusys(String esid,
			String pid,String likekey) {
		// Keyword version of the system-scoped child query. The list is returned as a raw List.
		QueryResults queryResults = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructEdusysWithLike(esid,pid,likekey);
		List<NbcUcDepartmentStruct> list = (List<NbcUcDepartmentStruct>) queryResults.getResultList();
		return list;
	}

	/**
	 * Keyword version of the by-parent child query, returned as a raw List.
	 */
	@Override
	public List searchDepartmentStructWhereNotRootWhereNotEdusys(String id,String likekey) {
		QueryResults queryResults = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByPidWithLike(id,likekey);
		List<NbcUcDepartmentStruct> list = (List<NbcUcDepartmentStruct>) queryResults.getResultList();
		return list;
	}

	/**
	 * 机构用户列表
	 * 
	 * @return List<NbcUcDepartmentUser>
	 */
	@Override
	public List loadDepartmentUsers(String departmentid) {
		// Department-user links for the department, as the DAO's result list. findDepartTrees uses
		// the same query for its user leaves.
		QueryResults queryResults = getHibernatedao().getNbcUcDepartmentUserDao().findusersByDepartmentId(departmentid);
		List<NbcUcDepartmentUser> list = (List<NbcUcDepartmentUser>) queryResults.getResultList();
		return list;
	}

	/**
	 * 机构用户返回一覧
	 * 
	 * @return List<NbcUcDepartmentUser>
	 */
	@Override
	public List findDepartmentUserList(String id) {
		// Stays empty for "root" and for any marker other than "e" or "d".
		List userList = new ArrayList();
		if(!id.equals("root")){
			// Any id other than "root" must contain at least two underscore-separated parts. For
			// example, "5_e_12" loads the users of department 12, and "7_d" loads the users of
			// department 7.
			String[] str = id.split("_");
			if(str[1].equals("e")){
				userList = loadDepartmentUsers(str[2]);
			}else if(str[1].equals("d")){
				userList = loadDepartmentUsers(str[0]);
			}
		}
		return userList;
	}

	/**
	 * 机构菜单树节点信息
	 * 
	 * @return NbcUcDepartmentElement
	 */
	@Override
	public NbcUcDepartmentElement findDepartmentElement(String id) {
		NbcUcDepartmentElement element = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementById(id);
		return element;
	}
	
	/**
	 * 机构菜单树节点信息
	 * @param name
	 * @return NbcUcDepartmentElement
	 */
	@Override
	public NbcUcDepartmentElement findDepartmentElementByName(String name) {
		NbcUcDepartmentElement element = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementByName(name);
		return element;
	}
	
	/**
	 * 机构菜单树节点信息
	 * @param number
	 * @return NbcUcDepartmentElement
	 */
	@Override
	public NbcUcDepartmentElement findDepartmentElementByNumber(String number) {
		NbcUcDepartmentElement element = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementByNumber(number);
		return element;
	}
	
	/**
	 * 排除选中的机构元素，查找同名机构元素
	 * @param name
	 * @param id
	 * @return
	 */
	@Override
	public NbcUcDepartmentElement findDepartmentElementByNameWithoutSelf(
			String name, String id) {
		// Looks up an element with this name, leaving out the element with the given id. This lets
		// a name clash be checked while that element is being edited.
		NbcUcDepartmentElement element = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementByNameWithoutSelf(name, id);
		return element;
	}

	/**
	 * Same as the name check, but matches on number and leaves out the element with the given id.
	 */
	@Override
	public NbcUcDepartmentElement findDepartmentElementByNumberWithoutSelf(
			String number, String id) {
		NbcUcDepartmentElement element = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementByNumberWithoutSelf(number, id);
		return element;
	}

	/**
	 * 机构管理员信息
	 * 
	 * @return NbcUcDepartmentUser
	 */
	@Override
	public NbcUcDepartmentUser findDepartmentElementManager(String id) {
		// modifyDepartmentElement uses this lookup to decide whether to update the existing
		// manager link or insert a new one.
		NbcUcDepartmentUser du = getHibernatedao().getNbcUcDepartmentUserDao().findManagerByDepartmentId(id);
		return du;
	}

	/**
	 * 添加机构元素(同时添加结构和机构管理人员)
	 * 
	 * @return boolean
	 */
	@Override
	public boolean addDepartmentElement(NbcUcDepartmentElement element,String managerid,Integer udGrade,String pid) {
		// Each new element gets the current time and enabled flag 1. Name and number are trimmed,
		// so neither may be null.
		element.setUdCreatetime(new Date());
		element.setUdEnable(1);
		element.setUdGrade(udGrade);
		element.setUdName(element.getUdName().trim());
		element.setUdNumber(element.getUdNumber().trim());
		// Any exception from the lookups or saves is printed and turned into a false result.
		try {
			// The part before the first underscore is looked up as a system, and as the parent
			// element unless an "_e_" pid names a department in its third part; either lookup may
			// find nothing, leaving that reference null.
			String[] str = pid.split("_");
			// For example, pid "3_e_9" gives parent 9 and system 3, while "3_e_0" or plain "3"
			// gives parent 3.
			NbcUcDepartmentElement pelement = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementById(str.length>2 && !str[2].equals("0") ? str[2] : str[0]);
			// The first match becomes the element's system. An empty result leaves the system
			// null.
			QueryResults results = getHibernatedao().getNbcUcEdusysDao().findEdusysById(str[0]);
			List list = results.getResultList();
			NbcUcEdusys edusys = null;
			if(list !=null && list.size()>0){
				edusys = (NbcUcEdusys) list.get(0);
			}
			element.setNbcUcEdusys(edusys);
			// Saved before the structure and the manager link, because the link copies
			// element.getUdId() after this save.
			getHibernatedao().getNbcUcDepartmentElementDao().save(element);
			// The structure row links the new element to its parent element. A parent that was not
			// found is stored as null.
			NbcUcDepartmentStruct struct = new NbcUcDepartmentStruct();
			struct.setNbcUcDepartmentElementByUdsElement(element);
			struct.setNbcUcDepartmentElementByUdsPelement(pelement);
			struct.setUdsEnable(1);
			struct.setUdsCreatetime(new Date());
			getHibernatedao().getNbcUcDepartmentStructDao().save(struct);
			//针对新星通平台需要生成XML并发送url
			NbcUcDepartmentUser nudu = new NbcUcDepartmentUser();
			//管理员id不为空时，对机构人员表进行添加
			if (managerid != null && !managerid.equals("")) {
				// A link is created only when managerid is non-empty, with user type "1".
				// Otherwise nudu stays an unsaved, empty object, but it is still passed to the XML
				// builder.
				nudu.setUduCreatetime(new Date());
				nudu.setUduDepartmentelement(element.getUdId());
				nudu.setUduEnable(1);
				nudu.setUduUser(managerid);
				nudu.setUduUsertype("1");
				getHibernatedao().getNbcUcDepartmentUserDao().save(nudu);
			}
			
			// The notice is built from the objects just saved. HTTP failures are printed and
			// swallowed, so the method still returns true.
			if(interface_newxt.equals("true")){
				String url = interface_url;
				String method = "POST";
				InterfaceDepartNewXTBizImpl interfaceDepartNewXTBiz = new InterfaceDepartNewXTBizImpl();
				
				String strUduUser = "";
			    // The teacher's real name is fetched only when the manager user id passes
			    // StringUtils.checkNull. Otherwise the name stays empty.
			    if(!StringUtils.checkNull(nudu.getUduUser())){
			    	strUduUser = hibernatedao.getNbcUcUserTeacherDao().findTById(nudu.getUduUser()).getNuutRealname();
			    }
			    String strAddXml = interfaceDepartNewXTBiz.getAddDepartXml(edusys, element, struct, nudu, strUduUser);
				// The header map is empty, so the POST carries only the XML body.
				Map<String, String> headersMap = new HashMap<String, String>();
				HttpMessageSender httpSender = new HttpMessageSender();
				try {
					
					httpSender.send(url, method, strAddXml, headersMap);
				} catch (HttpException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} 
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 修改机构元素及机构管理员
	 * 
	 * @return boolean
	 */
	@Override
	public boolean modifyDepartmentElement(NbcUcDepartmentElement element,
			String managerid, String id) {
		// These stamps go onto the incoming object. Only name, number, simple name and grade are
		// copied onto the stored element below, so its stored creation time and enabled flag do
		// not change.
		element.setUdCreatetime(new Date());
		element.setUdEnable(1);
		try {
			// The stored element is edited in place and saved, rather than the incoming object.
			NbcUcDepartmentElement elementSrc = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementById(id);
			elementSrc.setUdName(element.getUdName());
			elementSrc.setUdNumber(element.getUdNumber());
			elementSrc.setUdSimplename(element.getUdSimplename());
			elementSrc.setUdGrade(element.getUdGrade());
			getHibernatedao().getNbcUcDepartmentElementDao().saveOrUpdate(elementSrc);
			//针对新星通平台需要生成XML并发送url
			NbcUcDepartmentUser nuu = new NbcUcDepartmentUser();
			// A blank managerid leaves the manager link as it is. Otherwise the existing link is
			// pointed at the new user and restamped, or a new link with user type "1" is created.
			if (managerid != null && !managerid.equals("")) {
				NbcUcDepartmentUser du = getHibernatedao().getNbcUcDepartmentUserDao().findManagerByDepartmentId(id);
				if(du != null){
					du.setUduUser(managerid);
					du.setUduCreatetime(new Date());
					getHibernatedao().getNbcUcDepartmentUserDao().saveOrUpdate(du);
					// nuu holds whichever link was written, so the notice names the current
					// manager.
					nuu = du;
				}else{
					NbcUcDepartmentUser nudu = new NbcUcDepartmentUser();
					nudu.setUduCreatetime(new Date());
					nudu.setUduDepartmentelement(id);
					nudu.setUduEnable(1);
					nudu.setUduUser(managerid);
					nudu.setUduUsertype("1");
					getHibernatedao().getNbcUcDepartmentUserDao().save(nudu);
					nuu = nudu;
				}
			}
			
			if(interface_newxt.equals("true")){
				String url = interface_url;
				String method = "POST";
				InterfaceDepartNewXTBizImpl interfaceDepartNewXTBiz = new InterfaceDepartNewXTBizImpl();
				
				String strUduUser = "";
			    if(!StringUtils.checkNull(nuu.getUduUser())){
			    	strUduUser = hibernatedao.getNbcUcUserTeacherDao().findTById(nuu.getUduUser()).getNuutRealname();
			    }
			    // The update notice passes null for system and structure, so it carries only the
			    // element and the manager.
			    String strUpdateXml = interfaceDepartNewXTBiz.getUpdateDepartXml(null, elementSrc, null, nuu, strUduUser);
				Map<String, String> headersMap = new HashMap<String, String>();
				HttpMessageSender httpSender = new HttpMessageSender();
				try {
					httpSender.send(url, method, strUpdateXml, headersMap);
				} catch (HttpException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} 
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 删除机构,根据机构Id,将其对应的结构的状态写为0
	 * 
	 * @param id 机构Id
	 * @return boolean
	 */
	@Override
	public boolean removeDepartmentElement(String id) {
		try {
			// Every structure row whose element is id is disabled by setting its flag to 0, and
			// the row is kept. If there are no rows, nothing changes and the method returns true.
			QueryResults results = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByEid(id);
			List<NbcUcDepartmentStruct> list = (List<NbcUcDepartmentStruct>) results.getResultList();
			for(NbcUcDepartmentStruct struct :list){
				struct.setUdsEnable(0);
				getHibernatedao().getNbcUcDepartmentStructDao().saveOrUpdate(struct);
				// 机构表的状态也应该同步
				NbcUcDepartmentElement element = struct.getNbcUcDepartmentElementByUdsElement();
				// Each row's element is disabled and saved, and one delete notice is sent per row.
				element.setUdEnable(0); 
				getHibernatedao().getNbcUcDepartmentElementDao().saveOrUpdate(element);
				
				//发送删除机构的XML
				if(interface_newxt.equals("true")){
					String url = interface_url;
					String method = "POST";
					InterfaceDepartNewXTBizImpl interfaceDepartNewXTBiz = new InterfaceDepartNewXTBizImpl();
					
				    String strUpdateXml = interfaceDepartNewXTBiz.getDeleteDepartXml(element);
					Map<String, String> headersMap = new HashMap<String, String>();
					HttpMessageSender httpSender = new HttpMessageSender();
					try {
						
						// A failed send is printed and the loop goes on to the next row.
						httpSender.send(url, method, strUpdateXml, headersMap);
					} catch (HttpException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Passes straight through to the DAO's ById1 lookup. Declared final, so subclasses cannot
	 * override it.
	 */
	@Override
	public final NbcUcDepartmentElement findNbcUcDepartmentElementById1(
			String udId) {
		return getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementById1(udId);
	}

	@Override
	public List<TreeNodeVO> findDepartTrees(String id) {
		List<TreeNodeVO> treeNodeList = new ArrayList<TreeNodeVO>();
		List<NbcUcDepartmentStruct> departList = null;
		// If StringUtils.checkNull flags the id, an empty list is returned before any query runs.
		if(StringUtils.checkNull(id)) {
			return treeNodeList;
		}
		// For "root", departments outside any system are listed first, then every system.
		if(id.equals("root")) {
			/*
			 * 加载不属于系部的根机构
			 */
			departList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructRootWithoutEdusys().getResultList();
			if(departList != null && !departList.isEmpty()) {
				for(NbcUcDepartmentStruct nbcUcDepartmentStruct : departList) {
					TreeNodeVO node = new TreeNodeVO();
					List subDepartList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByPid(nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdId()).getResultList();
					// Prefix "n" marks a department with children and "ne" one without. The node
					// id is prefix|udId, for example "ne|42".
					String fix = "n";
					node.setLeaf(false);
					if(subDepartList.isEmpty()) {
						fix = "ne";
					}
					String idStr = fix + "|" + nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdId();
					String name = nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdName();
					node.setId(idStr);
					node.setText(name);
					treeNodeList.add(node);
				}
			}
			/*
			 * 加载全部系部
			 */
			List<NbcUcEdusys> edusysList = getHibernatedao().getNbcUcEdusysDao().loadAllEdusys().getResultList();
			if(edusysList != null && !edusysList.isEmpty()) {
				for(NbcUcEdusys edusys : edusysList) {
					TreeNodeVO node = new TreeNodeVO();
					List subDepartList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructEdusys(edusys.getUeId(), "0").getResultList();
					node.setLeaf(false);
					// Systems use prefix "e", or "ne" when the query with parent "0" finds no
					// top-level departments.
					String fix = "e";
					if(subDepartList.isEmpty()) {
						fix = "ne";
					}
					String idStr = fix + "|" + edusys.getUeId();
					String name = edusys.getUeName();
					node.setId(idStr);
					node.setText(name);
					treeNodeList.add(node);
				}
			}
		} else {
			// Any other id must contain a bar; the bar is escaped because split takes a regex. "e"
			// expands a system's top-level departments, "n" a department's children, and "ne" its
			// users. Any other prefix returns an empty list.
			String[] str = id.split("\\|");
			String prefix = str[0];
			String value = str[1];
			if(prefix.equals("e")) {
				departList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructEdusys(value, "0").getResultList();
				if(departList != null && !departList.isEmpty()) {
					for(NbcUcDepartmentStruct nbcUcDepartmentStruct : departList) {
						TreeNodeVO node = new TreeNodeVO();
						List subDepartList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByPid(nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdId()).getResultList();
						String fix = "n";
						node.setLeaf(false);
						if(subDepartList.isEmpty()) {
							fix = "ne";
						}
						String idStr = fix + "|" + nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdId();
						String name = nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdName();
						node.setId(idStr);
						node.setText(name);
						treeNodeList.add(node);
					}
				}
			} else if(prefix.equals("n")) {
				departList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByPid(value).getResultList();
				if(departList != null && !departList.isEmpty()) {
					for(NbcUcDepartmentStruct nbcUcDepartmentStruct : departList) {
						TreeNodeVO node = new TreeNodeVO();
						List subDepartList = getHibernatedao().getNbcUcDepartmentStructDao().loadDepartmentStructByPid(nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdId()).getResultList();
						String fix = "n";
						node.setLeaf(false);
						if(subDepartList.isEmpty()) {
							fix = "ne";
						}
						String idStr = fix + "|" + nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdId();
						String name = nbcUcDepartmentStruct.getNbcUcDepartmentElementByUdsElement().getUdName();
						node.setId(idStr);
						node.setText(name);
						treeNodeList.add(node);
					}
				}
			} else if(prefix.equals("ne")) {
				List<NbcUcDepartmentUser> departmentUserList = getHibernatedao().getNbcUcDepartmentUserDao().findusersByDepartmentId(value).getResultList();
				if(departmentUserList != null && !departmentUserList.isEmpty()) {
					for(NbcUcDepartmentUser departmentUser : departmentUserList) {
						TreeNodeVO node = new TreeNodeVO();
						// User nodes use the teacher's id and real name, and they are the only
						// nodes marked as leaves.
						NbcUcUserTeacher nuut = getHibernatedao().getNbcUcUserTeacherDao().findTById(departmentUser.getUduUser());
						String idStr =  nuut.getNuutId();
						String name = nuut.getNuutRealname();
						node.setLeaf(true);
						node.setId(idStr);
						node.setText(name);
						treeNodeList.add(node);
					}
				}
			}
		}
		return treeNodeList;
	}
}
