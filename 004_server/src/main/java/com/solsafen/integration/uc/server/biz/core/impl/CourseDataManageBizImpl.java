/*
 * Imports course records and class-course-teacher assignments from .xls workbooks read with Apache
 * POI, and saves each accepted row through the DAOs reached via getHibernatedao(). addCourse
 * checks that the first two rows of every sheet carry the expected header text, then stores one
 * course for each later row that holds text, and returns a summary message. addCourseClassTeacher
 * reads six columns per row from row 2 onward and resolves them to stored stage, class, semester,
 * course, department and teacher records, collecting a message for each row it rejects. Both
 * methods walk every sheet and turn any exception into a failure message instead of throwing.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.CourseDataManageBiz;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.TUcClassCourse;
import com.solsafen.integration.uc.server.model.TUcCourse;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class CourseDataManageBizImpl extends BaseBizImpl implements
		CourseDataManageBiz {

 
	@Override
	public String addCourse(File file) {
		// Counts the courses actually saved, for the success message.
		int count = 0;
		try {
			FileInputStream is = new java.io.FileInputStream(file);
			HSSFWorkbook hs = new HSSFWorkbook(is);
			System.out.println("sheet数目： "+hs.getNumberOfSheets());
			for(int i=0;i < hs.getNumberOfSheets();i++){
				System.out.println("==========开始第 "+i+" 个sheet============");
				HSSFSheet sheet = hs.getSheetAt(i);
				HSSFRow row = null;
	            HSSFCell cell = null;
	            String value =null;
	           
	            // The physical-row check skips empty sheets, and the bound uses <= because
	            // getLastRowNum is the index of the last row.
	            for(int rowNum=0;sheet.getPhysicalNumberOfRows()>0 && rowNum<=sheet.getLastRowNum();rowNum++){
	            	// getRow can return null for an absent row; the column loop guards on row !=
	            	// null, so value stays null and the row is skipped, or fails the header check
	            	// if it is row 0 or 1.
	            	row = sheet.getRow(rowNum);
	            	value = null;
	            	TUcCourse tuc = new TUcCourse();
	            	 // value is reset for each row, so after this loop it holds the last numeric
	            	 // or string cell read in this row, and that text becomes the row's
	            	 // course name.
	            	 for(short columnNum=0;row!=null && columnNum<row.getPhysicalNumberOfCells();columnNum++){
	            		 cell = row.getCell(columnNum);
	            		if(cell!=null){
	            			switch (cell.getCellType()) {
			                    case HSSFCell.CELL_TYPE_NUMERIC: // 数值型
			                        // Numeric cells become text through double concatenation, so a
			                        // cell holding 3 yields "3.0".
			                        value = cell.getNumericCellValue() + "";
			                        break;
			                    case HSSFCell.CELL_TYPE_STRING: // 字符串型
			                        value = cell.getStringCellValue();
			                        break;
			                }
	            		}
	            		
	            	
	            	 }
	            	 // rowNum restarts on each sheet, so every sheet needs both header rows; a
	            	 // mismatch returns at once, and courses saved from earlier sheets are not
	            	 // removed here.
	            	 if(rowNum==0){
	            		 if(value==null || !"course".equals(value.trim())){
	            			 return "课程数据模板不正确,导入数据失败";
	            		 }
            		 }else if(rowNum==1){
            			 if(value==null || !"课程".equals(value.trim())){
            				 return "课程数据模板不正确，导入数据失败";
            			 }
            		 }
	            	 if(rowNum!=0 && rowNum!=1){
	            		 if(value!=null){
	            			 tuc.setTucCreatetime(new Date());
	            			 tuc.setTucCreateuser("");
	            			 tuc.setTucEnable(1);
	            			 tuc.setTucName(value);
	            			 // The type follows the row position: rowNum 2, the first data row,
	            			 // gets type 1, and rowNum 3 gets type 2.
	            			 tuc.setTucType(rowNum-1);
	            			 getHibernatedao().gettUcCourseDao().save(tuc);
	            			 count++;
	            		 }
	            	 }
	            	
	           }
	            
	           
	        }
		
			
		} catch (Exception e) {
			// Any failure, including an unreadable file, ends the import with the exception text,
			// and the count so far is not reported.
			System.out.println("已运行xlRead() : " + e);
			return "导入课程数据失败：" + e.getMessage();
		}
		return "导入课程数据成功,导入了" + count + "行数据";
	}
	
	
	
	@Override
	public List<String> addCourseClassTeacher(File file){
		// Holds one message per rejected row; rows whose stage cell is empty are skipped without a
		// message.
		List<String> lstStr = new ArrayList<String>();
		try{
			FileInputStream is = new java.io.FileInputStream(file);
			HSSFWorkbook hs = new HSSFWorkbook(is);
			for(int i=0;i<hs.getNumberOfSheets();i++){
				HSSFSheet hst = hs.getSheetAt(i);
				// Rows 0 and 1 are headers, so data starts at index 2.
				for(int j=2;j<=hst.getLastRowNum();j++){
					if(hst.getRow(j)==null){
						continue;
					}
					TUcClassCourse tucc = new TUcClassCourse();
					// Columns are stage, grade, class, course, teacher name and department; cells
					// that are absent keep "".
					Object[] obj = {"","","","","",""};
					// value is not reset per column, so a cell of an unhandled type copies the
					// previous column's value, or null if it is the first cell.
					String value =null;
					for(short c=0;c<obj.length;c++){
						HSSFCell hsfc = hst.getRow(j).getCell(c);
						if(hsfc!=null){
							switch (hsfc.getCellType()) {
			                    case HSSFCell.CELL_TYPE_NUMERIC: // 数值型
			                        // Casting to int turns 3.0 into "3", so the grade and class
			                        // columns can be parsed as integers below.
			                        value = ((int)hsfc.getNumericCellValue()) + "";
			                        break;
			                    case HSSFCell.CELL_TYPE_STRING: // 字符串型
			                        value = hsfc.getStringCellValue();
			                        break;
			                    case HSSFCell.CELL_TYPE_BLANK:  //空值
			                    	value = "";
			                    	break;
			                }
			            	obj[c] = value;
						}
					}
					NbcUcEdusys nue = getHibernatedao().getNbcUcEdusysDao().findEdusysByName(obj[0].toString());
					if(nue==null){
						if(!obj[0].equals("")){
						lstStr.add("学段["+obj[0]+"]不存在");
						}
						continue;
					}
					tucc.setTuccClassedusysid(nue.getUeId());
					int gradeNum;
					int classSerial;
					try{
						// A non-numeric grade or class is reported as a missing class, like a
						// failed lookup.
						gradeNum = Integer.parseInt(obj[1].toString());
						classSerial = Integer.parseInt(obj[2].toString());
					}catch(NumberFormatException nfe){
						lstStr.add("年级["+obj[1]+"]"+"班级["+obj[2]+"]不存在");
						continue;
					}
					NbcUcClass nuc = getHibernatedao().getNbcUcClassDao().findClassByEduSysIdAndGradenumAndClassSerial(nue.getUeId(), gradeNum, classSerial);
					if(nuc==null){
						lstStr.add("年级["+obj[1]+"]"+"班级["+obj[2]+"]不存在");
						continue;
					}
					// These parses repeat the ones that already succeeded above, so they cannot
					// fail here.
					tucc.setTuccTucGrade(Integer.valueOf((String)obj[1]));
					tucc.setTuccTucClass(Integer.valueOf((String)obj[2]));
					tucc.setTuccClassid(nuc.getUucId());
					// Selects the semester whose usUserflag is "1" and takes the first match; if
					// none exists, the semester stays unset.
					String[] colName = {"usUserflag"};
					String[] colValue = {"1"};
					List<NbcUcSemester> lns = getHibernatedao().getNbcUcSemesterDao().findSemesterByColumns(colName, colValue);
					if(lns.size()>0){
						tucc.setTucSemester(lns.get(0));
					}
					// The course is matched by the name in column 3 with the argument "2", and the
					// first match is used.
					List<TUcCourse> tucs = getHibernatedao().gettUcCourseDao().retrieveCourseByName(obj[3].toString(), "2");
					if(tucs.size()==0){
						lstStr.add("课程["+obj[3]+"]不存在");
						continue;
					}
					tucc.setTuccCourseid(tucs.get(0).getPkTUcCourseId());
					NbcUcDepartmentElement nude = getHibernatedao().getNbcUcDepartmentElementDao().findNbcUcDepartmentElementByName(obj[5].toString());
					if(nude==null){
						lstStr.add("部门不存在:   "+obj[4]+":"+obj[5]);
						continue;
					}
				    // The teacher must be found by name within the department from column 5; the
				    // id is the first element of the first result row.
				    List lst = getHibernatedao().getNbcUcUserTeacherDao().retrieveInstaffAllByNameAndDepartmentc(obj[4].toString(), nude.getUdId());
					if(lst.size()==0){
						lstStr.add("老师部门不符:   "+obj[4]+":"+obj[5]);
						continue;
					}else{
						Object r[] = (Object[])lst.get(0);
						tucc.setTuccTeacherid(r[0].toString());
					}
					tucc.setTuccCreatetime(new Date());
					tucc.setTuccEnable(1);
					// As in addCourse, the type is j-1, so row 2 gets type 1.
					tucc.setTuccType(j-1);
					getHibernatedao().getNbcUcClassTeacherCourseDao().save(tucc);
				}
			}
		
		}catch (Exception e){
			e.printStackTrace();
			lstStr.add("导入班级老师课程数据失败");
		}
		return lstStr;
	}
	

}
