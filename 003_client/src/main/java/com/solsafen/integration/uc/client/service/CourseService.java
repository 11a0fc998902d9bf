/*
 * Course queries built on CourseDao and UserDao, both fetched from DaoFactory when the service is
 * created. queryLstClassCourses validates string flags and packs the selected map values into a
 * positional array in the fixed order class, teacher, course, then forwards the flags and array
 * together. The two teacher lookups first work out the pid they pass on, either by asking UserDao
 * to translate a teacher key or by using the given value directly. Results are what CourseDao
 * returns, except that queryLstClassCourses swallows DAO errors and then returns an empty list.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.CourseDao;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.UserDao;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcClassCourse;
import com.solsafen.integration.uc.client.vo.NbcUcCourse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseService {
	public CourseDao courseDao = (CourseDao) DaoFactory.getDao("courseDao");
	public UserDao userDao = (UserDao) DaoFactory.getDao("userDao");

	/**
	 * 根据班级主键、老师主键查询班级课程信息。
	 *@param strDesigFlag
	 *strDesigFlag参数设置：1-传入查询参数;    0-不传入查询参数
	 *@param strClassFlag
	 *strClassFlag参数设置：1-查询参数值传入班级主键 ；0 -查询参数不传入班级主键；有一个就不能两个为0。
	 *@param strTeacherFlag    
	 *strTeacherFlag参数设置：1-查询参数值传入用户老师主键 ；0-查询参数不传入老师主键；有一个就不能两个为0。
	 *@param strCourseFlag    
	 * strCourseFlag参数设置：1-查询参数值传入课程主键 ；0-查询参数不传入课程主键；有一个就不能两个为0。
	 * 如果该参数都为0，查询相关只能传入空的参数map。
	 *@param Map params  
	 *	"strClassId"：班级主键；
	 *	"strTeacherId"：老师主键；
	 *	"strCourseId"：课程主键；
	 *@return List<NbcUcClassCourse>  
	 */
	@SuppressWarnings("rawtypes")
	public List<NbcUcClassCourse> queryLstClassCourses(String strDesigFlag, String strClassFlag,String strTeacherFlag,String strCourseFlag , Map params) throws BusinessException {
        List<NbcUcClassCourse> lstnucc=new ArrayList<NbcUcClassCourse>();
        // icout counts the flags set to "1". params1 keeps the chosen values under keys p0, p1 and
        // p2 in the order they were accepted, so they can be copied into an array later.
        int icout=0;
        Map params1=new HashMap();
        
        
        // strDesigFlag must be "0" or "1", and a null value throws NullPointerException here. With
        // "0", neither the other flags nor the map are read, and an empty array is passed on.
        if(strDesigFlag.equals("1")){
        	if(params==null||params.isEmpty()){
				throw new BusinessException("查询参数不能为空!");
			}
        	
        	if(strClassFlag==null)
        	{
        		throw new BusinessException("strClassFlag的参数设置不正确!");
        	}
        	else
        	{
        		if(strClassFlag.equals("1"))
            	{
        			// A missing key, or a value that StringUtils.checkNull rejects, fails before
        			// anything is stored in params1.
        			if(params.get("strClassId")==null||StringUtils.checkNull(params.get("strClassId").toString())){
        				throw new BusinessException("班级主键不能为空!");
        			}
        			params1.put("p"+icout, params.get("strClassId"));
        			icout++;
            	}
            	else
            	{
            		if(!strClassFlag.equals("0"))
            		{
            			throw new BusinessException("strClassFlag的参数设置不正确!");
            		}
            	}
        	}
        	
        	if(strTeacherFlag==null)
        	{
        		throw new BusinessException("strTeacherFlag的参数设置不正确!");
        	}
        	else
        	{
        		if(strTeacherFlag.equals("1"))
            	{
        			if(params.get("strTeacherId")==null||StringUtils.checkNull(params.get("strTeacherId").toString())){
        				throw new BusinessException("老师主键不能为空!");
        			}
        			// Positions shift with the flags: with class "0", teacher "1" and course "1",
        			// the teacher id lands at p0 and the course id at p1, giving a two-element
        			// array.
        			params1.put("p"+icout, params.get("strTeacherId"));
        			icout++;
            	}
            	else
            	{
            		if(!strTeacherFlag.equals("0"))
            		{
            			throw new BusinessException("strTeacherFlag的参数设置不正确!");
            		}
            	}
        	}
        	
        	
        	if(strCourseFlag==null)
        	{
        		throw new BusinessException("strCourseFlag的参数设置不正确!");
        	}
        	else
        	{
        		if(strCourseFlag.equals("1"))
            	{
        			if(params.get("strCourseId")==null||StringUtils.checkNull(params.get("strCourseId").toString())){
        				throw new BusinessException("课程主键不能为空!");
        			}
        			params1.put("p"+icout, params.get("strCourseId"));
        			icout++;
            	}
            	else
            	{
            		if(!strCourseFlag.equals("0"))
            		{
            			throw new BusinessException("strCourseFlag的参数设置不正确!");
            		}
            	}
        	}
        	
        	
        } 
        else
        {
        	if(!strDesigFlag.equals("0"))
    		{
    			throw new BusinessException("strDesigFlag的参数设置不正确!");
    		}
        }
		
		// Values are copied in index order as Strings, so the array length equals the number of
		// "1" flags, from 0 to 3.
		Object[] objs=new Object[icout];
		for(int i=0;i<icout;i++)
		{
			objs[i]=params1.get("p"+i).toString();
		}
		
		// Any DAO exception is printed and swallowed, so a failed query reaches the caller as the
		// empty list created at the start.
		try{
			lstnucc=courseDao.queryLstClassCourses(strDesigFlag, strClassFlag,strTeacherFlag,strCourseFlag, objs);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		return lstnucc;
	}
	
	
	/**
	 * 根据老师主键查询相关老师课程信息。
	 *@param strFlag
	 *strFlag参数设置：0-不传入老师Id参数；1-传入老师Id参数(strTeacherId)    是老师主键；2-传入老师Id参数(strTeacherId)  是用户Pid 
	 *@param strTeacherId 老师主键
	 *@return List<NbcUcCourse>  
	 */
	public List<NbcUcCourse> queryLstCoursesByTeacherId(String strFlag,String strTeacherId) {
       String strPid="";
       // Flag "0" skips validation and passes an empty pid. Flag "1" translates the teacher key to
       // a pid through UserDao, and flag "2" uses the given value as the pid. Any other flag
       // throws the same empty-parameter message, and a null flag throws NullPointerException.
       if(!strFlag.equals("0"))
       {
    	   if(strTeacherId==null||strTeacherId.isEmpty())
           {
   				throw new BusinessException("查询参数不能为空!");
   		   }
    	   if(strFlag.equals("1"))
           {
    		  strPid= userDao.queryPidUid(strTeacherId);
           }
    	   else
    	   {
    		   if(strFlag.equals("2"))
    		   {
    			   strPid=strTeacherId;
    		   }
    		   else
    		   {
    			   throw new BusinessException("查询参数不能为空!");
    		   }
    	   }
       }
		 
		return courseDao.queryLstCoursesByTeacherId(strFlag,strPid);
	}
	
	
	
	/**
	 * 根据老师主键查询相关老师课程班级信息。
	 *@param strFlag
	 *strFlag参数设置：1-传入老师Id参数(strTeacherId)    是老师主键；2-传入老师Id参数(strTeacherId)  是用户Pid 
	 *@param strTeacherId 老师主键
	 *@return List<NbcUcClass>  
	 */
	public List<NbcUcClass> queryLstClasssByTeacherId(String strFlag,String strTeacherId) {
      
		// Here the id is required for every flag. A flag other than "1" or "2" is not rejected:
		// strPid stays empty and the flag reaches the DAO unchanged.
		if(strTeacherId==null||strTeacherId.isEmpty())
		{
			throw new BusinessException("查询参数不能为空!");
		}
		
		String strPid="";
		 
		if(strFlag.equals("1"))
		{
			 strPid=userDao.queryPidUid(strTeacherId);
		}
		 
		if(strFlag.equals("2"))
		{
			strPid=strTeacherId;
		}
		
		return courseDao.queryLstClasssByTeacherId(strFlag,strPid);
	}
	
	
	 
	/**
	 * 查询课程信息。
	 *@return List<NbcUcCourse>  
	 */
	public List<NbcUcCourse> queryLstCourses() {
		 
		return courseDao.queryLstCourses();
	}

}
