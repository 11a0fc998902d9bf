/*
 * Serves the department tree screens and the department admin actions, and pushes department data
 * to an external interface. Tree loaders take a node id: either "root", "other", "<deptId>_d" for
 * a plain department node, or "<master>_e_<sysedu>" for a node under an education system. From
 * that id they build lists of DepartmentVO or TreeNodeVO, with every query going through bizProxy.
 * loadDepartmentStruct walks the whole tree depth-first and sends each node as XML by HTTP POST.
 * The add, modify and remove methods validate their input first, then delegate, and report the
 * outcome through returnJson.
 */
package com.solsafen.integration.uc.server.biz.ui.department;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.impl.HttpMessageSender;
import com.solsafen.integration.uc.server.biz.core.impl.InterfaceDepartNewXTBizImpl;
import com.solsafen.integration.uc.server.biz.ui.department.model.DepartmentVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentStruct;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.httpclient.HttpException;

public class UIDepartmentBiz extends UIBaseBiz
{

	/**
	 * Read once per instance from the property UC.INTERFACE_URL; synchronousDepartment uses it as
	 * the POST target for every node it sends.
	 */
	private String interface_url = PropertyAccessorSupport.getValue("UC.INTERFACE_URL");

	/**
	 * 根据UDU_ID获取用户姓名
	 * @param du
	 * @return
	 */
    public String loadDepartmentUserName(NbcUcDepartmentUser du){
    	// Null-safe so callers can pass whatever findDepartmentElementManager returned; a missing
    	// manager, or a manager without a user id, yields the placeholder text instead of a
    	// lookup.
    	if(du!=null && du.getUduUser()!=null)
    	{
    		return bizProxy.getDepartmentBiz().loadDepartmentUserName(du.getUduUser());
    	}else
    	{
    		return "暂无";
    	}
    }

    /**
     * 根据UDU_ID获取教师类
     * @param du
     * @return
     */
    public NbcUcUserTeacher loadDepartmentUser(NbcUcDepartmentUser du)
    {
    	// Returns null rather than delegating when there is no manager link or it carries no user
    	// id; findDepartmentElementManager below passes that null straight back to its caller.
    	if(du!=null && du.getUduUser()!=null)
    	{
    		return bizProxy.getDepartmentBiz().loadDepartmentUser(du);
    	}else
    	{
    		return null;
    	}
    }

    /**
     * <p>判断id等于root,即显示根目录；否则判断id值，判断加载方式。</p>
     * @param id 节点ID
     * @return 返回note集合
     */
    public List loadDepartmentStructWithoutUser(String id){

		// At root this returns standalone department elements first, then one entry per education
		// system; otherwise the id is split on "_" and the second part selects the branch. Any
		// non-root id must therefore contain at least one underscore.
		List listResult = new ArrayList();

		//根节点
		if(id.equals("root"))
		{
			//加载UDS_ELEMENT=uds_id
			List<NbcUcDepartmentStruct> dslist = bizProxy.getDepartmentBiz().loadDepartmentStructWhereRoot(id);

			for(NbcUcDepartmentStruct nuds:dslist)
			{
				// Elements that belong to an education system are left out at root because they
				// appear under their system's entry appended below.
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null && nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys()==null)
				{
					DepartmentVO departmentVO = new DepartmentVO();
					departmentVO.setElement(nuds.getNbcUcDepartmentElementByUdsElement());
					NbcUcDepartmentUser du = bizProxy.getDepartmentBiz()
							.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					// The manager name is set only when a manager with a user exists, so at root
					// such a VO keeps its default name; the "e" and "d" branches instead always
					// call loadDepartmentUserName and get the placeholder.
					if(du!=null && du.getUduUser()!=null)
					{
						departmentVO.setManagerName(this.loadDepartmentUserName(du));
					}
					listResult.add(departmentVO);
				}
			}

			//加载系统子节点
			List<NbcUcEdusys> elist = bizProxy.getDepartmentBiz().loadSyseduWhereRoot(id);

			// Education-system entries carry no element and no manager, so the manager name is set
			// to an empty string.
			for(NbcUcEdusys nue:elist)
			{
				DepartmentVO departmentVO = new DepartmentVO();

				departmentVO.setEdusys(nue);
				departmentVO.setManagerName("");
				listResult.add(departmentVO);

			}

			return listResult;
		}

		//分割节点ID
		String[] str = id.split("_");

		//加载学院、部门子节点
		if(str[1].equals("e"))
		{
			//Args:UDS_MASTER,UDS_SYSEDU
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereNotRootWhereSysedu(str[0], str[2]);
			// Example: id "12_e_0" splits to ["12","e","0"], so the query receives master "12" and
			// sysedu "0"; an "e" id needs three parts or str[2] throws.
			for(NbcUcDepartmentStruct nuds : list)
			{
				DepartmentVO departmentVO = new DepartmentVO();
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
				{
					departmentVO.setElement(nuds.getNbcUcDepartmentElementByUdsElement());
					NbcUcDepartmentUser du = bizProxy.getDepartmentBiz()
							.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					departmentVO.setManagerName(this.loadDepartmentUserName(du));
					listResult.add(departmentVO);
				}
			}

			return listResult;
		}

		//加载部门子节点
		if(str[1].equals("d"))
		{
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereNotRootWhereNotSysedu(str[0]);
			for(NbcUcDepartmentStruct nuds : list)
			{
				// The "d" branch reads the element without a null check, so every struct returned
				// here must carry an element; elements tied to an education system are skipped.
				if(nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys()==null)
				{
					DepartmentVO departmentVO = new DepartmentVO();
					departmentVO.setElement(nuds.getNbcUcDepartmentElementByUdsElement());
					NbcUcDepartmentUser du = bizProxy.getDepartmentBiz()
							.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					departmentVO.setManagerName(this.loadDepartmentUserName(du));
					listResult.add(departmentVO);
				}
			}

			return listResult;
		}

		// A marker other than "e" or "d" (for example "7_x") falls through to an empty list.
		return listResult;

    }

    /**
     * <p>模糊查询</p>
     * @param id 节点ID
     * @param likekey 查询关键字
     * @return
     */
    public List searchDepartmentStructWithoutUser(String id,String likekey){

		// Mirrors loadDepartmentStructWithoutUser but narrows each query by likekey, which is
		// passed unchanged to the department biz.
		List listResult = new ArrayList();
		//根节点
		if(id.equals("root"))
		{

			//加载UDS_ELEMENT=uds_id
			List<NbcUcDepartmentStruct> dslist = bizProxy.getDepartmentBiz()
					.searchDepartmentStructWhereRoot(id,likekey);
			for(NbcUcDepartmentStruct nuds:dslist)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null && nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys()==null)
				{
					DepartmentVO departmentVO = new DepartmentVO();
					departmentVO.setElement(nuds.getNbcUcDepartmentElementByUdsElement());
					NbcUcDepartmentUser du = bizProxy.getDepartmentBiz()
							.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					if(du!=null && du.getUduUser()!=null)
					{
						departmentVO.setManagerName(this.loadDepartmentUserName(du));
					}
					listResult.add(departmentVO);
				}
			}

			//加载系统子节点
			List<NbcUcEdusys> elist = bizProxy.getDepartmentBiz().searchEdusysWhereRoot(id,likekey);
			for(NbcUcEdusys nue:elist)
			{
				DepartmentVO departmentVO = new DepartmentVO();
				departmentVO.setEdusys(nue);
				// Unlike the load variant, education-system entries here show the placeholder
				// manager name rather than an empty string.
				departmentVO.setManagerName("暂无");
				listResult.add(departmentVO);

			}

			return listResult;
		}

		//分割节点ID
		String[] str = id.split("_");

		//加载学院、部门子节点
		if(str[1].equals("e"))
		{
			//Args:UDS_MASTER,UDS_SYSEDU
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.searchDepartmentStructWhereNotRootWhereEdusys(str[0],str[2],likekey);
			for(NbcUcDepartmentStruct nuds : list)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
				{
					DepartmentVO departmentVO = new DepartmentVO();
					departmentVO.setElement(nuds.getNbcUcDepartmentElementByUdsElement());
					NbcUcDepartmentUser du = bizProxy.getDepartmentBiz()
							.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					if(du!=null && du.getUduUser()!=null)
					{
						departmentVO.setManagerName(this.loadDepartmentUserName(du));
					}
					listResult.add(departmentVO);
				}
			}

			return listResult;
		}

		//加载部门子节点
		if(str[1].equals("d"))
		{
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.searchDepartmentStructWhereNotRootWhereNotEdusys(str[0],likekey);
			for(NbcUcDepartmentStruct nuds : list)
			{
				// Unlike the load variant, this "d" branch null-checks the struct and its element
				// before the education-system filter.
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null && nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys()==null)
				{
					DepartmentVO departmentVO = new DepartmentVO();
					departmentVO.setElement(nuds.getNbcUcDepartmentElementByUdsElement());
					NbcUcDepartmentUser du = bizProxy.getDepartmentBiz()
							.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					departmentVO.setManagerName(this.loadDepartmentUserName(du));
					listResult.add(departmentVO);
				}
			}

			return listResult;
		}

    	return listResult;
    }

    /**
     * <p>加载json</p>
     */
    public List loadDepartmentStructWithoutUserJson(String id)
    {
    	// Builds tree nodes for lazy expansion; each node's leaf flag costs one extra child query,
    	// so a level of n nodes issues n+1 queries. At root only standalone departments are
    	// listed; no education-system nodes are added here.
    	List listTree = new ArrayList();

    	if(id.equals("root"))
    	{
    		//加载UDS_ELEMENT=uds_id
			List<NbcUcDepartmentStruct> dslist = bizProxy.getDepartmentBiz().loadDepartmentStructWhereRoot(id);

			for(NbcUcDepartmentStruct nuds:dslist)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null && nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys()==null)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					// The "_d" suffix makes a later expand of this node take the "d" branch with
					// the element id as str[0].
					tnvo.setId(nuds.getNbcUcDepartmentElementByUdsElement().getUdId()+"_d");
					tnvo.setText(nuds.getNbcUcDepartmentElementByUdsElement().getUdName());
					List forsize = bizProxy.getDepartmentBiz()
							.loadDepartmentStructWhereNotRootWhereNotSysedu(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					tnvo.setLeaf(forsize.size()==0?true:false);
					listTree.add(tnvo);
				}
			}

			return listTree;
    	}

		//分割节点ID
		String[] str = id.split("_");

        //加载学院、部门子节点
		if(str[1].equals("e"))
		{
			//Args:UDS_MASTER,UDS_SYSEDU
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereNotRootWhereSysedu(str[0],str[2]);

			for(NbcUcDepartmentStruct nuds : list)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					//扩展属性
					tnvo.setId(str[0]+"_e_"+nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					tnvo.setText(nuds.getNbcUcDepartmentElementByUdsElement().getUdName());
					// The leaf test queries with master "0" rather than str[0], so it counts
					// children by sysedu alone.
					List forsize = bizProxy.getDepartmentBiz()
							.loadDepartmentStructWhereNotRootWhereSysedu("0",nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					tnvo.setLeaf(forsize.size()==0?true:false);
					listTree.add(tnvo);
				}
			}
			return listTree;
		}

    	//加载部门子节点
    	if(str[1].equals("d"))
    	{
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereNotRootWhereNotSysedu(str[0]);

			for(NbcUcDepartmentStruct nuds : list)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					//扩展属性
					tnvo.setId(nuds.getNbcUcDepartmentElementByUdsElement().getUdId()+"_d");
					tnvo.setText(nuds.getNbcUcDepartmentElementByUdsElement().getUdName());
					List forsize = bizProxy.getDepartmentBiz()
							.loadDepartmentStructWhereNotRootWhereNotSysedu(nuds.getNbcUcDepartmentElementByUdsElement()
							.getUdId());
					tnvo.setLeaf(forsize.size()==0?true:false);
					listTree.add(tnvo);
				}
			}
			return listTree;
    	}

    	return listTree;
    }

    /**
     * <p>递归加载科室树，并逐个派发科室信息</p>
     * @param id 节点编号
     */
    public void loadDepartmentStruct(String id)
    {
    	// Sends every node depth-first, each parent before its children, and recurses on the
    	// element id; a branch ends only when the child query returns nothing. The root branch
    	// does not skip elements tied to an education system, unlike the list views.
    	List<NbcUcDepartmentStruct> dslist = new ArrayList<NbcUcDepartmentStruct>();

		if(id.equals("root"))
		{
			//加载UDS_ELEMENT=uds_id
			dslist = bizProxy.getDepartmentBiz().loadDepartmentStructWhereRoot(id);

			for(NbcUcDepartmentStruct nuds:dslist)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
				{
					//派发当前节点并加载子节点
					synchronousDepartment(nuds);
					// The recursive call passes a bare element id, never "root", so deeper levels
					// always use the non-sysedu child query below.
					loadDepartmentStruct(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
				}
			}

			return;
		}

    	dslist = bizProxy.getDepartmentBiz()
    			.loadDepartmentStructWhereNotRootWhereNotSysedu(id);

    	for(NbcUcDepartmentStruct nuds:dslist)
    	{
    		if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
    		{
    			//派发当前节点并加载子节点
    			synchronousDepartment(nuds);
    			loadDepartmentStruct(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
    		}
    	}

    }

    /**
     * <p>组装科室XML派发</p>
     * @param nuds
     */
    private void synchronousDepartment(NbcUcDepartmentStruct nuds){

    	// Builds one XML message for a single node and POSTs it; a new builder and sender are
    	// created per call, and nothing is shared between calls.
    	String url = interface_url;
    	String method = "POST";

    	InterfaceDepartNewXTBizImpl interfaceDepartNewXTBiz = new InterfaceDepartNewXTBizImpl();

    	NbcUcDepartmentUser nbcDepartmentUser = bizProxy.getDepartmentBiz()
    			.findDepartmentElementManager(nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
    	// Stays empty when the department has no manager or the manager has no user, and it is
    	// sent that way.
    	String strUduUser = "";
    	//查看是否存在科室管理者
    	if(nbcDepartmentUser != null)
    	{
    		String uduUser = nbcDepartmentUser.getUduUser();
    		// The name lookup runs only for a non-null, non-empty user id.
    		if(uduUser != null && !"".equals(uduUser))
    		{
    			strUduUser = bizProxy.getDepartmentBiz().loadDepartmentUserName(uduUser);
    		}
    	}

    	// The education system may be null for standalone departments and is passed as is; the
    	// fourth argument is always null here.
    	String strAddXml = interfaceDepartNewXTBiz.getAddDepartXml(nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys(),
    			                                                   nuds.getNbcUcDepartmentElementByUdsElement(),
    			                                                   nuds,null,strUduUser);
    	// Every message is also echoed to standard output.
    	System.out.println(strAddXml);

    	// No extra headers are sent; the map stays empty.
    	Map<String,String> headersMap=new HashMap<String,String>();
    	HttpMessageSender httpSender = new HttpMessageSender();
	 	// Send failures are printed and swallowed, so the recursive walk in loadDepartmentStruct
	 	// goes on with the next node and the caller gets no failure signal.
	 	try {
			httpSender.send(url, method, strAddXml, headersMap);
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

    /**
     * <p>加载json</p>
     */
    public List loadDepartmentStructWithUserJson(String id)
    {
    	// Mixes department nodes (non-leaf) with teacher nodes (leaf) under one parent; teacher
    	// nodes use the teacher id, which has no "_" marker.
    	List listTree = new ArrayList();
    	// The synthetic "other" node lists teachers not assigned to any department, each as a
    	// leaf.
    	if(id.equals("other"))
    	{
    		//加载未分配
    		List<NbcUcUserTeacher> listUser = bizProxy.getNbcUcDepartmentUserBiz().findTeacherWithoutDepartment();
    		for(NbcUcUserTeacher nuut:listUser)
    		{
    			TreeNodeVO tnvo = new TreeNodeVO();
    			tnvo.setId(nuut.getNuutId());
    			tnvo.setText(nuut.getNuutRealname());
    			tnvo.setLeaf(true);
    			listTree.add(tnvo);
    		}
    		return listTree;
    	}

    	// At root every department is marked non-leaf without a child query, because a department
    	// may still hold users even when it has no sub-departments.
    	if(id.equals("root"))
    	{
    		//加载UDS_ELEMENT=uds_id
			List<NbcUcDepartmentStruct> dslist = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereRoot(id);

			for(NbcUcDepartmentStruct nuds:dslist)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null && nuds.getNbcUcDepartmentElementByUdsElement().getNbcUcEdusys()==null)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					tnvo.setId(nuds.getNbcUcDepartmentElementByUdsElement().getUdId()+"_d");
					tnvo.setText(nuds.getNbcUcDepartmentElementByUdsElement().getUdName());
					tnvo.setLeaf(false);
					listTree.add(tnvo);
				}
			}

			// Appended last at root so the unassigned teachers appear after all departments;
			// expanding it comes back here with id "other".
			TreeNodeVO tnvo = new TreeNodeVO();
			tnvo.setId("other");
			tnvo.setText("其他");
			tnvo.setLeaf(false);
			listTree.add(tnvo);

			return listTree;
    	}

		//分割节点ID
		String[] str = id.split("_");

        //加载学院、部门子节点
		if(str[1].equals("e"))
		{
			//Args:UDS_MASTER,UDS_SYSEDU
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereNotRootWhereSysedu(str[0], str[2]);

			for(NbcUcDepartmentStruct nuds : list)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!= null)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					//扩展属性
					tnvo.setId(str[0]+"_e_"+nuds.getNbcUcDepartmentElementByUdsElement().getUdId());
					tnvo.setText(nuds.getNbcUcDepartmentElementByUdsElement().getUdName());
					tnvo.setLeaf(false);
					listTree.add(tnvo);
				}
			}

			//加载该节点下的用户
			if(!str[2].equals("0"))
			{
				// Users are listed after the sub-department nodes.
				List<NbcUcUserTeacher> listUser = this.loadDepartmentUsers(str[2]);

				for(NbcUcUserTeacher nuut:listUser)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					tnvo.setId(nuut.getNuutId());
					tnvo.setText(nuut.getNuutRealname());
					tnvo.setLeaf(true);
					listTree.add(tnvo);
				}

        	}
			return listTree;
		}

    	//加载部门子节点
    	if(str[1].equals("d"))
    	{
			List<NbcUcDepartmentStruct> list = bizProxy.getDepartmentBiz()
					.loadDepartmentStructWhereNotRootWhereNotSysedu(str[0]);
			for(NbcUcDepartmentStruct nuds : list)
			{
				if(nuds!=null && nuds.getNbcUcDepartmentElementByUdsElement()!=null)
				{
					TreeNodeVO tnvo = new TreeNodeVO();
					//扩展属性
					tnvo.setId(nuds.getNbcUcDepartmentElementByUdsElement().getUdId()+"_d");
					tnvo.setText(nuds.getNbcUcDepartmentElementByUdsElement().getUdName());
					tnvo.setLeaf(false);
					listTree.add(tnvo);
				}
			}

			// Users of the department itself follow its sub-departments, e.g. id "7_d" lists
			// departments under 7, then teachers of 7.
			List<NbcUcUserTeacher> listUser = this.loadDepartmentUsers(str[0]);
    		for(NbcUcUserTeacher nuut:listUser)
    		{
    			TreeNodeVO tnvo = new TreeNodeVO();
    			tnvo.setId(nuut.getNuutId());
    			tnvo.setText(nuut.getNuutRealname());
    			tnvo.setLeaf(true);
    			listTree.add(tnvo);
    		}
			return listTree;
    	}

    	return listTree;
    }

    /**
     * 根据DepartmentId检索教师集合
     * @param departmentid
     * @return
     */
    public List loadDepartmentUsers(String departmentid)
    {
    	// Turns each department-user link into its teacher record; links whose teacher is not
    	// found are dropped, so the result can be shorter than the link list.
    	List userList = new ArrayList();
    	List<NbcUcDepartmentUser> list = bizProxy.getDepartmentBiz().loadDepartmentUsers(departmentid);
    	for(NbcUcDepartmentUser nudu:list)
    	{
    		NbcUcUserTeacher nuut = bizProxy.getInstaffBiz().findNbcUcUserTeacher(nudu.getUduUser());
    		if(nuut!=null) userList.add(nuut);
    	}
    	return userList;
    }

    /**
     * 根据id判断返回用户集合
     * @param id
     * @return
     */
    public List findDepartmentUserList(String id)
    {
    	// Root, or a marker other than "e" or "d", gives an empty list.
    	List userList = new ArrayList();
    	//判断不等于根节点
    	if(!id.equals("root"))
    	{
    		String[] str = id.split("_");
    		//判断为系统
    		if(str[1].equals("e"))
    		{
    			//判断没有部门
    			String idb = str[2]
    					.equals("0")?str[0]:str[2];
    			// When sysedu is "0" the master id is used instead: "12_e_0" loads users of "12",
    			// while "12_e_34" loads users of "34".
    			userList = this.loadDepartmentUsers(idb);
    		}else if(str[1].equals("d"))
    		{
    			userList = this.loadDepartmentUsers(str[0]);
    		}
    	}

    	return userList;
    }

    /**
     * <p>根据UD_ID查询科室信息</p>
     * @param id
     * @return
     */
    public NbcUcDepartmentElement findDepartmentElement(String id)
    {
    	NbcUcDepartmentElement element = bizProxy.getDepartmentBiz().findDepartmentElement(id);
    	return element;
    }

    /**
     * <p>根据科室名称查询</p>
     * @param name
     * @return
     */
    public NbcUcDepartmentElement findDepartmentElementByName(String name)
	{
		NbcUcDepartmentElement element = bizProxy.getDepartmentBiz().findDepartmentElementByName(name);
		return element;
    }

    /**
     * <p>根据科室号查询</p>
     * @param number
     * @return
     */
    public NbcUcDepartmentElement findDepartmentElementByNumber(String number)
	{
		NbcUcDepartmentElement element = bizProxy.getDepartmentBiz().findDepartmentElementByNumber(number);
		return element;
    }

    /**
     * <p>根据科室名称查询</p>
     * @param name
     * @param id
     * @return
     */
    public NbcUcDepartmentElement findDepartmentElementByNameWithoutSelf(String name,String id)
	{
		// Excludes the record with the given id, so modifyDepartmentElement can keep its own name
		// without a false duplicate.
		NbcUcDepartmentElement element = bizProxy.getDepartmentBiz().findDepartmentElementByNameWithoutSelf(name,id);
		return element;
    }

    /**
     * <p>根据科室号查询</p>
     * @param number
     * @param id
     * @return
     */
    public NbcUcDepartmentElement findDepartmentElementByNumberWithoutSelf(String number,String id)
	{
		NbcUcDepartmentElement element = bizProxy.getDepartmentBiz().findDepartmentElementByNumberWithoutSelf(number,id);
		return element;
    }

    /**
     * Resolves the manager link of department id to its teacher; the result is null when there is
     * no manager or the link has no user id.
     */
    public NbcUcUserTeacher findDepartmentElementManager(String id)
    {
    	NbcUcDepartmentUser du = bizProxy.getDepartmentBiz().findDepartmentElementManager(id);

    	NbcUcUserTeacher t = this.loadDepartmentUser(du);
    	return t;
    }

    /**
     * <p>新建科室信息</p>
     * @param element 科室属性对象
     * @param managerid 科室主管ID
     */
    public JSONObject addDepartmentElement(NbcUcDepartmentElement element,String managerid,Integer udGrade,String pid)
    {
    	// Rejects a number that is present but blank. Element, number and name must all be
    	// non-null, because the lookups below call trim on them.
    	if(element!=null && element.getUdNumber()!=null && element.getUdNumber().trim().equals(""))
    	{
    		return returnJson(false,"科室号不能为空");
    	}

    	if(element!=null && (element.getUdName()==null || element.getUdName().trim().equals("")))
    	{
    		return returnJson(false,"科室名不能为空");
    	}

    	// Both lookups run before either result is checked; the name is tested first, so when both
    	// collide the reply reports the name.
    	NbcUcDepartmentElement eNumber = this.findDepartmentElementByNumber(element.getUdNumber().trim());
    	NbcUcDepartmentElement eName = this.findDepartmentElementByName(element.getUdName().trim());

    	if(eName!=null)
    	{
    		return returnJson(false,"科室名已经存在");
    	}

    	if(eNumber != null)
    	{
    		return returnJson(false,"科室号已经存在");
    	}

    	// Only the delegate's boolean is reported; "ok" on true, "error" on false.
    	boolean b =
    			bizProxy.getDepartmentBiz().addDepartmentElement(element, managerid,udGrade,pid);
    	if(b){
    		return returnJson(true,"ok");
    	}else{
    		return returnJson(false,"error");
    	}
    }

    /**
     * <p>修改科室信息</p>
     * @param element 科室属性对象
     * @param managerid 科室主管ID
     * @param id 科室id
     */
    public JSONObject modifyDepartmentElement(NbcUcDepartmentElement element,String managerid,String id)
    {
    	// No blank-value checks are done here; number and name must be non-null for trim.
    	// Uniqueness is checked against all records except id.
    	NbcUcDepartmentElement eNumber = this.findDepartmentElementByNumberWithoutSelf(element.getUdNumber().trim(),id);
    	NbcUcDepartmentElement eName = this.findDepartmentElementByNameWithoutSelf(element.getUdName().trim(),id);

    	if(eName!=null)
    	{
    		return returnJson(false,"科室名已经存在");
    	}

    	if(eNumber != null)
    	{
    		return returnJson(false,"科室号已经存在");
    	}

    	boolean b =
    			bizProxy.getDepartmentBiz().modifyDepartmentElement(element, managerid, id);
    	if(b)
    	{
    		return returnJson(true,"ok");
    	}else
    	{
    		return returnJson(false,"error");
    	}
    }

    /**
     * <p>删除科室信息</p>
     * @param id 科室id
     * @return 操作结果
     */
    public  JSONObject removeDepartmentElement(String id)
    {
    	//加载子元素
    	List sonList = bizProxy.getDepartmentBiz()
    			.loadDepartmentStructWhereNotRootWhereNotSysedu(id);
    	// Deletion is refused while any child exists under the non-sysedu child query.
    	if(sonList!=null && sonList.size()>0)
    	{
    		return returnJson(false,"存在子元素，禁止删除");
    	}

    	//加载用户
    	List userList = bizProxy.getDepartmentBiz().loadDepartmentUsers(id);
    	// It is also refused while any user link remains; only when both checks pass is the
    	// element removed.
    	if(userList != null && userList.size() > 0)
    	{
    		return returnJson(false,"科室下面有人员存在，禁止删除");
    	}

    	boolean b =
    			bizProxy.getDepartmentBiz().removeDepartmentElement(id);
    	if(b)
    	{
    		return returnJson(true,"删除成功");
   		}
    	else
    	{
    		return returnJson(false,"删除失败");
    	}
    }

}
