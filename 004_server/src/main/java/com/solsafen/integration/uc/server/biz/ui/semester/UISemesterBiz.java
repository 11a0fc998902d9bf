/*
 * Converts between stored semester entities and the SemesterVO used by UI screens, and handles
 * listing, adding, updating and type lookup. The semesterTypeMap field caches dictionary type 8088
 * (code to name) the first time convertToSemesterVO or getSemesterTypeByCode needs it. The cache
 * is kept until setSemesterTypeMap replaces it. Stored use flags "0" and "1" are shown as 否 and 是,
 * and convertToSemester maps them back. Marking a semester 是 in modifySemester clears the flag on
 * every other semester. If any was cleared, it also logs each class-student row against that
 * semester.
 */
package com.solsafen.integration.uc.server.biz.ui.semester;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.SemesterBiz;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.TUcLogSemesterClassStudents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UISemesterBiz extends UIBaseBiz  {
		/**
		 * Code-to-name cache filled on first use and never refreshed here, so dictionary changes
		 * after that are not seen through this instance.
		 */
		private Map semesterTypeMap;

        /**
         * Converts every stored semester to a VO. The first conversion on this instance also loads
         * the type cache.
         */
        public  List<SemesterVO>  findAllSemester(){
        		List<SemesterVO>semestervoList=new ArrayList();
        		List<NbcUcSemester> semeterList=null;
        		semeterList=getBizProxy().getSemesterBiz().findAllSemester();
        		for (int i=0;i<semeterList.size();i++){
        			NbcUcSemester semester=semeterList.get(i);
        			SemesterVO svo=new SemesterVO();
        			svo=this.convertToSemesterVO(semester);
        			semestervoList.add(svo);
        		}
        		
        		
        	
        	    return semestervoList;
        	    
        }
        /**
         * Unlike findAllSemester, this returns null rather than an empty list when the business
         * call yields null or nothing, so callers must check for null.
         */
        public  List<SemesterVO>  findAllNonRepeatSemester(){
    		List<SemesterVO>semestervoList=new ArrayList();
    		List<NbcUcSemester> semeterList=null;
    		semeterList=getBizProxy().getSemesterBiz().findAllNonRepeatSemester();
    		if (semeterList==null||semeterList.size()<=0){
    			return null;
    		}
    		for (int i=0;i<semeterList.size();i++){
    			SemesterVO svo=new SemesterVO();
    			svo=this.convertToSemesterVO(semeterList.get(i));
    			semestervoList.add(svo);
    		}
            return semestervoList;
    	    
    }
        /**
              * 获取学年范围
              * 
              * @return
              */
             public List getSemesterYearRange(){
                 List yearRange = new ArrayList();
                 Calendar cal = Calendar.getInstance();
                 String preYear = new StringBuilder().append(cal.get(Calendar.YEAR) - 1).toString();
                 String curYear = new StringBuilder().append(cal.get(Calendar.YEAR)).toString();
                 String nextYear = new StringBuilder().append(cal.get(Calendar.YEAR) + 1).toString();
                 
                 // The current school year comes first, then the previous one: for calendar year Y
                 // the list is "Y-(Y+1)" then "(Y-1)-Y". Y is read from the default calendar at
                 // each call.
                 yearRange.add(new StringBuilder().append(curYear).append("-").append(nextYear).toString());
                 yearRange.add(new StringBuilder().append(preYear).append("-").append(curYear).toString());
                
                 return yearRange;
             }
		/**
		 * The entity is built outside the try, so a parse failure in convertToSemester propagates
		 * directly. A failure in the add itself is printed and rethrown unchecked.
		 */
		public void addSemester(SemesterVO semesterVo) {
			
			NbcUcSemester semester=this.convertToSemester(semesterVo, null);
			try {
				this.getBizProxy().getSemesterBiz().addSemester(semester);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			
		}
		
		public void modifySemester(SemesterVO semesterVo){
			NbcUcSemester semester=null;
            SemesterBiz semesterBiz=getBizProxy().getSemesterBiz();
            // Only the display value 是 takes the exclusive-use path. Any other value just updates
            // the one semester.
            if("是".equals(semesterVo.getUsUserflag())){
            	List<NbcUcSemester> semesterList=semesterBiz.findAllSemester();
                NbcUcSemester semesterTemp;
                boolean currentSemesterFlag=false;
                NbcUcSemester currentSemester=null;
                // A single pass over all semesters. Every other semester flagged "1" is reset to
                // "0" and saved. The semester with the VO's id is rebuilt from the VO and saved
                // with usEnable 0. Save failures are printed and the loop goes on.
                for(int i=0,len=semesterList.size();i<len;i++){
                	semesterTemp=semesterList.get(i);
	            	if("1".equals(semesterTemp.getUsUserflag())&&!semesterTemp.getUsId().equals(semesterVo.getUsId())){
	            		//已经存在使用学年学期，则先将其设为非使用状态
	            		semesterTemp.setUsUserflag("0");
	            		currentSemesterFlag=true;
	            		try {
	            			semesterBiz.modify(semesterTemp);
						} catch (Exception e) {
							e.printStackTrace();
						}
	            	}
	            	
	            	if(semesterTemp.getUsId().equals(semesterVo.getUsId())){
	            		//找到当前学年学期
	            		currentSemester=semesterTemp;
	            		//修改当前学年学期
	            		semester=this.convertToSemester(semesterVo, semesterTemp);
	            		//先设置为非同步
	            		semester.setUsEnable(0);
	            		try {
	            			semesterBiz.modify(semester);
						} catch (Exception e) {
							e.printStackTrace();
						}
	            	}
                }
                if(currentSemesterFlag){
                	 //使用学年学期发生变化，需开学期后，记录学生当前班级信息存档
                	 List<NbcUcClassStudents> classStudents=
                		 getBizProxy().getClassStudentsBiz().findClassStudentByColumns(null, null);
                	 NbcUcClassStudents classStudent;
                	 // The query is called with null columns and values, and each class-student
                	 // row it returns becomes one log row. Class and grade are copied from the
                	 // first class matching the row's class id, and are left unset when none
                	 // matches.
                	 int num=classStudents.size();
                	 for(int j=0;j<num;j++){
                		 TUcLogSemesterClassStudents  semesterClassStudentLog=new TUcLogSemesterClassStudents();
                		 classStudent=classStudents.get(j);
                		 String[] colNames={"uucId"};
                		 String[] colValues={classStudent.getUcuClassid()};
                		 List<NbcUcClass> classes=getBizProxy().getClassBiz().findClassByColumns(colNames, colValues);
                		 if(classes.size()!=0){
						   NbcUcClass	ucClass=classes.get(0);
						   semesterClassStudentLog.setTuscsTucClass(ucClass.getUucClass());
                		   semesterClassStudentLog.setTuscsTucGrade(ucClass.getUucGrade());
                		 }
                		 // currentSemester is null when no stored semester has the VO's id, and
                		 // the log rows then carry no semester.
                		 semesterClassStudentLog.setTUcSemester(currentSemester);
                		 semesterClassStudentLog.setTuscsEnable("1");
                		 semesterClassStudentLog.setTuscsCreatedate(new Date());
                		 semesterClassStudentLog.settUcUserStudent(classStudent.getUcuStudent());
                		 semesterClassStudentLog.setTuscsTucClassid(classStudent.getUcuClassid());
                		 try {
							 semesterBiz.add(semesterClassStudentLog);
						} catch (Exception e) {
							e.printStackTrace();
						}
                	 }
                	 
                }
            }else{
            	// Not marked in use: the VO is copied onto the stored semester, as in the branch above.
            	semester=this.convertToSemester(semesterVo, semesterBiz.findSemesterById(semesterVo.getUsId()));
            	// When findSemesterById finds nothing, convertToSemester starts from a new entity
            	// that carries the VO's id. A failure in modify is only printed.
            	try {
            		semesterBiz.modify(semester);
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
		}
		
		/**
		 * Reads dictionary entries of type 8088 into a TreeMap keyed by the Integer dictionary id,
		 * so iteration follows ascending code order. An entry whose id repeats an earlier one
		 * replaces its name.
		 */
		public Map getSemesterTypes(){
			Map semesterTypes=new TreeMap();
			QueryResults results=getBizProxy().getDictionBiz().findDictByType(8088);
			List dictions=results.getResultList();
			int len=dictions.size();
			NbcUcDiction diction;
			for(int i=0;i<len;i++){
				diction=(NbcUcDiction)dictions.get(i);
				Integer semesterTypeCode=diction.getUdDictid();
				String semesterTypeName=diction.getUdDictname();
				semesterTypes.put(semesterTypeCode, semesterTypeName);
			}
			return semesterTypes;
		}
		/**
		 * convertToSemesterVO dereferences the entity at once, so the lookup has to find the id.
		 */
		public  SemesterVO  getSemesterVoById(String usId){
			NbcUcSemester semester=getBizProxy().getSemesterBiz().findSemesterById(usId);
			SemesterVO svo=this.convertToSemesterVO(semester);
	    	return svo;
	    }
		public  SemesterVO  convertToSemesterVO(NbcUcSemester semester){
			if(semesterTypeMap==null){
				semesterTypeMap=this.getSemesterTypes();
			}
			SemesterVO svo=new SemesterVO();
			svo.setUsId(semester.getUsId());
			svo.setUsSchoolYear(semester.getUsSchoolYear());
			// An unknown or missing code gives a null name (a grade's semester has no type), while
			// the code string below still carries the number. A null type becomes the text "null".
			svo.setUsSemestertype(semester.getUsSemestertype() == null ? null : (String) semesterTypeMap.get(semester.getUsSemestertype()));
			svo.setUsSemestertypeCode(new StringBuilder().append(semester.getUsSemestertype()).toString());
			svo.setUsStartdateA(BaseUtil.getCurrentDateNoTime(semester.getUsStartdateA()));
			// Counts become strings through StringBuilder, so a null count becomes "null". Passing
			// that back through convertToSemester throws NumberFormatException.
			svo.setUsSectionsperday(new StringBuilder().append(semester.getUsSectionsperday()).toString());
			svo.setUsSumweek(new StringBuilder().append(semester.getUsSumweek()).toString());
			svo.setUsDaysperweek(new StringBuilder().append(semester.getUsDaysperweek()).toString());
			svo.setUsEnddateA(BaseUtil.getCurrentDateNoTime(semester.getUsEnddateA()));
			String useFlag=semester.getUsUserflag();
			//转换使用标识
			if("0".equals(useFlag)){
				svo.setUsUserflag("否");
			}else if("1".equals(useFlag)){
				svo.setUsUserflag("是");
			}else{
				// Any other stored value, including null, is copied unchanged.
				svo.setUsUserflag(useFlag);
			}
			svo.setUsEnable(semester.getUsEnable());
			
			// Each VO is handed the cached map and a newly computed year range.
			svo.setSemesterTypeRange(semesterTypeMap);
			svo.setSchoolYearRange(this.getSemesterYearRange());
			return svo;
	    	
	    }
		/**
		 * Copies VO values onto the given entity, or onto a new one when it is null. The school
		 * year's start and end dates are derived from the VO's "start-end" year string combined
		 * with configured suffixes.
		 */
		public NbcUcSemester convertToSemester(SemesterVO semesterVo,NbcUcSemester semester){
			if(semester==null) semester=new NbcUcSemester();
			semester.setUsId(semesterVo.getUsId());
			// The school year must have the form "A-B": A dates the year start and B the year end.
			// A value without a hyphen throws ArrayIndexOutOfBoundsException at schoolYear[1], and
			// a null value throws NullPointerException.
			String[] schoolYear=semesterVo.getUsSchoolYear().split("-");
			//获取学年的开始日期
	        String yearStartDateStr=new StringBuilder().append(schoolYear[0]).append("-")
                    .append(PropertyAccessorSupport.getValue("UC.SEMESTER_YEARSTARTDATE")).toString();
	       //获取学年的结束日期
	        String yearEndDateStr=new StringBuilder().append(schoolYear[1]).append("-")
            .append(PropertyAccessorSupport.getValue("UC.SEMESTER_YEARENDDATE")).toString();

			// Each configured suffix must complete a yyyy-MM-dd string after the year. trim
			// removes only surrounding whitespace.
			Date yearStartDate=BaseUtil.convertDateByFormat(yearStartDateStr.trim(),"yyyy-MM-dd");
	        Date yearEndDate=BaseUtil.convertDateByFormat(yearEndDateStr.trim(),"yyyy-MM-dd");
			
			semester.setUsYearstartdate(yearStartDate);
	        semester.setUsYearenddate(yearEndDate);
			semester.setUsStartdateA(semesterVo.getUsStartdateA());
			semester.setUsEnddateA(semesterVo.getUsEnddateA());
			semester.setUsSchoolYear(semesterVo.getUsSchoolYear());
			
			// Each numeric field defaults to 0 when the VO leaves it null. A non-numeric string
			// throws NumberFormatException, which propagates to the caller.
			Integer semesterType=0;
			if(semesterVo.getUsSemestertype()!=null){
				semesterType=Integer.parseInt(semesterVo.getUsSemestertype());
			}
			semester.setUsSemestertype(semesterType);
			
			Integer sectionsperday=0;
			if(semesterVo.getUsSectionsperday()!=null){
				sectionsperday=Integer.parseInt(semesterVo.getUsSectionsperday());
			}
			semester.setUsSectionsperday(sectionsperday);
			
			Integer daysperweek=0;
			if(semesterVo.getUsDaysperweek()!=null){
				daysperweek=Integer.parseInt(semesterVo.getUsDaysperweek());
			}
			semester.setUsDaysperweek(daysperweek);
			
			Integer sumweek=0;
			if(semesterVo.getUsSumweek()!=null){
				sumweek=Integer.parseInt(semesterVo.getUsSumweek());
			}
			semester.setUsSumweek(sumweek);
			
			 String useFlag=semesterVo.getUsUserflag();
			 if("是".equals(useFlag)){
				 semester.setUsUserflag("1");//使用 
			 }else if("否".equals(useFlag)){
				 semester.setUsUserflag("0");//不使用
			 }else{
				 // Other values, such as an already stored "1" or "0", are kept as given.
				 semester.setUsUserflag(useFlag);
			 }
			 
			// usEnable defaults to 1 when the VO leaves it null. Creation time is set to now only
			// when the entity has none yet.
			Integer usEnable=1;
			if(semesterVo.getUsEnable()!=null){
				usEnable=semesterVo.getUsEnable();
			}
			semester.setUsEnable(usEnable);
			if(semester.getUsCreatetime()==null){
				semester.setUsCreatetime(new Date());
			}
			
			return semester;
		}
		/**
		 * Returns true when at least one stored semester has the same school year and semester
		 * type. The type is compared as the VO's code text, and the VO's own id is not excluded,
		 * so an already saved semester matches itself.
		 */
		public boolean existSemester(SemesterVO semesterVo){
			String[] colNames={"usSchoolYear","usSemestertype"};
			String[] colValues={semesterVo.getUsSchoolYear(),semesterVo.getUsSemestertype()};
			List<NbcUcSemester> semesters=getBizProxy().getSemesterBiz().findSemesterByColumns(colNames, colValues);
			
			if(semesters!=null&&semesters.size()>0){
				return true;
			}else{
				return false;
			}
			
		}
		
		
		/**
		 * Integer.valueOf throws NumberFormatException for a null or non-numeric code. A numeric
		 * code missing from the dictionary gives null.
		 */
		public String getSemesterTypeByCode(String typeCode){
			if(semesterTypeMap==null){
				semesterTypeMap=this.getSemesterTypes();
			}
			return (String) semesterTypeMap.get(Integer.valueOf(typeCode));
		}
		
		public List<NbcUcSemester> findSemesterByColumns(
				String[] colNames, String[] colValues) {
		 List<NbcUcSemester> semesters = getBizProxy().getSemesterBiz().findSemesterByColumns(colNames, colValues);
		 return semesters;
		}
		/**
		 * Returns null until the cache is first filled or set.
		 */
		public Map getSemesterTypeMap() {
			return semesterTypeMap;
		}
		public void setSemesterTypeMap(Map semesterTypeMap) {
			this.semesterTypeMap = semesterTypeMap;
		}
}
