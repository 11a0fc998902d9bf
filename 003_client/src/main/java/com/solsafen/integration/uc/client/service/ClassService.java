/*
 * Service layer for class records that checks caller arguments and forwards them to the ClassDao
 * obtained from DaoFactory under the name "classDao". queryClass picks one DAO lookup from a mode
 * number and the keys present in a map. updateClass(int, Object) and updateClassTeacher dispatch
 * on a mode number, wrap their DAO call in a TransactionManager that is committed and closed in a
 * finally block, and return the DAO's row count. Unknown modes or wrong argument types raise
 * BusinessException.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.CommonUtils;
import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.ClassDao;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.db.TransactionManager;
import com.solsafen.integration.uc.client.vo.NbcUcClass;

import java.util.List;
import java.util.Map;

public class ClassService {

	public ClassDao classDao = (ClassDao) DaoFactory.getDao("classDao");

	/**
	 * 查询班级数据(学校主键，入学年份【其中入学年份，可以为空】，开始行，查询行数)
	 * 
	 * @param edusys
	 * @param gradeNum
	 * @param begin
	 * @param size
	 * @return
	 */
	public List<NbcUcClass> queryClassList(String edusys, Integer gradeNum, Integer begin, Integer size)
			throws BusinessException {
		List<NbcUcClass> classList = classDao.queryClassList(edusys, gradeNum, begin, size);
		return classList;
	}

	/**
	 * 查询班级数据(1:按班级主键，2:按学生或老师参数，3:按入学年份和班号)
	 * 
	 * @param model
	 * @param map
	 * @return
	 * @throws BusinessException
	 */
	public NbcUcClass queryClass(int model, Map map) throws BusinessException {
		NbcUcClass classes = null;
		// An empty map is rejected before the mode is examined, so an unknown mode combined with
		// an empty map reports the empty-parameter error rather than the mode error.
		if (map == null || map.isEmpty()) {
			throw new BusinessException("查询参数不能为空!");
		}
		if (model == 1) {
			String classId = (String) map.get("classId");
			if (StringUtils.checkNull(classId)) {
				throw new BusinessException("班级主键不能为空!");
			}
			classes = classDao.queryClassById(classId);
		} else if (model == 2) {
			// Student keys take priority, so the teacher keys are ignored whenever either student
			// key is present. If both student values are filled, the studentId lookup runs second
			// and its result replaces the studentNo one. If both are blank, null is returned.
			if (map.containsKey("studentNo") || map.containsKey("studentId")) {
				String studentNo = (String) map.get("studentNo");
				String studentId = (String) map.get("studentId");
				if (!StringUtils.checkNull(studentNo)) {
					classes = classDao.queryClassByStuParam(2, studentNo);
				}
				if (!StringUtils.checkNull(studentId)) {
					classes = classDao.queryClassByStuParam(1, studentId);
				}
			} else if ((map.containsKey("teacherId") || map.containsKey("employId"))
					&& map.containsKey("typeCode")) {
				// Reached only when no student key is present. A typeCode key must accompany
				// teacherId or employId, and blank values for both ids leave the result null.
				String teacherId = (String) map.get("teacherId");
				String employId = (String) map.get("employId");
				String typeCode = (String) map.get("typeCode");
				// 工号与教师主键都有值时以教师主键查到的为准
				if (!StringUtils.checkNull(employId)) {
					classes = classDao.queryClassByTeaParam(2, employId, typeCode);
				}
				if (!StringUtils.checkNull(teacherId)) {
					classes = classDao.queryClassByTeaParam(1, teacherId, typeCode);
				}
			} else {
				throw new BusinessException("列外查询参数不足!");
			}
		} else if (model == 3) {
			if (map.containsKey("classNum") && map.containsKey("gradeNum")) {
				try {
					// Values go through toString, so both Integer and numeric String entries work;
					// classNum "3" and gradeNum 2015 become ints 3 and 2015. A null or non-numeric
					// value throws inside the try, and any exception there, including one from the
					// DAO, becomes the same BusinessException.
					int classNum = Integer.parseInt(map.get("classNum").toString());
					int gradeNum = Integer.parseInt(map.get("gradeNum").toString());
					classes = classDao.queryClassByGradeAndClass(gradeNum, classNum);
				} catch (Exception e) {
					throw new BusinessException("列外查询参数不正确!");
				}
			} else {
				throw new BusinessException("列外查询参数不正确!");
			}
		} else {
			throw new BusinessException("模式参数不合法!");
		}
		return classes;
	}

	/**
	 * 删除班级数据(未实现，固定返回0)
	 * 
	 * @param classId
	 * @return
	 */
	public int deleteClass(String classId) {
		return 0;
	}

	/**
	 * 更新班级数据(未实现，固定返回0)
	 * 
	 * @param classId
	 * @return
	 */
	public int updateClass(String classId) {
		return 0;
	}

	/**
	 * 查询班级总数量
	 * 
	 * @param edusys
	 * @param gradeNum
	 * @return
	 */
	public int queryClassCounts(String edusys, int gradeNum) {
		int counts = classDao.queryClassByCounts(edusys, gradeNum);
		return counts;
	}

	/**
	 * 更新班级列表(1:保存班级信息，2,修改班级信息，3：删除班级)
	 * 
	 * @param model
	 * @param o
	 * @return
	 */
	public int updateClass(int model, Object o) {
		// The type of o is checked before a transaction opens, so a wrong type throws without
		// touching the database: modes 1 and 2 need an NbcUcClass and mode 3 needs a String class
		// id.
		int rows = 0;
		/** 事务状态 */
		boolean TransactionReady = false;
		/** 保存班级信息 */
		if (model == 1) {
			if (!(o instanceof NbcUcClass)) {
				throw new BusinessException("对象参数不合法");
			} else {
				NbcUcClass classe = (NbcUcClass) o;
				TransactionManager tx = new TransactionManager();
				tx.beginTransaction();
				// A new UUID overwrites any id the caller set, so the caller's object carries the
				// generated key after the call.
				classe.setId(CommonUtils.generateUUID());
				try {
					rows = classDao.saveClass(classe);
				} finally {
					// Because this runs in finally, the transaction ends on both normal return and
					// a DAO exception, and that exception still propagates afterwards.
					tx.commitAndClose();
				}
			}
			/** 更新班级信息 */
		} else if (model == 2) {
			if (!(o instanceof NbcUcClass)) {
				throw new BusinessException("对象参数不合法");
			}
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			NbcUcClass classe = (NbcUcClass) o;
			try {
				rows = classDao.updateClass(classe);
			} finally {
				tx.commitAndClose();
			}
			/** 删除班级列表 */
		} else if (model == 3) {
			if (!(o instanceof String)) {
				throw new BusinessException("对象参数不合法!");
			}
			String classId = (String) o;
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			try {
				rows = classDao.deleteClass(classId);
			} finally {
				tx.commitAndClose();
			}
		} else {
			throw new BusinessException("model参数不合法");
		}
		return rows;
	}

	/**
	 * 更新班级老师关系(1:保存，2:修改，3:按班级主键删除)
	 * 
	 * @param model
	 * @param o
	 * @return
	 */
	public int updateClassTeacher(int model, Object... o) {
		/** 查询结果数量 */
		int rows = 0;
		/** 事务状态 */
		boolean TransactionReady = false;
		/** 保存班级和老师关系(班级主键，老师主键，授课类型) */
		if (model == 1) {
			// In mode 1, a null array or one without exactly three items is skipped and 0 is
			// returned, whereas mode 2 throws for the same input.
			if (o != null && o.length == 3) {
				TransactionManager tx = new TransactionManager();
				tx.beginTransaction();
				// A fresh UUID key is passed to the DAO together with the three varargs; mode 2
				// does the same.
				String key = CommonUtils.generateUUID();
				try {
					rows = classDao.saveClassTeacher(key, o);
				} finally {
					tx.commitAndClose();
				}
			}
			/** 更新班级老师关系(班级主键，老师主键，授课类型) */
		} else if (model == 2) {
			if (o == null || o.length != 3) {
				throw new BusinessException("对象参数不合法");
			}
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			String key = CommonUtils.generateUUID();
			try {
				rows = classDao.updateClassTeacher(key, o);
			} finally {
				tx.commitAndClose();
			}
			/** 删除班级老师关系 */
		} else if (model == 3) {
			// Mode 3 reads only the first vararg, converted with toString, as the class id.
			String classId = o[0].toString();
			TransactionManager tx = new TransactionManager();
			tx.beginTransaction();
			try {
				rows = classDao.deleteClassTeacher(classId);
			} finally {
				tx.commitAndClose();
			}
		} else {
			throw new BusinessException("model参数不合法");
		}
		return rows;
	}

}
