/*
 * Builds department/school tree nodes for a view that loads children on demand, and maintains
 * departments and their members through DepartmentDao and EdusysDao. Each node id is a type
 * prefix, a pipe and a key: "e" for a school with root departments, "n" for a department with
 * sub-departments, "ne" for a school or department without them, and "u" for a person.
 * queryDepartTree reads the prefix of the id it is given to decide which children to load.
 * updateDepartment and updateDepartmentUser wrap their DAO calls in a TransactionManager, rolling
 * back and rethrowing on RuntimeException and committing otherwise.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.DepartmentDao;
import com.solsafen.integration.uc.client.dao.EdusysDao;
import com.solsafen.integration.uc.client.db.TransactionManager;
import com.solsafen.integration.uc.client.vo.NbcUcDepartment;
import com.solsafen.integration.uc.client.vo.NbcUcEdusys;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;
import com.solsafen.integration.uc.client.vo.NbcUcTreeNode;

import java.util.ArrayList;
import java.util.List;

public class DepartmentService {
	private DepartmentDao departmentDao = (DepartmentDao) DaoFactory.getDao("departmentDao");
	private EdusysDao edusysDao = (EdusysDao) DaoFactory.getDao("edusysDao");

	/**
	 * 根据节点主键，查询本节点下学校、组织架构信息初始化树目录,多次加载下级子节点
	 * 
	 * @param nodeId
	 * @param status
	 * @return
	 */
	public List<NbcUcTreeNode> queryDepartTree(String nodeId, int status) throws BusinessException {
		// nodeId is "root" for the first load; otherwise it is one of the prefixed ids this method
		// produced. An unrecognised prefix, including "u", yields an empty list.
		if (StringUtils.checkNull(nodeId)) {
			throw new BusinessException("根节点不能为空!");
		}
		List<NbcUcTreeNode> treeNodeList = new ArrayList<NbcUcTreeNode>();
		// ===========================第一次加载树形目录===================================//
		if (nodeId.trim().equals("root")) {
			// 查询所有根节点节点列表
			List<NbcUcDepartment> departmentList = departmentDao.queryDepartmentRoot();
			// -----------------同步组织架构子节点-----------------//
			if (departmentList != null && !departmentList.isEmpty()) {
				// Each root department costs one extra queryDepartmentByPid call, used only to
				// pick its prefix and leaf flag: with children it becomes "n|id", without them
				// "ne|id".
				for (NbcUcDepartment department : departmentList) {
					NbcUcTreeNode node = new NbcUcTreeNode();
					List<NbcUcDepartment> subDepartmentList = departmentDao.queryDepartmentByPid(department.getId());
					String fix = "n|";
					if (subDepartmentList != null && !subDepartmentList.isEmpty())
						node.setLeaf(false);
					else {
						fix = "ne|";
						node.setLeaf(true);
					}
					String idStr = fix + department.getId();
					String name = department.getName();
					node.setId(idStr);
					node.setTitle(name);
					treeNodeList.add(node);
				}
			}
			// 查询所有学校节点列表
			List<NbcUcEdusys> edusysList = edusysDao.queryEdusys();
			// -----------------同步学校子节点-----------------//
			if (edusysList != null && !edusysList.isEmpty() && status != 2) {
				// 遍历所有学校节点，查询学校下的根级部门
				for (NbcUcEdusys edusys : edusysList) {
					// Schools follow the root departments and are left out entirely when status is
					// 2. A school with root-level departments gets "e|id" and expands through
					// queryDepartmentByEdusys; one without gets "ne|id" and is a leaf.
					List<NbcUcDepartment> subDepartmentList = departmentDao.queryDepartmentByEdusys(edusys.getId());
					NbcUcTreeNode node = new NbcUcTreeNode();
					String fix = "e|";
					if (subDepartmentList != null && !subDepartmentList.isEmpty())
						node.setLeaf(false);
					else {
						fix = "ne|";
						node.setLeaf(true);
					}
					String idstr = fix + edusys.getId();
					String name = edusys.getName();
					node.setId(idstr);
					node.setTitle(name);
					treeNodeList.add(node);
				}
			}
			// ===========================下一级子节点展开===================================//
		} else {
			// 拆分ID，分为字段类型和值
			String[] idStr = nodeId.split("\\|");
			// split takes a regex, so the pipe is escaped; "n|abc" gives prefix "n" and value
			// "abc". An id without a pipe has no second element and throws
			// ArrayIndexOutOfBoundsException.
			String prefix = idStr[0];
			String value = idStr[1];
			if (prefix.equals("e")) {
				// 根据学校查询根节点下的根级组织机构
				List<NbcUcDepartment> departmentList = departmentDao.queryDepartmentByEdusys(value);
				if (departmentList != null && !departmentList.isEmpty()) {
					for (NbcUcDepartment department : departmentList) {
						List<NbcUcDepartment> subDepartmentList = departmentDao
								.queryDepartmentByPid(department.getId());
						NbcUcTreeNode node = new NbcUcTreeNode();
						String fix = "n|";
						if (subDepartmentList != null && !subDepartmentList.isEmpty())
							node.setLeaf(false);
						else {
							fix = "ne|";
							node.setLeaf(true);
						}
						String idstr = fix + department.getId();
						String name = department.getName();
						node.setId(idstr);
						node.setTitle(name);
						treeNodeList.add(node);
					}
				}
			} else if (prefix.equals("n")) {
				// Sub-departments are added first, then the department's people for the given
				// status as leaf nodes.
				List<NbcUcDepartment> departmentList = departmentDao.queryDepartmentByPid(value);
				for (NbcUcDepartment department : departmentList) {
					List<NbcUcDepartment> subDepartmentList = departmentDao.queryDepartmentByPid(department.getId());
					String fix = "n|";
					NbcUcTreeNode node = new NbcUcTreeNode();
					if (subDepartmentList != null && !subDepartmentList.isEmpty())
						node.setLeaf(false);
					else {
						fix = "ne|";
						node.setLeaf(true);
					}
					String idstr = fix + department.getId();
					String name = department.getName();
					node.setId(idstr);
					node.setTitle(name);
					treeNodeList.add(node);
				}
				// 同步本组织机构下的人员信息到树形目录
				if (status == 1) {
					List<NbcUcPerson> personList = departmentDao.queryDepartmentUserByDepId(value);
					if (personList != null && !personList.isEmpty()) {
						for (NbcUcPerson person : personList) {
							NbcUcTreeNode node = new NbcUcTreeNode();
							// Status 1 reads people through queryDepartmentUserByDepId and keys
							// "u|" ids by pid; status 3 uses querySSoUserByDepId and keys them by
							// uid.
							String idstr = "u|" + person.getPid();
							String name = person.getName();
							node.setId(idstr);
							node.setTitle(name);
							node.setLeaf(true);
							treeNodeList.add(node);
						}
					}
				} else if (status == 3) {
					List<NbcUcPerson> personList = departmentDao.querySSoUserByDepId(value);
					if (personList != null && !personList.isEmpty()) {
						for (NbcUcPerson person : personList) {
							NbcUcTreeNode node = new NbcUcTreeNode();
							String idstr = "u|" + person.getUid();
							String name = person.getName();
							node.setId(idstr);
							node.setTitle(name);
							node.setLeaf(true);
							treeNodeList.add(node);
						}
					}
				} else {
					// Status 0 and 2 add no people. Any other status throws, but only after the
					// sub-department queries have run.
					if (status != 0 && status != 2) {
						throw new BusinessException("参数不合法");
					}
				}
			} else if (prefix.equals("ne")) {
				// An "ne" node has no sub-departments to load, so only people are returned, under
				// the same status rules as the "n" branch.
				if (status == 1) {
					// 同步本组织机构下的人员信息到树形目录
					List<NbcUcPerson> personList = departmentDao.queryDepartmentUserByDepId(value);
					if (personList != null && !personList.isEmpty()) {
						for (NbcUcPerson person : personList) {
							NbcUcTreeNode node = new NbcUcTreeNode();
							String idstr = "u|" + person.getPid();
							String name = person.getName();
							node.setId(idstr);
							node.setTitle(name);
							node.setLeaf(true);
							treeNodeList.add(node);
						}
					}
				} else if (status == 3) {
					List<NbcUcPerson> personList = departmentDao.querySSoUserByDepId(value);
					if (personList != null && !personList.isEmpty()) {
						for (NbcUcPerson person : personList) {
							NbcUcTreeNode node = new NbcUcTreeNode();
							String idstr = "u|" + person.getUid();
							String name = person.getName();
							node.setId(idstr);
							node.setTitle(name);
							node.setLeaf(true);
							treeNodeList.add(node);
						}
					}
				} else {
					if (status != 0 && status != 2) {
						throw new BusinessException("参数不合法");
					}
				}
			}
		}
		return treeNodeList;
	}

	/**
	 * 根据部门主键或用户主键查询部门信息
	 * 
	 * @param model
	 *            by depId : model == 1 ; by userId : model == 2
	 * @param param
	 * @return
	 */
	public NbcUcDepartment queryDepartment(int model, String param) {
		NbcUcDepartment department = null;
		// param is checked before model, so a blank param reports the param error even when model
		// is also invalid.
		if (StringUtils.checkNull(param)) {
			throw new BusinessException("param参数不合法");
		}
		if (model == 1) {
			department = departmentDao.queryDepartmentById(param);
		} else if (model == 2) {
			department = departmentDao.queryDepartmentByUserId(param);
		} else {
			throw new BusinessException("参数不合法");
		}
		return department;
	}
	/**
	 * 根据用户主键查询部门信息
	 * 
	 * @param param
	 * @return
	 */
	public List<NbcUcDepartment> queryDepartmentByUid(String param) {
		List<NbcUcDepartment> lstdepartment = null;
		if (StringUtils.checkNull(param)) {
			throw new BusinessException("param参数不合法");
		}
		// Returns a list, whereas queryDepartment mode 2 returns a single department for a user
		// key.
		lstdepartment=departmentDao.queryDepartmentByUserId1(param);
		return lstdepartment;
	}

	/**
	 * 保存新的部门信息(1: depName,pid)，更新部门信息(2: depId,depName)，删除部门(3: depId)
	 * 
	 * @param model
	 * @param s
	 * @return
	 */
	public String updateDepartment(int model, String... s) {
		// Mode 1 returns the key from saveDepartment. Modes 2 and 3 return an empty string on
		// success, and mode 3 returns "-2" when deletion is refused.
		String key = "";
		/** 保存部门信息 */
		if (model == 1 && s.length == 2) {
			// The argument count is checked together with the mode, so mode 1 or 2 with anything
			// other than two strings reaches the error branch. Mode 1 takes name then parent id;
			// mode 2 takes id then new name.
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			try {
				key = departmentDao.saveDepartment(null, s[0], s[1]);
			} catch (RuntimeException e) {
				// Only RuntimeException triggers a rollback, which also closes the transaction
				// before rethrowing, so the commit after the try runs only on success.
				tx.rollbackAndClose();
				throw e;
			}
			tx.commitAndClose();
			/** 修改部门信息 */
		} else if (model == 2 && s.length == 2) {
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			try {
				departmentDao.modifyDepartment(s[0], s[1]);
			} catch (RuntimeException e) {
				tx.rollbackAndClose();
				throw e;
			}
			tx.commitAndClose();
		} else if (model == 3) {
			// 存在下级部门或部门人员时不允许删除
			List<NbcUcDepartment> list = departmentDao.queryDepartmentByPid(s[0]);
			// Both lookups run outside the transaction. If either list is non-empty, nothing is
			// deleted.
			List<NbcUcPerson> listper = departmentDao.queryDepartmentUserByDepId(s[0]);
			if ((list != null && !list.isEmpty()) || (listper != null && !listper.isEmpty())) {
				return "-2";
			}
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			try {
				departmentDao.deleteDepartment(s[0]);
			} catch (RuntimeException e) {
				tx.rollbackAndClose();
				throw e;
			}
			tx.commitAndClose();
		}
		else {
			throw new BusinessException("model参数不合法");
		}
		return key;
	}

	/**
	 * 添加(1)、修改(2)、删除(3)部门人员信息,先判断是否存在该部门
	 * 
	 * @param model
	 *            ,ucTeacher
	 * @return
	 */
	public String updateDepartmentUser(int model, NbcUcTeacher ucTeacher) {
		String key = "";
		// The placeholder department "undefinedepid" is looked up before the transaction opens and
		// saved inside it when absent, so the save is rolled back together with the person change
		// on failure.
		NbcUcDepartment undefineDep = departmentDao.queryDepartmentById("undefinedepid");
		// The mode is validated before any transaction opens, so a bad mode leaves nothing to roll
		// back.
		if (model < 1 || model > 3) {
			throw new BusinessException("model参数不合法");
		}
		/** 配置事务 */
		TransactionManager tx = new TransactionManager();
		tx.beginTransaction();
		try {
			if (null == undefineDep) {

				departmentDao.saveDepartment("undefinedepid", "未分配", null);
			}
			/** 添加部门人员信息 */
			if (model == 1) {
				// Only mode 1 returns a key; modes 2 and 3 return an empty string.
				key = departmentDao.addPersonByDep(ucTeacher);
			} else if (model == 2) {
				/** 修改部门人员信息 */
				departmentDao.modifyPerson(ucTeacher);
				/** 删除部门人员信息 */
			} else if (model == 3) {

				departmentDao.deletePerson(ucTeacher.getPid());
			} else {
				throw new BusinessException("model参数不合法");
			}
		} catch (RuntimeException e) {
			tx.rollbackAndClose();
			throw e;
		}
		tx.commitAndClose();

		return key;
	}

	/**
	 * 删除部门人员信息
	 * 
	 * @param uclist
	 */
	public void deleteDepUser(List<NbcUcTeacher> uclist) {
		// One DAO call per entry with no TransactionManager around the loop; a null list throws
		// NullPointerException.
		for (NbcUcTeacher ucteacher : uclist) {
			departmentDao.deletePerson(ucteacher.getPid());
		}
	}

	public List<NbcUcEdusys> queryEdusys() {
		return edusysDao.queryEdusys();
	}

}
