/*
 * Queries TUcCourse entities by name or by id, lists all enabled ones, and counts them. In
 * retrieveCourseByName, strFlag "1" selects substring matching and any other value exact matching;
 * in retrieveCourseCount, "1" counts enabled rows and any other value counts all rows. Lookups
 * that find nothing give an empty list or, for an id, a new empty TUcCourse, never null.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.TUcCourseDao;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.util.List;

public class TUcCourseDaoImpl extends BaseDaoImpl implements TUcCourseDao{

	public List<TUcCourse> retrieveCourseByName(final String strName,final String strFlag)
	{
		String strNamea = strName;
		if(strNamea!=null)
			strNamea = strNamea.trim();
		StringBuffer strSql = new StringBuffer();
		strSql.append("FROM TUcCourse ");
		strSql.append("WHERE tucEnable = 1 ");
		// strFlag must not be null, or equals throws NullPointerException.
		if(strFlag.equals("1"))
		{
			// A null or blank name (after trim) adds no name condition, so all enabled courses
			// come back ordered by tucCreatetime.
			if(strNamea != null&& !strNamea.isEmpty())
				strSql.append("AND tucName LIKE ? ");
			strSql.append("ORDER BY tucCreatetime");
			if(strNamea != null&& !strNamea.isEmpty()){
				String likStr="%";
				// Example: "  math " trims to "math" and becomes "%math%", matching any enabled
				// course whose name contains it.
				likStr += strNamea+"%";
				return (List)getHibernateTemplate().find(strSql.toString(),likStr);}
			else
				return (List)getHibernateTemplate().find(strSql.toString());
		}
		else
		{
			if(strNamea != null&& !strNamea.isEmpty())
				strSql.append("AND tucName = ? ");
			strSql.append("ORDER BY tucCreatetime");
			if(strNamea != null&& !strNamea.isEmpty())
				return (List)getHibernateTemplate().find(strSql.toString(),strNamea);
			else
				return (List)getHibernateTemplate().find(strSql.toString());
		}
	}
	
	public int retrieveCourseCount(final String strFlag)
	{
		if(strFlag.equals("1"))
			return getHibernateTemplate().find("FROM TUcCourse WHERE tucEnable = 1" ).size();
		else
			return getHibernateTemplate().find("FROM TUcCourse" ).size();
	}
	
	//根据课程Id获得课程实体
	public TUcCourse retrieveCourseById(final String strCourseId)
	{
		TUcCourse tuc=new TUcCourse();
		List<TUcCourse> lst=(List)getHibernateTemplate().find("FROM TUcCourse WHERE tucEnable = 1 AND pkTUcCourseId = ?", strCourseId);
		if(lst.size()>0)
			tuc=lst.get(0);
		return tuc;
	}

	//得到所有的课程
	public List<TUcCourse> getAllCourse()
	{
		List<TUcCourse> lst=(List)getHibernateTemplate().find("FROM TUcCourse WHERE tucEnable = 1" );
		return lst;
	}
}
