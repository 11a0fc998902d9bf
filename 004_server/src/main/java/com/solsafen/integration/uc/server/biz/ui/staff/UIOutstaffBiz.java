/*
 * Builds view objects for listing, exporting and editing outside-staff records, turning stored
 * codes into display names. Methods read data through getBizProxy(), and most coded fields are
 * parsed with Integer.parseInt and looked up with findDictById, so a code that is not numeric
 * raises NumberFormatException. The paged list and the export share one row mapping and call
 * findDepartment for each row, which joins a user's department, education-system and business
 * memberships into an id string and a name string. modify_Input builds on
 * findNbcUcUserExpandTeacherById, and findNbcUcTStudyByid ends by calling find_study_info to
 * attach its pick lists.
 */
package com.solsafen.integration.uc.server.biz.ui.staff;

import com.solsafen.integration.uc.server.biz.ui.business.UIBusinessBiz;
import com.solsafen.integration.uc.server.biz.ui.department.UIDepartmentBiz;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffBasicInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffPolityVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffSourceInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffStudyVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcTPolity;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TUcUserLevel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * All data access goes through the proxy that UIBaseBiz supplies; the only fields are the two UI
 * helpers set by their setters.
 */
public class UIOutstaffBiz extends UIBaseBiz {
	private UIDepartmentBiz uiDepartmentBiz;
	private UIBusinessBiz  uiBusinessBiz;
	/**
	 * 分页查询所有外部员工
	 * @param strName
	 * @param strDepartmentId
	 * @param begin
	 * @param size
	 * @return
	 */
	public QueryResults findOutstaffAllById(String strName,String strDepartmentId,int begin,int size){
		// qr carries both the page of view objects and the total row count, so a caller can work
		// out how many pages there are.
		QueryResults qr = new QueryResults();
		List lstinStaff = new ArrayList();
		List lstis = new ArrayList();
		// A null filter counts as empty. Both empty selects the unfiltered query. Any other
		// combination goes to the filtered branch.
		if(strName == null) strName = "";
		if(strDepartmentId == null) strDepartmentId = "";
		// For example, name "" with department "" takes the unfiltered queries, while name "" with
		// department "12_3" takes the filtered branch.
		if((strName == null && strDepartmentId == null)||(strName.isEmpty()&& strDepartmentId.isEmpty())){
			// Rows from this query are Object[] pairs: index 0 is an NbcUcUserTeacher and index 1
			// its NbcUcUserExpandTeacher, as the casts below require. The total comes from a
			// second, unpaged call, so it counts all rows, not only this page.
			lstis = getBizProxy().getInstaffBiz().findOutstaffAllById(begin,size);
			qr.setTotalResultsNum(getBizProxy().getInstaffBiz().findOutstaffAllById().size());
			for(int i=0;i<lstis.size();i++){
				InstaffVO  isvo = new InstaffVO();
				isvo.setNuutId(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				isvo.setUuetName(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetName());
				// findDepartment returns {ids, names}; only the names at index 1 go into the list
				// row.
				String[] strDepartments = findDepartment(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				isvo.setUdName(strDepartments[1]);
				String  strDictName = "";
				String strOccupationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetOccupationcode();
				// A null or empty occupation code leaves the name as empty text; any other value
				// must parse as an int before the dictionary lookup.
				if(strOccupationcode != null && !strOccupationcode.isEmpty())
				   strDictName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strOccupationcode)).getUdDictname();
				isvo.setUdDictname(strDictName);;
				
				String s =((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetSexcode();
				String strDictNameSexcode = "";
				if(s != null && !s.isEmpty())
					strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();
				isvo.setUuetSexcode(strDictNameSexcode);
				isvo.setUuetBirthday(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetBirthday());
				// The political status is not part of the row; a separate polity record is fetched
				// per teacher, and its code is then translated like the others.
				String strpolitycode = getBizProxy().getInstaffBiz().findNbcUcTPolityByutpTeacher(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId()).getUtpPolitycode();
				if(strpolitycode == null){
					strpolitycode = "";
				}
				String strDictNamepolity = "";
				if(!strpolitycode.isEmpty())
				   strDictNamepolity = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strpolitycode)).getUdDictname();
				isvo.setUtpPolitycode(strDictNamepolity);
				String strDictNamenation ="";
				String strNationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetNationcode();
				if(strNationcode != null && !strNationcode.isEmpty())
				   strDictNamenation = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strNationcode)).getUdDictname();
				isvo.setUuetNationcode(strDictNamenation);
				// The SSO state is the only value taken from index 0 of the pair, the
				// NbcUcUserTeacher.
				isvo.setNuutSSOState(((NbcUcUserTeacher)((Object[])lstis.get(i))[0]).getNuutSSOState());
				lstinStaff.add(isvo);
			}
			
		}else{
			// A department id such as "12_3" is cut to "12" before querying. Because the test is
			// indexOf > 0, an id without "_" or one that starts with "_" is passed unchanged.
			if(strDepartmentId.indexOf("_")>0){
				strDepartmentId = strDepartmentId.substring(0,strDepartmentId.indexOf("_"));
			}
			// The filtered queries return flat Object[] rows instead of entities: 0 id, 1 name, 2
			// occupation code, 3 sex code, 4 birthday, 5 nation code, 6 SSO state, matching the
			// indexes and casts below.
			lstis = getBizProxy().getInstaffBiz().findOutstaffAllByNameAndDepartment(strName,strDepartmentId,begin,size);
			// A second, unpaged query with the same filters supplies the total count for paging.
			List lstcout = getBizProxy().getInstaffBiz().findOutstaffAllByNameAndDepartment(strName,strDepartmentId);
			qr.setTotalResultsNum(lstcout.size());
			qr.setTotalResultsNum(lstcout.size());
			
			for(int i=0;i<lstis.size();i++){
				InstaffVO  isvo = new InstaffVO();
				// Column 0 is turned into text with toString, so the query must return a non-null
				// id.
				isvo.setNuutId(((Object[])lstis.get(i))[0].toString());
				Object objuuetname = ((Object[])lstis.get(i))[1];
				// A null or empty name both become empty text, so the view never holds null for
				// the name.
				if(objuuetname != null&&!objuuetname.toString().isEmpty())
				   isvo.setUuetName(objuuetname.toString());
				else
					isvo.setUuetName("");
				String[] strDepartments = findDepartment(isvo.getNuutId());
				isvo.setUdName(strDepartments[1]);
				Object objzw = ((Object[])lstis.get(i))[2];
				// Only a present occupation code triggers the dictionary lookup; otherwise the
				// name is empty text.
				if(objzw != null&& !objzw.toString().isEmpty()){
					String strDictName = "";
				    strDictName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(objzw.toString())).getUdDictname();
				    isvo.setUdDictname(strDictName);
				}
				else
					isvo.setUdDictname("");
				// A null sex code in column 3 is treated as empty.
				String s=((Object[])lstis.get(i))[3] == null ? null : ((Object[])lstis.get(i))[3].toString();
				String strDictNameSexcode = "";
				if(s != null && !s.isEmpty())
					strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();
				isvo.setUuetSexcode(strDictNameSexcode);
				Object objbirthday = ((Object[])lstis.get(i))[4];
				// Column 4 is cast straight to java.util.Date, so the query must return it as a
				// Date or null.
				isvo.setUuetBirthday((Date)objbirthday);
				String strpolitycode = getBizProxy().getInstaffBiz().findNbcUcTPolityByutpTeacher(isvo.getNuutId()).getUtpPolitycode();
				if(strpolitycode == null){
					strpolitycode = "";
				}
				String strDictNamepolity = "";
				if(!strpolitycode.isEmpty())
				   strDictNamepolity = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strpolitycode)).getUdDictname();
				isvo.setUtpPolitycode(strDictNamepolity);
				Object objnation = ((Object[])lstis.get(i))[5];
				if(objnation != null && !objnation.toString().isEmpty()){
				   String strDictNamenation = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(objnation.toString())).getUdDictname();
				   isvo.setUuetNationcode(strDictNamenation);
				}else
					isvo.setUuetNationcode(""); 
				// Column 6 is cast to Integer, so the query must return the SSO state in that
				// type.
				isvo.setNuutSSOState((Integer)((Object[])lstis.get(i))[6]);
				lstinStaff.add(isvo);
			}
		}
		// Both branches fill the same list, so the result holds one InstaffVO per returned row, in
		// query order.
		qr.setResultList(lstinStaff);
		return qr;	
	}
	/**
	 * 导出EXCEL
	 * @param strName
	 * @param strDepartmentId
	 * @return
	 */
	public QueryResults findOutstaffAllByIdForexportExcel(String strName,String strDepartmentId){
		// Builds the same rows as findOutstaffAllById but with no paging, so every matching record
		// is mapped for the spreadsheet.
		QueryResults qr = new QueryResults();
		List lstinStaff = new ArrayList();
		List lstis = new ArrayList();
		if(strName == null) strName = "";
		if(strDepartmentId == null) strDepartmentId = "";
		if((strName == null && strDepartmentId == null)||(strName.isEmpty()&& strDepartmentId.isEmpty())){
			// Both calls here are unpaged, so the rows and the count come from the same query run
			// twice.
			lstis = getBizProxy().getInstaffBiz().findOutstaffAllById();
			qr.setTotalResultsNum(getBizProxy().getInstaffBiz().findOutstaffAllById().size());
			for(int i=0;i<lstis.size();i++){
				InstaffVO  isvo = new InstaffVO();
				isvo.setNuutId(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				isvo.setUuetName(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetName());
				String[] strDepartments = findDepartment(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				isvo.setUdName(strDepartments[1]);
				String  strDictName = "";
				String strOccupationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetOccupationcode();
				if(strOccupationcode != null && !strOccupationcode.isEmpty())
				   strDictName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strOccupationcode)).getUdDictname();
				isvo.setUdDictname(strDictName);;
				
				String s =((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetSexcode();
				String strDictNameSexcode = "";
				if(s != null && !s.isEmpty())
					strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();
				isvo.setUuetSexcode(strDictNameSexcode);
				isvo.setUuetBirthday(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetBirthday());
				String strpolitycode = getBizProxy().getInstaffBiz().findNbcUcTPolityByutpTeacher(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId()).getUtpPolitycode();
				if(strpolitycode == null){
					strpolitycode = "";
				}
				String strDictNamepolity = "";
				if(!strpolitycode.isEmpty())
				   strDictNamepolity = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strpolitycode)).getUdDictname();
				isvo.setUtpPolitycode(strDictNamepolity);
				String strDictNamenation ="";
				String strNationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetNationcode();
				if(strNationcode != null && !strNationcode.isEmpty())
				   strDictNamenation = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strNationcode)).getUdDictname();
				isvo.setUuetNationcode(strDictNamenation);
				isvo.setNuutSSOState(((NbcUcUserTeacher)((Object[])lstis.get(i))[0]).getNuutSSOState());
				lstinStaff.add(isvo);
			}
		}else{
			if(strDepartmentId.indexOf("_")>0){
				strDepartmentId = strDepartmentId.substring(0,strDepartmentId.indexOf("_"));
			}
			// A null result is treated as an empty list, so the loop below always gets
			// a list.
			lstis = getBizProxy().getInstaffBiz().findOutstaffAllByNameAndDepartment(strName,strDepartmentId);
			if(lstis == null){
				lstis = new ArrayList();
			}
			// With no page cut, the total is simply the size of the fetched list.
			qr.setTotalResultsNum(lstis.size());
			
			for(int i=0;i<lstis.size();i++){
				InstaffVO  isvo = new InstaffVO();
				isvo.setNuutId(((Object[])lstis.get(i))[0].toString());
				Object objuuetname = ((Object[])lstis.get(i))[1];
				if(objuuetname != null&&!objuuetname.toString().isEmpty())
				   isvo.setUuetName(objuuetname.toString());
				else
					isvo.setUuetName("");
				String[] strDepartments = findDepartment(isvo.getNuutId());
				isvo.setUdName(strDepartments[1]);
				Object objzw = ((Object[])lstis.get(i))[2];
				if(objzw != null&& !objzw.toString().isEmpty()){
					String strDictName = "";
				    strDictName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(objzw.toString())).getUdDictname();
				    isvo.setUdDictname(strDictName);
				}
				else
					isvo.setUdDictname("");
				String s=((Object[])lstis.get(i))[3] == null ? null : ((Object[])lstis.get(i))[3].toString();
				String strDictNameSexcode = "";
				if(s != null && !s.isEmpty())
					strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();
				isvo.setUuetSexcode(strDictNameSexcode);
				Object objbirthday = ((Object[])lstis.get(i))[4];
				isvo.setUuetBirthday((Date)objbirthday);
				String strpolitycode = getBizProxy().getInstaffBiz().findNbcUcTPolityByutpTeacher(isvo.getNuutId()).getUtpPolitycode();
				if(strpolitycode == null){
					strpolitycode = "";
				}
				String strDictNamepolity = "";
				if(!strpolitycode.isEmpty())
				   strDictNamepolity = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strpolitycode)).getUdDictname();
				isvo.setUtpPolitycode(strDictNamepolity);
				Object objnation = ((Object[])lstis.get(i))[5];
				if(objnation != null && !objnation.toString().isEmpty()){
				   String strDictNamenation = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(objnation.toString())).getUdDictname();
				   isvo.setUuetNationcode(strDictNamenation);
				}else
					isvo.setUuetNationcode(""); 
				isvo.setNuutSSOState((Integer)((Object[])lstis.get(i))[6]);
				lstinStaff.add(isvo);
			}
		}
		qr.setResultList(lstinStaff);
		return qr;
	}
	//保存修改完后的值
	public void modify_outstaff(InstaffBasicInfoVO  ibiv){
		// The edited expanded record comes from the form object; a new NbcUcUserTeacher is built
		// around it and linked both ways, so the save receives the pair together.
		NbcUcUserExpandTeacher nbcUcUserExpandTeacher  =  ibiv.getNbcUcUserExpandTeacher();	
		
		/**个人信息**/
		NbcUcUserTeacher nbcUcUserTeacher = new NbcUcUserTeacher();
		nbcUcUserTeacher.setNuutRealname(nbcUcUserExpandTeacher.getUuetName());  //名称
		// Creation time, SSO state 0, enabled flag 1 and type 3022100 are set on each call rather
		// than read from the stored record; the same type string is used for the level lookup in
		// findNbcUcUserExpandTeacherById.
		nbcUcUserTeacher.setNuutCreatetime(new Date()); //创建时间
		nbcUcUserTeacher.setNuutSSOState(0);
		nbcUcUserTeacher.setNuutEnable(1);
		nbcUcUserTeacher.setNuutType(3022100);
		// The user id is copied from the expanded record so both objects share one key.
		nbcUcUserTeacher.setNuutId(nbcUcUserExpandTeacher.getUuetId());		
		nbcUcUserTeacher.setNbcUcUserExpandTeacher(nbcUcUserExpandTeacher);
		
		nbcUcUserExpandTeacher.setNbcUcUserTeacher(nbcUcUserTeacher);
		  
		  // Failures are printed and then passed on to the caller.
		  try{
			  // Only the expanded record is passed to modify; the new NbcUcUserTeacher reaches it
			  // through the link set above.
			  getBizProxy().getInstaffBiz().modify(nbcUcUserExpandTeacher);
		  }catch(Exception e){
			  e.printStackTrace();
			  throw new RuntimeException(e);
		  }	 
	}
	
	//根据ＩＤ查询实体
	public InstaffBasicInfoVO findNbcUcUserExpandTeacherById(String uuetId){
		InstaffBasicInfoVO ibiv= new InstaffBasicInfoVO();
		NbcUcUserExpandTeacher nbcUcUserExpandTeacher = new NbcUcUserExpandTeacher();
		// The instance made on the line before is replaced by the lookup result, which is then
		// used without a null check.
		nbcUcUserExpandTeacher = getBizProxy().getInstaffBiz().findNbcUcUserExpandTeacherById(uuetId);
		// The entity goes into the result as it is; the steps below add display names beside it.
		// Each coded field follows one rule: a null or empty code gives empty text, otherwise the
		// code is parsed as an int and replaced by its dictionary name.
		ibiv.setNbcUcUserExpandTeacher(nbcUcUserExpandTeacher);
		//编辑显示名称
		if(nbcUcUserExpandTeacher.getUuetCardsort() != null && !nbcUcUserExpandTeacher.getUuetCardsort().isEmpty())
		    ibiv.setCardsortName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetCardsort())).getUdDictname());
		else
			ibiv.setCardsortName("");
		// Citizen place, current address and native place are passed through as raw codes, not
		// translated.
		ibiv.setCitizenplacecode(nbcUcUserExpandTeacher.getUuetCitizenplacecode());
		
		if(nbcUcUserExpandTeacher.getUuetColonycode() != null && !nbcUcUserExpandTeacher.getUuetColonycode().isEmpty())
		   ibiv.setColonyname(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetColonycode())).getUdDictname());
		else
			  ibiv.setColonyname("");
		ibiv.setCuraddresscode(nbcUcUserExpandTeacher.getUuetCuraddresscode());
		
		String strNationname =   nbcUcUserExpandTeacher.getUuetNationcode();
		if(strNationname != null && !strNationname.isEmpty())
		   ibiv.setNationname(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetNationcode())).getUdDictname());
		else
			  ibiv.setNationname("");
			   
		ibiv.setNativecode(nbcUcUserExpandTeacher.getUuetNativecode());
		if(nbcUcUserExpandTeacher.getUuetSexcode() != null && !nbcUcUserExpandTeacher.getUuetSexcode().isEmpty())
		   ibiv.setSexname(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetSexcode())).getUdDictname());
		else
			ibiv.setSexname("");
		if(nbcUcUserExpandTeacher.getUuetCitizenkind() != null && !nbcUcUserExpandTeacher.getUuetCitizenkind().isEmpty())
		   ibiv.setUuetCitizenkind(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetCitizenkind())).getUdDictname());
		else
			ibiv.setUuetCitizenkind("");
		 String hth =  nbcUcUserExpandTeacher.getUuetHealthcode();
		 if(hth != null && !hth.isEmpty())
		    ibiv.setUuetHealth(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(hth)).getUdDictname());
		 else
			 ibiv.setUuetHealth("");
		 if(nbcUcUserExpandTeacher.getUuetMember() != null && !nbcUcUserExpandTeacher.getUuetMember().isEmpty())
		    ibiv.setUuetMember(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetMember())).getUdDictname());
		 else
			 ibiv.setUuetMember("");
		 if(nbcUcUserExpandTeacher.getUuetMerrystatuecode() != null && !nbcUcUserExpandTeacher.getUuetMerrystatuecode().isEmpty())
		    ibiv.setUuetMerrystatue(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetMerrystatuecode())).getUdDictname());
		 else
			 ibiv.setUuetMerrystatue("");
		 if(nbcUcUserExpandTeacher.getUuetParentagecode() != null && !nbcUcUserExpandTeacher.getUuetParentagecode().isEmpty())
		    ibiv.setUuetParentagecode(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetParentagecode())).getUdDictname());
		 else
			 ibiv.setUuetParentagecode("");
		 if(nbcUcUserExpandTeacher.getUuetPoststate() != null && !nbcUcUserExpandTeacher.getUuetPoststate().isEmpty())
		    ibiv.setUuetPoststate(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetPoststate())).getUdDictname());
		 else
			 ibiv.setUuetPoststate("");
		 String wkc = nbcUcUserExpandTeacher.getUuetWeavekindcode();
		 if(wkc != null && !wkc.isEmpty())
		    ibiv.setUuetWeavekindcode(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(wkc)).getUdDictname());
		 else
			 ibiv.setUuetWeavekindcode("");
		  String udn = nbcUcUserExpandTeacher.getUuetDegree();
		  if(udn != null && !udn.isEmpty())
		     ibiv.setUuetDegreeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(udn)).getUdDictname());
		  else
			  ibiv.setUuetDegreeName("");
		  String scn = nbcUcUserExpandTeacher.getUuetStafftypeCode();
		  if(scn != null && !scn.isEmpty())
		     ibiv.setUuetStafftypeCodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(scn)).getUdDictname());
		  else
			  ibiv.setUuetStafftypeCodeName("");
		  String uop = nbcUcUserExpandTeacher.getUuetOccupationcode();
		  if(uop != null && !uop.isEmpty())
		     ibiv.setUuetOccupation(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(uop)).getUdDictname());
		  else
			  ibiv.setUuetOccupation("");
		  String ust = nbcUcUserExpandTeacher.getUuetSortcode();
		  if(ust != null && !ust.isEmpty())
		     ibiv.setUuetSort(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(ust)).getUdDictname());
		  else
			  ibiv.setUuetSort("");
		  
		  // Level codes are stored as separate rows for this user and type 3022100; the loop joins
		  // them with ";" into an id string and a matching name string.
		  List<TUcUserLevel> lsttuul = getBizProxy().gettUcUserLevelBiz().findTUcUserLevel(uuetId, "3022100");
		  String strtuul = "";
		  String strtuulid = "";
		  for(int i=0;i<lsttuul.size();i++){
			  String strlstuul = lsttuul.get(i).getTuulLevelcode();
			  // Example: codes "5", null, "7" give ids "5;7" and names "A;B", where A and B are
			  // the dictionary names. A blank later code adds nothing, and the literal text "null"
			  // counts as blank; if the first code is blank and the second is "7", the ids become
			  // ";7".
			  if(i == 0){
				  if(strlstuul != null && !strlstuul.isEmpty()&&!strlstuul.equals("null")){
					  strtuulid += strlstuul;
					  strtuul +=getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strlstuul)).getUdDictname();
				  }else{
					  strtuulid = "";
					  strtuul = "";
				  }
			  }else{
				  if(strlstuul != null && !strlstuul.isEmpty() && !strlstuul.equals("null")){
					  strtuulid +=";"+strlstuul;
					  strtuul+=";"+getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strlstuul)).getUdDictname();
				  }else{
					  strtuulid+="";
					  strtuul+="";
				  }
			  }
		  }
		  ibiv.setUuetLevel(strtuul);
		  ibiv.setUuetLevelcode(strtuulid);
		  
		 // Index 0 of findDepartment's result is the joined id string and index 1 the joined
		 // names; the edit form gets both.
		 String[] strDepartments = findDepartment(uuetId);
		 ibiv.setDepartmentId(strDepartments[0]);
		 ibiv.setDepartmentName(strDepartments[1]);
		 // The birthday is shown as yyyy-MM-dd text, or empty text when it is null.
		 SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		 if(nbcUcUserExpandTeacher.getUuetBirthday() == null){
			 ibiv.setStrBirthday("");
		 }else{
			 ibiv.setStrBirthday(f.format(nbcUcUserExpandTeacher.getUuetBirthday()).toString());
		 }
		
		String strImagurl = nbcUcUserExpandTeacher.getUuetImageUrl();
		// nuuet ends up pointing at the same entity object, so the "pic.jpg" default is written
		// onto the entity that ibiv already holds.
		if(strImagurl == null || strImagurl.isEmpty()){
		   strImagurl="pic.jpg";
		   NbcUcUserExpandTeacher nuuet = new NbcUcUserExpandTeacher();
		   nuuet = nbcUcUserExpandTeacher;
		   nuuet.setUuetImageUrl(strImagurl);
		   ibiv.setNbcUcUserExpandTeacher(nuuet);
		}
		  
		return ibiv;	
	}
	public InstaffBasicInfoVO modify_Input(String nuutId){
		// Loads the same display object as the detail view, then adds the post-state pick list for
		// the edit form.
		InstaffBasicInfoVO ibiv = findNbcUcUserExpandTeacherById(nuutId);
		String strImagurl = ibiv.getNbcUcUserExpandTeacher().getUuetImageUrl();
		if(strImagurl == null || strImagurl.isEmpty()){
		   strImagurl="pic.jpg";
		   NbcUcUserExpandTeacher nuuet = new NbcUcUserExpandTeacher();
		   nuuet = ibiv.getNbcUcUserExpandTeacher();
		   nuuet.setUuetImageUrl(strImagurl);
		   ibiv.setNbcUcUserExpandTeacher(nuuet);
		}
		ibiv.setLstuuetPoststate(getBizProxy().getDictionBiz().findDictByType(3003).getResultList());//职务类型
		return ibiv;
	}
	
	public InstaffSourceInfoVO modify_sourceinfo_Input(InstaffSourceInfoVO  isiv){
		// The source record is looked up by teacher id and its fields are used right away without
		// a null check.
		NbcUcTSource  nuts =   getBizProxy().getInstaffBiz().findNbcUcTSourceByutsTeacher(isiv.getNuutId());
		// When the record has no teacher id, it is tagged with this teacher and added; an add
		// failure is printed and the method goes on with the object as it is.
		if(nuts.getUtsTeacher() == null || nuts.getUtsTeacher().isEmpty()){
			nuts.setUtsTeacher(isiv.getNuutId());
			try{
				getBizProxy().getInstaffBiz().add(nuts);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		isiv.setNbcUcTSource(nuts);
		// The part-duty pick list is attached along with the name of the current value, so the
		// form can show both.
		isiv.setLstPartduty(getBizProxy().getDictionBiz().findDictByType(8121).getResultList());
		String strparduty = "";
		if(nuts.getUtsPartduty() != null && !nuts.getUtsPartduty().isEmpty()){
			strparduty = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsPartduty())).getUdDictname(); 
		}
		isiv.setStrPartduty(strparduty);
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		Calendar.getInstance();
		// Each of the three dates is shown as yyyy-MM-dd text, or as empty text when null.
		if(nuts.getUtsInschooldate() == null){
			isiv.setUtsInschooldate("");
		}else{
			isiv.setUtsInschooldate(f.format(nuts.getUtsInschooldate()).toString());
		}
		if(nuts.getUtsJobdate() == null){
			isiv.setUtsJobdate("");
		}else{
			isiv.setUtsJobdate(f.format(nuts.getUtsJobdate()).toString());
		}
		if(nuts.getUtsTeacherdate() == null){
			isiv.setUtsTeacherdate("");
		}else{
			isiv.setUtsTeacherdate(f.format(nuts.getUtsTeacherdate()).toString());
		}
		String utsReasonName = "";
		// The reason code is used as an int id directly, while the string codes around it are
		// parsed first.
		if(nuts.getUtsReasoncode() != null){
			utsReasonName = getBizProxy().getDictionBiz().findDictById(nuts.getUtsReasoncode()).getUdDictname();
		}
		isiv.setUtsReasonName(utsReasonName);
		String utsTechniquedutyName = "";
		if(nuts.getUtsTechniqueduty() != null && !nuts.getUtsTechniqueduty().isEmpty()){
			utsTechniquedutyName =  getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsTechniqueduty())).getUdDictname();
		}
		isiv.setUtsTechniquedutyName(utsTechniquedutyName);
		
		String utsSujectcodeName = "";
		if(nuts.getUtsSujectcode() != null && !nuts.getUtsSujectcode().isEmpty()){
			utsSujectcodeName =  getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsSujectcode())).getUdDictname();
		}
		isiv.setUtsSujectcodeName(utsSujectcodeName);
		return isiv;
	}
	
	
	
	/**
	 * 查询所教育经历
	 */
	public List<InstaffStudyVO> find_all_study(InstaffStudyVO  issv){
		List<InstaffStudyVO>  lstissv = new ArrayList<InstaffStudyVO>();
		 // Each study record of the teacher becomes one InstaffStudyVO, in the order findallstudy
		 // returns them.
		 List<NbcUcTStudy> lstnuts = getBizProxy().getInstaffBiz().findallstudy(issv.getNuutId());
		 for(int i=0;i<lstnuts.size();i++){
			 InstaffStudyVO isv = new InstaffStudyVO();
			 isv.setNbcUcTStudy(lstnuts.get(i));
			 // The education code is passed straight to findDictById as a number, while the degree
			 // code is text parsed with parseInt.
			 if(isv.getNbcUcTStudy().getUtsEducode() == null){
				 isv.setUtsEducodeName("");
			 }else{
				 isv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(isv.getNbcUcTStudy().getUtsEducode()).getUdDictname());
			 }
			 if(isv.getNbcUcTStudy().getUtsDegreecode() == null || isv.getNbcUcTStudy().getUtsDegreecode().isEmpty()){
				 isv.setUtsDegreecodeName("");
			 }else{
				 isv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(isv.getNbcUcTStudy().getUtsDegreecode())).getUdDictname());
			 }
			 // A formatter is made per row; SimpleDateFormat instances are not thread-safe, so
			 // keeping each one local means none is shared.
			 SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			 // A missing date is shown as empty text.
			 isv.setUtsInschooldate(isv.getNbcUcTStudy().getUtsInschooldate() == null ? "" : f.format(isv.getNbcUcTStudy().getUtsInschooldate()).toString());
			 isv.setUtsGraduate(isv.getNbcUcTStudy().getUtsGraduate() == null ? "" : f.format(isv.getNbcUcTStudy().getUtsGraduate()).toString());
			 isv.setUtsAwarddate(isv.getNbcUcTStudy().getUtsAwarddate() == null ? "" : f.format(isv.getNbcUcTStudy().getUtsAwarddate()).toString());
			 // Each row carries the requesting teacher's id.
			 isv.setNuutId(issv.getNuutId());
			 lstissv.add(isv);
		 }		
		return lstissv;
	}
	

	
	
	
	//根据主键查询所教育经历字典表
	public InstaffStudyVO findNbcUcTStudyByid(InstaffStudyVO issv){
		   // Only the study id inside the incoming object is used for the lookup; the same object
		   // is then refilled and returned.
		   NbcUcTStudy nuts = getBizProxy().getInstaffBiz().findNbcUcTStudyByid(issv.getNbcUcTStudy().getUtsId());
		   issv.setNbcUcTStudy(nuts);
		   if(nuts.getUtsEducode() == null){
			    issv.setUtsEducodeName("");
		   }else{
			    issv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
		   }
			if(nuts.getUtsDegreecode() == null || nuts.getUtsDegreecode().isEmpty()){
				issv.setUtsDegreecodeName("");
			}else{
				issv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsDegreecode())).getUdDictname());
			}
			if(nuts.getUtsLearnwise() == null){
				issv.setUtsLearnwiseName("");
			}else{
				issv.setUtsLearnwiseName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsLearnwise()).getUdDictname());
			}
			if(nuts.getUtsEdulength() == null){
				issv.setUtsEdulengthName("");
			}else{
				issv.setUtsEdulengthName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEdulength()).getUdDictname());
			}
			if(nuts.getUtsEducode() == null){
				issv.setUtsEducodeName("");
			}else{
				issv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
			}
			if(nuts.getUtsDegreecode() == null || nuts.getUtsDegreecode().isEmpty()){
				issv.setUtsDegreecodeName("");
			}else{
				issv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsDegreecode())).getUdDictname());
			}
			if(nuts.getUtsSchoolsortcode() == null || nuts.getUtsSchoolsortcode().isEmpty()){
				issv.setUtsSchoolsortcodeName("");
			}else{
				issv.setUtsSchoolsortcodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsSchoolsortcode())).getUdDictname());
			}
			
			// Nation names come from the nation-code table through findNationcodeByCode, keyed by
			// the code text, not from the dictionary.
			if(nuts.getUtsNationcode() == null || nuts.getUtsNationcode().isEmpty()){
				issv.setUtsNationcodeName("");
			}else{
				issv.setUtsNationcodeName(getBizProxy().getNationcodeBiz().findNationcodeByCode(nuts.getUtsNationcode()).getUnName());
			}
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			issv.setUtsInschooldate(nuts.getUtsInschooldate() == null ? "" : f.format(nuts.getUtsInschooldate()).toString());
			issv.setUtsGraduate(nuts.getUtsGraduate() == null ? "" : f.format(nuts.getUtsGraduate()).toString());
			issv.setUtsAwarddate(nuts.getUtsAwarddate() == null ? "" : f.format(nuts.getUtsAwarddate()).toString());
			
			// The pick lists are attached last, so the returned object holds both the record and
			// the choices the edit form needs.
			find_study_info(issv);
			
		   return issv;
	}
	//加载教育经历编辑所需的字典列表
	public void find_study_info(InstaffStudyVO issv){
		   issv.setLstutsEdulength(getBizProxy().getDictionBiz().findDictByType(8097).getResultList());//教育年制
		   issv.setLstutsLearnwise(getBizProxy().getDictionBiz().findDictByType(3006).getResultList());//学习方式
		   // The nation list comes from the same nation-code table that supplies
		   // utsNationcodeName.
		   issv.setLstutsNationcode(getBizProxy().getNationcodeBiz().findNbcUcNationcodeAll());
		   issv.setLstutsSchoolsortcode(getBizProxy().getDictionBiz().findDictByType(3006).getResultList());
	}
	
	
	/**
	 * 查询所教育经历形式
	 */
	public List<InstaffStudyVO> find_study_Details(InstaffStudyVO  issv){
		List<InstaffStudyVO>  lstissv = new ArrayList<InstaffStudyVO>();
		 // Maps each study record of the teacher like findNbcUcTStudyByid does, but without dates
		 // or pick lists.
		 List<NbcUcTStudy> lstnuts = getBizProxy().getInstaffBiz().findallstudy(issv.getNuutId());
		
		 for(int i=0;i<lstnuts.size();i++){
			 InstaffStudyVO isv = new InstaffStudyVO();
			 NbcUcTStudy nuts = lstnuts.get(i);
			 isv.setNbcUcTStudy(nuts);
			 if(nuts.getUtsEducode() == null){
				 isv.setUtsEducodeName("");
			 }else{
				 isv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
			 }
			 if(nuts.getUtsDegreecode() == null || nuts.getUtsDegreecode().isEmpty()){
				 isv.setUtsDegreecodeName("");
			 }else{
				 isv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsDegreecode())).getUdDictname());
			 }
			 if(nuts.getUtsLearnwise() == null){
					isv.setUtsLearnwiseName("");
				}else{
					isv.setUtsLearnwiseName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsLearnwise()).getUdDictname());
				}
				if(nuts.getUtsEdulength() == null){
					isv.setUtsEdulengthName("");
				}else{
					isv.setUtsEdulengthName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEdulength()).getUdDictname());
				}
				if(nuts.getUtsEducode() == null){
					isv.setUtsEducodeName("");
				}else{
					isv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
				}
				if(nuts.getUtsSchoolsortcode() == null || nuts.getUtsSchoolsortcode().isEmpty()){
					isv.setUtsSchoolsortcodeName("");
				}else{
					isv.setUtsSchoolsortcodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsSchoolsortcode())).getUdDictname());
				}
				if(nuts.getUtsNationcode() == null || nuts.getUtsNationcode().isEmpty()){
					isv.setUtsNationcodeName("");
				}else{
					isv.setUtsNationcodeName(getBizProxy().getNationcodeBiz().findNationcodeByCode(nuts.getUtsNationcode()).getUnName());
				}
			 lstissv.add(isv);
		 }
		return lstissv;
	}
	
	/**
	 * 查询所有政治面貌
	 */
	public List<InstaffPolityVO> find_all_polity(InstaffPolityVO  ispv){
		List<InstaffPolityVO>  lstispv = new ArrayList<InstaffPolityVO>();
		 // Each polity record gets its politics name from a text code parsed to int and its sort
		 // name from a numeric id, plus join and due dates as yyyy-MM-dd or empty text.
		 List<NbcUcTPolity>  lstnutp = getBizProxy().getInstaffBiz().findallpolity(ispv.getNuutId());
		 for(int i=0;i<lstnutp.size();i++){
			 InstaffPolityVO  iispv = new InstaffPolityVO();
			 NbcUcTPolity nutp = lstnutp.get(i);
			 iispv.setNutp(nutp);
			 if(nutp.getUtpPolitycode() != null && !nutp.getUtpPolitycode().isEmpty()){
				 iispv.setUtpPolitycodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nutp.getUtpPolitycode())).getUdDictname());
			 }else{
				 iispv.setUtpPolitycodeName("");
			 }
			 if(nutp.getUtpSortcode() == null){
				 iispv.setUtpSortcodeName("");
			 }else{
				 iispv.setUtpSortcodeName(getBizProxy().getDictionBiz().findDictById(nutp.getUtpSortcode()).getUdDictname());
			 }
			 SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			 if(nutp.getUtpDuedate() == null){
				 iispv.setUtpDuedate("");
			 }else{
				 iispv.setUtpDuedate(f.format(nutp.getUtpDuedate()).toString());
			 }
			 if(nutp.getUtpJoindate() == null){
				 iispv.setUtpJoindate("");
			 }else{
				 iispv.setUtpJoindate(f.format(nutp.getUtpJoindate()).toString());
			 }
			 lstispv.add(iispv);
		 }
		 return lstispv;
	}
	
	/**
	 * 政治面貌更改初始化
	 * @param ispv
	 */
	public void find_polity_info(InstaffPolityVO  ispv){
		// Only the two pick lists, dictionary types 9003 and 8102, are filled; the record fields
		// are left as given.
		ispv.setLstutpPolitycode(getBizProxy().getDictionBiz().findDictByType(9003).getResultList());
		ispv.setLstutpSortcode(getBizProxy().getDictionBiz().findDictByType(8102).getResultList());
	}
	
	/**
	 * 查询员工所在行政班级分类
	 */
	public String[] findDepartment(String uuetId){
		  // Builds two parallel strings from the user's memberships. Department ids are joined
		  // with ";" and names with ","; when a department element has no name, the same id is
		  // looked up as an education system.
		  String strDepartmentName = "";
		  String strDepartmentId  = "";
		  List<NbcUcDepartmentUser> lstnudt = getBizProxy().getNbcUcDepartmentUserBiz().findNbcUcDepartmentUserByUserId(uuetId);
		  // Example: departments "d1" and "d2" named N1 and N2 give ids "d1;d2" and names "N1,N2".
		  // If the first id is blank and the second is "d2", the ids become ";d2".
		  for(int i=0;i<lstnudt.size();i++){
			  String strdmd = lstnudt.get(i).getUduDepartmentelement();
			 
			 if( i == 0){
				 if(strdmd != null && !strdmd.isEmpty()){
					 strDepartmentId = strdmd;
					 strDepartmentName = getBizProxy().getDepartmentBiz().findNbcUcDepartmentElementById1(strdmd).getUdName();
					 // With no department name, the first education-system match supplies the
					 // name; an empty result leaves empty text.
					 if(strDepartmentName == null){
					   QueryResults qr = getBizProxy().getEdusysBiz().findEdusysById(strdmd);
					   List<NbcUcEdusys> lstnued = qr.getResultList();
					   if(lstnued.size()>0){
						   strDepartmentName = lstnued.get(0).getUeName();
					   }else{
						   strDepartmentName = "";
					   }
					 }
				 }
			 }else{
				 if(strdmd != null && !strdmd.isEmpty()){
					 strDepartmentId +=";"+strdmd;
					String strdmname =  getBizProxy().getDepartmentBiz().findNbcUcDepartmentElementById1(strdmd).getUdName();
					 if(strdmname  == null){
						 String stredusysname = "";
						 QueryResults qr = getBizProxy().getEdusysBiz().findEdusysById(strdmd);
						 List<NbcUcEdusys> lstnued = qr.getResultList();
						 if(lstnued.size()>0){
							 stredusysname = lstnued.get(0).getUeName();
						 }
						 // For later entries an unmatched id still adds a "," separator, with an
						 // empty name after it.
						 strDepartmentName +=","+stredusysname;
					 }
					 else{
						 strDepartmentName +=","+ strdmname;
					 }
				}
			 }
		  }
		  
		  
		  
		  // Business memberships are added after the department part. Example: department d1 (N1)
		  // plus businesses b1 (B1) and b2 (B2) give ids "d1-b1;b2" and names "N1  ;  B1,B2"; with
		  // no departments they give ids "-b1;b2" and names "B1,B2".
		  List<NbcUcBusinessUser> lstnubu = getBizProxy().getNbcUcBusinessUserBiz().findBusinessUserByUserId(uuetId);
		  for(int i=0;i<lstnubu.size();i++){
			  String strbnu = lstnubu.get(i).getUbuBusinesselement();
			  if(i == 0){
				  if(strbnu != null && !strbnu.isEmpty()){
					  strDepartmentId += "-"+ strbnu;
					  // The first business name starts the names string when there are no
					  // department names, and otherwise follows a "  ;  " separator.
					  if(strDepartmentName.isEmpty()){
						  strDepartmentName = getBizProxy().getBusinessBiz().findNbcUcBusinessElement(strbnu).getUbsName();
					  }else{
						  strDepartmentName +="  ;  "+ getBizProxy().getBusinessBiz().findNbcUcBusinessElement(strbnu).getUbsName();

					  }
				  }
			  }else{
				  if(strbnu != null && !strbnu.isEmpty()){
					  strDepartmentId += ";"+strbnu;
					  strDepartmentName +="," + getBizProxy().getBusinessBiz().findNbcUcBusinessElement(strbnu).getUbsName();
				  }  
			  }
		  }
		  // Callers read index 0 as the joined ids and index 1 as the joined names.
		  String[] strDepartments={strDepartmentId,strDepartmentName};
		  return strDepartments;
	}
	
	
  	public UIDepartmentBiz getUiDepartmentBiz() {
		return uiDepartmentBiz;
	}
	public void setUiDepartmentBiz(UIDepartmentBiz uiDepartmentBiz) {
		this.uiDepartmentBiz = uiDepartmentBiz;
	}
	public UIBusinessBiz getUiBusinessBiz() {
		return uiBusinessBiz;
	}
	public void setUiBusinessBiz(UIBusinessBiz uiBusinessBiz) {
		this.uiBusinessBiz = uiBusinessBiz;
	}
}
