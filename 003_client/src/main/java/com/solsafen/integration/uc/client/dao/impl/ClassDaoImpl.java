/*
 * Reads and writes school class records and their teacher links in t_uc_class and
 * t_uc_class_teachers, and derives grade lists from the class table. Each method builds its SQL in
 * a StringBuffer and collects bind values in placeholder order. It then runs the statement through
 * the inherited jh and maps rows onto NbcUcClass or NbcUcGrade beans by column alias. Deletion is
 * soft: UUC_ENABLE or UCM_ENABLE is set to 0, and every class reader here requires UUC_ENABLE = 1.
 * Each SQLException is rethrown as a DataAccessException, so callers handle a single exception
 * type.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.ClassDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcGrade;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.ArrayHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * Every statement is built fresh inside its method and run through jh, which is inherited from
 * GenericDaoImpl, so this class keeps no state of its own between calls.
 */
public class ClassDaoImpl extends GenericDaoImpl implements ClassDao {

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#queryClassList(java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<NbcUcClass> queryClassList(String edusys, Integer gradeNum, Integer begin, 
			Integer size) throws DataAccessException {
		List<NbcUcClass> classList = null;
		StringBuffer sql = new StringBuffer();
		// Bind values are appended in the same order as their placeholders are added to sql, so
		// any new filter must keep that pairing.
		List params = new ArrayList();
		// DISTINCT drops repeated joined rows, but a class with two enabled teacher links still
		// appears once per teacher, each row with its own mid and manager.
		sql.append(" SELECT DISTINCT ucc.UUC_ID as id,ucc.UUC_CLASSNAME as className,ucc.UUC_CLASS as classNum,ucc.UUC_GRADE as gradeNum,ucc.UUC_CLASSTYPECODE as classTypeCode," );
		sql.append("ucc.UUC_CREATETIME as createTime,ucct.UUET_ID as mid,ucct.UUET_NAME as manager");
		sql.append(" FROM t_uc_class AS ucc ");
		// The LEFT JOINs keep classes that have no enabled teacher link; for those, mid and
		// manager come back null.
		sql.append(" LEFT JOIN t_uc_class_teachers AS uct ");
		sql.append(" ON ucc.UUC_ID = uct.UCM_CLASSID AND uct.UCM_ENABLE = 1");
		sql.append(" LEFT JOIN t_uc_user_expand_teacher AS ucct");
		sql.append(" ON ucct.UUET_ID = uct.ucm_teacher");
		sql.append(" WHERE ucc.UUC_ENABLE = 1");
		// The edusys filter applies only when StringUtils.checkNull is false for it; otherwise
		// classes of every edusys are listed.
		if (!StringUtils.checkNull(edusys)) {
		    sql.append(" AND ucc.UUC_EDUSYS = ?");
		    params.add(edusys);
		}
		// A null, zero or negative gradeNum adds no grade filter.
		if (null != gradeNum && gradeNum > 0) {
			sql.append(" AND ucc.UUC_GRADE = ?");
			params.add(gradeNum);
		}
		// Sorting by grade and then class number gives the paging window below a fixed order to
		// cut from.
		sql.append(" ORDER BY ucc.UUC_GRADE ,ucc.UUC_CLASS");
	    // Paging applies only when both begin and size are set; LIMIT ?,? takes an offset and a
	    // count, so begin 20 with size 10 returns the 21st to 30th rows.
	    if (null != begin && null != size) {
	    	sql.append(" LIMIT ?,?");
	    	params.add(begin);
	    	params.add(size);
	    }
		try {
			classList = (List<NbcUcClass>) jh.executeQuery(sql.toString(), 
					params.toArray(),new BeanListHandler(NbcUcClass.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return classList;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#queryClassById(java.lang.String)
	 */
	@Override
	public NbcUcClass queryClassById(String id) throws DataAccessException  {
		NbcUcClass classes = null;
		StringBuffer sql = new StringBuffer();
		// Gives null when no enabled class has this id; createTime is not selected here, unlike in
		// queryClassList.
		sql.append(" SELECT UUC_ID as id,UUC_CLASSNAME as className,UUC_GRADE as gradeNum,UUC_CLASS as classNum," 
				+ "UUC_CLASSTYPECODE as classTypeCode,UUC_GRADE as gradeNum");
		sql.append(" FROM t_uc_class");
        sql.append(" WHERE UUC_ENABLE = 1");
        sql.append(" AND UUC_ID = ?");
		try {
			classes = (NbcUcClass) jh.executeQuery(sql.toString(), 
					new Object[]{id},new BeanHandler(NbcUcClass.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return classes;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#queryClassByStuParam(int, java.lang.String)
	 */
	@Override
	public NbcUcClass queryClassByStuParam(int type, String param) {
		NbcUcClass classes = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT ucc.UUC_ID as id,ucc.UUC_CLASSNAME as className,ucc.UUC_CLASS as classNum," 
				+ "ucc.UUC_GRADE as gradeNum,ucc.UUC_CLASSTYPECODE as classTypeCode,ucc.UUC_GRADE as gradeNum");
        // The implicit inner joins require a student link, so a student who is in no class gives
        // no row.
        sql.append(" FROM t_uc_class ucc,t_uc_class_students uccs,t_uc_user_expand_student uces");
        sql.append(" WHERE UUC_ENABLE = 1");
        sql.append(" AND ucc.UUC_ID = uccs.UCU_CLASSID");
        sql.append(" AND uces.UUES_ID = uccs.UCU_STUDENT");
		// With type 1, param is matched against the student's UUES_ID; with type 2, it is matched
		// against the student number. Either way, param is the only bind value.
		if (type == 1){
			sql.append(" AND uces.UUES_ID = ?");
		}
		if (type == 2) {
			sql.append(" AND uces.UUES_STUDENTNO = ?");
		}
		try {
			classes = (NbcUcClass) jh.executeQuery(sql.toString(),
					new Object[]{param},new BeanHandler(NbcUcClass.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return classes;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#queryClassByTeaParam(int, java.lang.String[])
	 */
	@Override
	public NbcUcClass queryClassByTeaParam(int type, String... param) {
		NbcUcClass classes = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT ucc.UUC_ID as id,ucc.UUC_CLASSNAME as className,ucc.UUC_CLASS as classNum," 
				+ "ucc.UUC_CLASSTYPECODE as classTypeCode,ucc.UUC_GRADE as gradeNum");
        // The inner joins require both an enabled class and an enabled teacher link; the param
        // array is passed straight through as the bind values.
        sql.append(" FROM t_uc_class ucc,t_uc_class_teachers ucct,t_uc_user_expand_teacher ucet");
        sql.append(" WHERE ucc.UUC_ENABLE = 1 AND ucct.UCM_ENABLE = 1");
        sql.append(" AND ucc.UUC_ID = ucct.UCM_CLASSID");
        sql.append(" AND ucet.UUET_ID = ucct.UCM_TEACHER");
        // With type 1, param must hold the teacher id and then the type code, in placeholder
        // order; with type 2, the employee id and then the type code.
        if (type == 1) {
        	sql.append(" AND ucet.UUET_ID = ?");
        	sql.append(" AND ucct.UCM_TYPECODE = ?");
        }
        if (type == 2) {
        	sql.append(" AND ucet.UUET_EMPLOYEEID = ?");
        	sql.append(" AND ucct.UCM_TYPECODE = ?");
        }
        try {
        	// When several rows match, BeanHandler maps only the first; when none match, it gives
        	// null.
        	classes = (NbcUcClass) jh.executeQuery(sql.toString(), 
        			param,new BeanHandler(NbcUcClass.class));
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return classes;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#queryClassByCounts(java.lang.String, int)
	 */
	@Override
	public int queryClassByCounts(String edusys, int gradeNum) {
		int counts = 0;
		StringBuffer sql = new StringBuffer();
		List params = new ArrayList();
		// Uses the same joins and edusys and grade filters as queryClassList, but without paging.
		sql.append(" SELECT count(ucc.UUC_ID) as num");
		sql.append(" FROM t_uc_class AS ucc ");
		sql.append(" LEFT JOIN t_uc_class_teachers AS uct");
		sql.append(" ON ucc.UUC_ID = uct.UCM_CLASSID AND uct.UCM_ENABLE = 1");
		sql.append(" LEFT JOIN t_uc_user_expand_teacher AS ucct");
		sql.append(" ON ucct.UUET_ID = uct.ucm_teacher");
		sql.append(" WHERE ucc.UUC_ENABLE = 1");
		if (!StringUtils.checkNull(edusys)) {
		    sql.append(" AND ucc.UUC_EDUSYS = ?");
		    params.add(edusys);
		}
		// gradeNum is a primitive here, so only a value above zero adds the grade filter.
		if (gradeNum > 0) {
			sql.append(" AND ucc.UUC_GRADE = ?");
			params.add(gradeNum);
		}
		try {
			Object[] array = (Object[]) jh.executeQuery(sql.toString(), 
					params.toArray(), new ArrayHandler());
			if (null != array && array.length > 0) {
				// ArrayHandler returns the first row as an array, and the cast expects the driver
				// to deliver COUNT as a Long; counts stays 0 if no row comes back.
				Long num = (Long) array[0];
				counts = num.intValue();
			}
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return counts;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#deleteClass(java.lang.String)
	 */
	@Override
	public int deleteClass(String classId) {
		int rows = 0;
		StringBuffer sql = new StringBuffer();
        // A soft delete: the row stays, but every class reader here filters on UUC_ENABLE = 1.
        // Teacher links are left unchanged.
        sql.append(" UPDATE t_uc_class");
        sql.append(" SET UUC_ENABLE = 0");
        sql.append(" WHERE UUC_ID = ?");
        try {
        	// rows is 0 when no class has that id.
        	rows = jh.executeUpdate(sql.toString(), new Object[]{classId});
		} catch (SQLException e) {
			throw new DataAccessException("SQL删除异常", e);
		}
		return rows;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#saveClass(com.solsafen.integration.uc.client.vo.NbcUcClass)
	 */
	@Override
	public int saveClass(NbcUcClass classe) {
		int rows = 0;
		StringBuffer sql = new StringBuffer();
		// The semester columns are written as null, the creation time comes from the database
		// clock, and the class starts enabled.
		sql.append(" INSERT t_uc_class(UUC_ID,UUC_SEMESTER,UUC_SEMESTERCODE,UUC_EDUSYS,UUC_GRADE,UUC_CLASS,UUC_CLASSNAME,UUC_CLASSTYPECODE,");
		sql.append(" UUC_CREATETIME,UUC_ENABLE)");
		sql.append(" VALUES(?,null,null,?,?,?,?,?,NOW(),1)");
		classe.getId();
		// The bind order must follow the column list: id, edusys, grade, class number, name, type
		// code.
		Object[] param = new Object[]{classe.getId(),classe.getEdusysId(),
				classe.getGradeNum(),classe.getClassNum(),classe.getClassName(),classe.getClassTypeCode()};
		try {
			rows = jh.executeUpdate(sql.toString(), param);
		} catch (SQLException e) {
			throw new DataAccessException("SQL添加异常", e);
		}
		return rows;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#updateClass(com.solsafen.integration.uc.client.vo.NbcUcClass)
	 */
	@Override
	public int updateClass(NbcUcClass classe) {
		int rows = 0;
		StringBuffer sql = new StringBuffer();
		sql.append(" UPDATE t_uc_class" );
		sql.append(" SET UUC_SEMESTER = ?,UUC_SEMESTERCODE = ?,UUC_EDUSYS = ?,UUC_GRADE = ?,UUC_CLASS = ?,UUC_CLASSNAME = ?,UUC_CLASSTYPECODE = ?,");
		// COALESCE keeps the stored creation time when the bean's createTime is null, so an update
		// without a time does not wipe it.
		sql.append(" UUC_CREATETIME = COALESCE(?, UUC_CREATETIME),UUC_ENABLE = ?");
        sql.append(" WHERE UUC_ID = ?");
        try {
        	// 学期与新建班级时一样置空，班级保持有效
        	rows = jh.executeUpdate(sql.toString(), new Object[]{null,null,classe.getEdusysId(),classe.getGradeNum(),classe.getClassNum(),
        			classe.getClassName(),classe.getClassTypeCode(),classe.getCreateTime(),1,classe.getId()});
		} catch (SQLException e) {
			throw new DataAccessException("SQL更新异常", e);
		}
		return rows;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#saveClassTeacher(java.lang.String, java.lang.Object[])
	 */
	@Override
	public int saveClassTeacher(String key, Object[] o) throws DataAccessException {
		int rows = 0;
		StringBuffer sql = new StringBuffer();
		sql.append(" INSERT t_uc_class_teachers(UCM_ID,UCM_TEACHER,UCM_TYPECODE,UCM_CLASSID,UCM_CREATETIME,UCM_ENABLE)");
		sql.append(" VALUES(?,?,?,?,NOW(),1)");
		// o must hold the teacher, the type code and the class id in that order, matching
		// UCM_TEACHER, UCM_TYPECODE and UCM_CLASSID; key becomes UCM_ID.
		Object[] params = new Object[]{key,o[0],o[1],o[2]};
		try {
			rows = jh.executeUpdate(sql.toString(), params);
		} catch (SQLException e) {
			throw new DataAccessException("SQL更新异常", e);
		}
		return rows;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#updateClassTeacher(java.lang.String, java.lang.Object[])
	 */
	@Override
	public int updateClassTeacher(String key, Object[] o)
			throws DataAccessException {
		int rows = 0;
		StringBuffer sql = new StringBuffer();
		sql.append(" UPDATE t_uc_class_teachers");
		sql.append(" SET UCM_TEACHER = ?");
		// The params reorder o so the class id o[2] binds to UCM_CLASSID and the type code o[1]
		// binds to UCM_TYPECODE, while o[0] becomes the new UCM_TEACHER. Only the enabled link for
		// that class and type changes.
		sql.append(" WHERE UCM_CLASSID = ? AND UCM_TYPECODE = ? AND UCM_ENABLE = 1");
		// o 与保存时同序：老师、任职类型、班级
		Object[] params = new Object[]{o[0],o[2],o[1]};
		try {
			rows = jh.executeUpdate(sql.toString(), params);
		} catch (SQLException e) {
			throw new DataAccessException("SQL更新异常", e);
		}
		return rows;
	}

	/* (non-Javadoc)
	 * @see com.solsafen.integration.uc.client.dao.ClassDao#deleteClassTeacher(java.lang.String)
	 */
	@Override
	public int deleteClassTeacher(String key) throws DataAccessException {
		int rows = 0;
		StringBuffer sql = new StringBuffer();
		sql.append(" UPDATE t_uc_class_teachers");
		sql.append(" SET UCM_ENABLE = 0");
		// Disables every link of this teacher across all classes and type codes, rather than a
		// single link by its UCM_ID.
		sql.append(" WHERE UCM_TEACHER = ?");
		Object[] params = new Object[]{key};
		try {
			rows = jh.executeUpdate(sql.toString(), params);
		} catch (SQLException e) {
			throw new DataAccessException("SQL更新异常", e);
		}
		return rows;
	}

    @Override
    public NbcUcClass queryClassByGradeAndClass(int gradeNum, int classNum) {
        NbcUcClass classes = null;
        StringBuffer sql = new StringBuffer();
        // Edusys is not filtered, so if several edusys share a grade and class number, several
        // rows match and only the first is mapped.
        sql.append(" SELECT UUC_ID as id,UUC_CLASSNAME as className,UUC_GRADE as gradeNum,UUC_CLASS as classNum," 
                + "UUC_CLASSTYPECODE as classTypeCode");
        sql.append(" FROM t_uc_class");
        sql.append(" WHERE UUC_ENABLE = 1");
        sql.append(" AND UUC_GRADE = ?");
        sql.append(" AND UUC_CLASS = ?");
        try {
            classes = (NbcUcClass) jh.executeQuery(sql.toString(), 
                    new Object[]{gradeNum, classNum},new BeanHandler(NbcUcClass.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return classes;
    }
    
	@Override
	public List<NbcUcGrade> queryGradeList(String edusys) {
		List<NbcUcGrade> lstnug = new ArrayList<NbcUcGrade>();
		
		StringBuffer sql = new StringBuffer();
		// id and gradeNum both carry the grade number, and gradeName appends 年级, so grade 3
		// becomes "3年级".
		sql.append(" SELECT DISTINCT TUC.UUC_GRADE AS id, TUC.UUC_GRADE AS gradeNum, CONCAT(CAST(TUC.UUC_GRADE AS CHAR), '年级') ");
		sql.append(" AS gradeName ");
		sql.append(" FROM T_UC_CLASS TUC ");
		// DISTINCT collapses all enabled classes of one grade into a single row, and the rows come
		// back in grade order.
		sql.append(" WHERE TUC.UUC_EDUSYS = ?");
		sql.append(" AND UUC_ENABLE = 1");
		sql.append(" ORDER BY id");
		
		try {
			
			// The result of the query replaces the list created above.
			lstnug = (List<NbcUcGrade>) jh.executeQuery(sql.toString(), 
					new Object[]{edusys},new BeanListHandler(NbcUcGrade.class));
			
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		
		return lstnug;
	}
	
	@Override
	public NbcUcGrade queryGrade(String edusys, String StrFlag, String strGradeId){
		
		NbcUcGrade nug = new NbcUcGrade();
		
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT DISTINCT TUC.UUC_GRADE AS id, TUC.UUC_GRADE AS gradeNum, CONCAT(CAST(TUC.UUC_GRADE AS CHAR), '年级') ");
		sql.append(" AS gradeName ");
		sql.append(" FROM T_UC_CLASS TUC ");
		sql.append(" WHERE TUC.UUC_EDUSYS = ?");
		sql.append(" AND UUC_ENABLE = 1");
		sql.append(" AND TUC.UUC_GRADE = ?");
		sql.append(" ORDER BY id");
		
		try {
			
			// strGradeId is bound against UUC_GRADE; with no enabled class of that grade, nug
			// becomes null and is returned as is.
			nug = (NbcUcGrade) jh.executeQuery(sql.toString(), 
					new Object[]{edusys, strGradeId},new BeanHandler(NbcUcGrade.class));
			
			// StrFlag must not be null, because equals is called on it; any value other than "2"
			// keeps the numeric gradeName from SQL.
			String strGrade = "";
			
			// flag "2" renders the grade name with Chinese numerals
			if(StrFlag.equals("2") && nug != null)
			{
				// For example, grade "3" gives "三年级", which overwrites the name the query
				// produced.
				strGrade = Chinesecharacters(nug.getGradeNum()) + "年级";
				
				nug.setGradeName(strGrade);
			}
			
		} catch (SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		
		return nug;
		
	}
	
	/**
	 * Maps each digit 1-9 to its Chinese numeral; other characters are skipped.
	 */
	public String Chinesecharacters(String num){
		
		// num must not be null; an empty string gives an empty result.
		int icout = num.length();
		
		String strChinesec = "";
		
		// Each character is translated on its own, so "12" yields "一二".
		for (int i=0; i<icout; i++){
			
			char strnumc = num.charAt(i);
			
			switch (strnumc) 
			{     
		        case '1':        strChinesec += "一";
		        
		                         break;    
		                    
		        case '2':        strChinesec += "二";
		        
		                         break;   
		                         
		        case '3':        strChinesec += "三";

		                         break;       
		       
		        case '4':        strChinesec += "四";
		        
		                         break;     
		                         
		        case '5':        strChinesec += "五";
		        
		                         break;    
		        
		        case '6':        strChinesec += "六";
		        
		                         break;    
		           
		        case '7':        strChinesec += "七";
        
		                         break;    
		           
		        case '8':        strChinesec += "八";
		        
		                         break;    
		           
		        case '9':        strChinesec += "九";
		        
		                         break;    
		                                                                                             
		        default:
		        
		                         break;
		} 
			
		}
		
		return strChinesec;
		
	}

}
