/*
 * Serves the student pages, and nearly every method passes its arguments straight to the student
 * business object reached through the inherited bizProxy. The methods named init*Select fill a
 * view object's drop-down lists from numbered dictionary types, and must run before those lists
 * are read. Other methods store an uploaded picture under a web directory, check a class change
 * before a roll record is added, and cancel parent logins after some roll and illness records. The
 * account methods open and close a student's single sign-on account, save the local mapping and
 * state only when the SSO service returns true, and then, if configured, post XML to the cloud
 * interface.
 */
package com.solsafen.integration.uc.server.biz.ui.student;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;
import com.solsafen.integration.uc.server.biz.core.impl.HttpMessageSender;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBackVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBaseInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentEmergencyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentFamilyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentRollInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentSchoolRollVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.util.ChineseToPinyinUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import net.sf.json.JSONObject;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.io.FileUtils;
import org.apache.struts2.ServletActionContext;

/**
 * 学生
 * 
 */
public class UIStudentBiz extends UIBaseBiz{

	/**
	 * Field initializers run after super() returns, so each new instance reads the SSO address,
	 * system id, cloud switch, cloud URL and initial password from the property store.
	 */
	public UIStudentBiz() {
		super();
	}
	
	//单点登录url
	private  String strSsoUrl = PropertyAccessorSupport.getValue("UC.STRSSOURL");	  
    //获取系统标示
    private  String systemId =PropertyAccessorSupport.getValue("UC.SYSTEMID");
	//是否使用新系统
	private  String interface_newxt=PropertyAccessorSupport.getValue("UC.INTERFACE_NEWXT");
	//云平台接口地址
	private  String interface_url=PropertyAccessorSupport.getValue("UC.INTERFACE_URL");
	//学生账号的初始密码
	private  String strInitPassword=PropertyAccessorSupport.getValue("UC.INITPASSWORD");

	//############################ 学籍基本信息管理页面 开始 ############################
		/**
		 * 增加学生信息，读取待新增的学生基本信息
		 * @return 待新增学生基本信息
		 */
		public StudentBaseInfoVO readyToAddStuBaseInfo() throws ParseException{
			// Builds the blank form model in the student business object, and a ParseException
			// from it reaches the caller.
			return this.bizProxy.getStudentBiz().findReadyToAddStuBaseInfo();
		}
		/**
		 * 增加学生信息，保存学生信息
		 * @param stuBaseInfoVO
		 * 	待新增的学生信息视图模型
		 */
		public void addStudent(StudentBaseInfoVO stuBaseInfoVO) {
			this.bizProxy.getStudentBiz().addStudent(stuBaseInfoVO);
		}
		
		/**
		 * 删除学生信息
		 * @param id 学生ID
		 */
		public void removeStudentBaseInfo(String id){
			this.bizProxy.getStudentBiz().removeNbcUcUserStudent(id);
		}
		/**
		 * 查询全部在校学生
		 * @return 全部在校学生
		 */
		public QueryResults findAllAtSchoolStudent(){
			// Loads every NbcUcUserExpandStudent row into one result object with no filter or
			// paging.
			QueryResults queryResults=this.bizProxy.getStudentBiz().findAll(NbcUcUserExpandStudent.class);
			
			try {
				// The conversion works on queryResults and its return value is not kept, so the
				// caller gets whatever queryResults holds after this call.
				convertPOListToVOList(queryResults,NbcUcUserExpandStudent.class,StudentVO.class);
			} catch (Exception e) {
				// A failed conversion is only printed, and the unconverted results are still
				// returned.
				e.printStackTrace();
			}
			return queryResults;
		}
		/**
		 * 点击查询或者默认――按班级是否是点击查询,按姓名是否是点击查询
		 * @param gradeClass 年级班级
		 * @param stuName 学生姓名
		 * @param inSchoolStatusCode 在校状态
		 * @param stuState 0|1 点击查询还是点击学生姓名
		 * @param begin
		 * 		起始位置
		 * @param size
		 * 		尺寸
		 * @return 学生信息页面对象
		 */
		public QueryResults findSchoolStudentByGradeClassAndName(String gradeClass,String stuName,String inSchoolStatusCode,String stuState,Integer begin,Integer size){
			// All filters, the stuState switch and the begin/size paging values go through
			// unchanged, so the student business object decides how they apply.
			return this.bizProxy.getStudentBiz().findStudentByGradeClass(gradeClass,stuName,inSchoolStatusCode,stuState,begin,size);
		}
		/**
		 * 根据学生ID查询学生信息
		 * @param id
		 * 		学生ID
		 * @return 学生信息
		 */
		public StudentBaseInfoVO findStudentByStduentId(String id){
			return this.bizProxy.getStudentBiz().findStudentByStduentId(id);
		}

		/**
		 * 修改基本信息时查询学生的信息
		 * @param id
		 * 		学生Id
		 * @return stuBaseInforVo
		 * 		修改学生基本信息对象
		 */
		public StudentBaseInfoVO findStudentByStduentIdToModify(Serializable id)throws ParseException{
			return this.bizProxy.getStudentBiz().findStudentByStduentIdToModify(id);
		}
		/**
		 * 初始化下拉框
		 * @param stuBaseInfoVO
		 * 	待新增的学生信息视图模型
		 */
		public void initSelect(StudentBaseInfoVO stuBaseInfoVO){
			// Each list comes from its own dictionary type number and is stored on the view object
			// for the page's drop-downs. Calling this on a fresh object before the page renders
			// keeps every list filled.
			stuBaseInfoVO.setListCredentialsType(this.bizProxy.getStudentBiz().findByDicType(8200));
			stuBaseInfoVO.setListStuType(this.bizProxy.getStudentBiz().findByDicType(8091));
			stuBaseInfoVO.setListSex(this.bizProxy.getStudentBiz().findByDicType(9001));
			stuBaseInfoVO.setListAttendWay(this.bizProxy.getStudentBiz().findByDicType(1001));
			stuBaseInfoVO.setListNationCode(this.bizProxy.getStudentBiz().findByDicType(9002));
			stuBaseInfoVO.setListHealthState(this.bizProxy.getStudentBiz().findByDicType(8115));
			stuBaseInfoVO.setListRegistered(this.bizProxy.getStudentBiz().findByDicType(9015));
		}
		/**
		 * 修改学生基本信息
		 * @param stuBaseInfoVO
		 * 	修改学生基本信息对象
		 */
		public void modifyStuBaseInfo(StudentBaseInfoVO stuBaseInfoVO)throws ParseException{
			// Parsing of date fields happens in the delegate, which is why ParseException is
			// declared here.
			this.bizProxy.getStudentBiz().modifyStuBaseInfo(stuBaseInfoVO);
		}
		
		
	//############################ 学籍基本信息管理页面 结束  ############################
		
		//############################ 在校信息管理页面 开始 ############################
		/**
		 * 根据ID查找在校信息
		 * @param id 学生ID
		 * @return stuSchoolRollVO
		 * 		在校生对象
		 */
		public StudentSchoolRollVO findSchoolRollByStuId(Serializable id){
			// Returns the in-school view object for one student id as the student business object
			// builds it.
			return this.bizProxy.getStudentBiz().findSchoolRollByStuId(id);
		}

		/**
		 * 修改学生在校信息
		 * @param ssrVO
		 * 	在校学生对象
		 */
		public void modifySchoolRoll(StudentSchoolRollVO ssrVO){
				this.bizProxy.getStudentBiz().modifySchoolRoll(ssrVO);
		}
		
		/**
		 * 根据ID查找学生父母信息
		 * @param id 学生ID
		 * @return stuFamilyVO
		 * 		学生父母信息对象
		 */
		public StudentFamilyVO findFamilyByStuId(Serializable id){
			// Loads the parents' base record for the student, not the extra family members listed
			// by findFamilyMemberByStuId.
			return this.bizProxy.getStudentBiz().findFamilyBaseByStuId(id);
		}

		/**
		 * 修改父母信息
		 * @param stuFamilyVO
		 * 	学生父母信息对象
		 */
		public void modifyStuFamilyBaseData(StudentFamilyVO stuFamilyVO)throws Exception{
			this.bizProxy.getStudentBiz().modifyStuFamilyBaseData(stuFamilyVO);
		}
		
		/**
		 * 根据学生ID查找家庭成员 
		 * @param id 学生ID
		 * @return QueryResults
		 * 		分页对象
		 */
		public QueryResults findFamilyMemberByStuId(Serializable id){
			// Returns a paged result of the student's family members, ready for a list page.
			return this.bizProxy.getStudentBiz().findFamilyMemberByStuId(id);
		}
		
		/**
		 * Loads one family member's view object by that member's own id, for the edit form.
		 */
		public StudentFamilyVO findExpandParentByParentsId(Serializable id){
			return this.bizProxy.getStudentBiz().findExpandParentByParentsId(id);
		}

		/**
		 * 初始化下拉框
		 * @param stuFamilyVO
		 * 	待新增的学生家庭信息视图模型
		 */
		public void initSelect(StudentFamilyVO stuFamilyVO) {
			// Dictionary type 3015 (relation) also fills the one list that initLinkInfoSelect
			// sets.
			stuFamilyVO.setListJobLevel(this.bizProxy.getStudentBiz().findByDicType(8014));
			stuFamilyVO.setListMaritalStatus(this.bizProxy.getStudentBiz().findByDicType(3001));
			stuFamilyVO.setListPoliticsStatus(this.bizProxy.getStudentBiz().findByDicType(9003));
			stuFamilyVO.setListRelation(this.bizProxy.getStudentBiz().findByDicType(3015));			
		}
		
		/**
		 * 修改父母信息
		 * @param stuFamilyVO
		 * 	学生父母信息对象
		 */
		public void modifyExpandParentsInf(StudentFamilyVO stuFamilyVO){
			this.bizProxy.getStudentBiz().modifyExpandParentsInf(stuFamilyVO);
		}
		
		/**
		 * 删除家庭成员信息
		 */
		public void removeExpandParentsInfo(Serializable id)throws Exception{
				// Any exception from the delete reaches the caller, because the method declares
				// Exception.
				this.bizProxy.getStudentBiz().removeExpandParentsInfo(id);
		}
		
		/**
		 * 添加家庭成员信息
		 */
		public void addExpandParentsInfo(StudentFamilyVO stuFamilyVO,String stuId)throws Exception{
			// The new family member is linked to the student through the separate stuId argument.
			this.bizProxy.getStudentBiz().addExpandParentsInfo(stuFamilyVO,stuId);
		}
		
		/**
		 * 添加成员页面初始化页面信息，读取待新增的学生家庭成员基本信息
		 * @return 待新增的学生家庭成员基本信息
		 */
		public  StudentFamilyVO readyToAddExpandParentsInfo(String stuId)throws ParseException{
			// The form model is prepared for the given student, so the member saved later can be
			// tied to that student.
			return this.bizProxy.getStudentBiz().findReadyToAddExpandParentsInfo(stuId);
		}
		
		
		/**
		 * 取出所有联系人不包括首要联系人和次要联系人
		 * @param id 学生ID
		 * @return QueryResults
		 * 		分页对象
		 */
		public QueryResults findAllLinkInfo(Serializable id){
			// Per its description, excludes the primary and secondary contacts, which the student
			// biz is expected to apply.
			return this.bizProxy.getStudentBiz().findAllLinkInfo(id);
		}
		
		/**
		 * 通过ID查询联系人
		 * @param id
		 * @param stuId 学生ID
		 * @return stuFamilyVO
		 * 		家庭成员对象
		 */
		public StudentFamilyVO findLinkInfoByLinkId(Serializable id,String stuId){
			// Both the contact id and the student id go to the lookup.
			return this.bizProxy.getStudentBiz().findLinkInfoById(id,stuId);
		}
		
		/**
		 * 初始化下拉列表,只有初始化关系,其余可为文本输入框
		 * @param stuFamilyVO
		 * 		家庭信息对象
		 */
		public void initLinkInfoSelect(StudentFamilyVO stuFamilyVO){
			// Only the relation list is filled, since the other contact fields are free text.
			stuFamilyVO.setListRelation(this.bizProxy.getStudentBiz().findByDicType(3015));
		}
		
		/**
		 * 添加联系人
		 */
		public void addLinkInfo(StudentFamilyVO stuFamilyVO){
			this.bizProxy.getStudentBiz().addLinkInfo(stuFamilyVO);
		}
		
		/**
		 * 修改联系人信息
		 * @param stuFamilyVO
		 * 		家庭成员信息对象
		 */
		public void modifyLinkInfo(StudentFamilyVO stuFamilyVO){
			this.bizProxy.getStudentBiz().modifyLinkInfo(stuFamilyVO);
		}
		
		/**
		 * 移除联系人
		 * @param id
		 */
		public void removeLinkInfo(Serializable id)throws Exception{
			this.bizProxy.getStudentBiz().removeLinkInfo(id);
		}
		
		/**
		 * 根据学生ID查找学生来源
		 * @param id 学生ID
		 * @return 学生来源
		 */
		public StudentFamilyVO findSourceByStuId(String id){
			// Read-only lookup of the student's source record, shaped as a family view object.
			return this.bizProxy.getStudentBiz().findSourceByStuId(id);
		}
		
		/**
		 * 修改时读取学生来源
		 * @param id 学生ID
		 * @return stuFamilyVO
		 * 		学生来源
		 */
		public StudentFamilyVO findSourceToUpdateByStuId(String id)throws ParseException{
			// Unlike findSourceByStuId, this prepares the record for editing and may throw
			// ParseException.
			return this.bizProxy.getStudentBiz().findSourceToUpdateByStuId(id);
		}
		
		/**
		 * 修改学生来源
		 * @param stuFamilyVO
		 * 	学生来源信息
		 */
		public void modifySource(StudentFamilyVO stuFamilyVO){
			// The object made here is thrown away on the next line, and the source record used
			// from then on is the one the view object holds.
			NbcUcSSource nuss=new NbcUcSSource();
			nuss=stuFamilyVO.getNuss();
			// The creation time is set only when the source does not have one yet.
			if(nuss.getUssCreatetime()==null)
				nuss.setUssCreatetime(new Date());
			//如果是原始控件则为""，不加这个会抛数据库异常，读出的数为空字符串
			if("".equals(nuss.getUssSourcecode()))
				nuss.setUssSourcecode(null);;
			// The same empty-to-null rule as the source code applies to the whence code.
			if("".equals(nuss.getUssWhencecode()))
				nuss.setUssWhencecode(null);;
			// The normalized record is put back on the view object before the student business
			// object writes it.
			stuFamilyVO.setNuss(nuss);
			this.bizProxy.getStudentBiz().modifyResource(stuFamilyVO);
		}
		
		/**
		 * Fills the three drop-downs of the source page. Dictionary 1007 also feeds the
		 * destination list in initRollSelect.
		 */
		public void initSourceSelect(StudentFamilyVO stuFamilyVO){
			stuFamilyVO.setListStartSchoolWay(this.bizProxy.getStudentBiz().findByDicType(8092));
			stuFamilyVO.setListStuFromPlace(this.bizProxy.getStudentBiz().findByDicType(1007));
			stuFamilyVO.setListStuResource(this.bizProxy.getStudentBiz().findByDicType(8068));
		}
		
		/**
		 * 根据学生ID查询休学退学信息
		 * @param id 学生ID
		 * @return QueryResults
		 * 		分页对象
		 */
		public QueryResults findBeadrollByStuId(String id,String enableId){
			// enableId is passed along with the student id, so which records count is decided in
			// the delegate.
			return this.bizProxy.getStudentBiz().findAllBeadrollByStuId(id,enableId);
		}
		
		/**
		 * 添加休学退学信息页面初始显示当前登录人和当前日期
		 * @param stuId 学生ID
		 * @return stuRollVO
		 * 		休学退学信息对象
		 */
		public StudentRollInfoVO readyToAddBeadRoll(String stuId){
			// Per its description, the returned model carries the current login and date for the
			// new roll record's form.
			return this.bizProxy.getStudentBiz().findReadyToAddBeadRoll(stuId);
		}
		
		/**
		 * Sets the destination, roll type and school year lists for the roll-record form.
		 */
		public void initRollSelect(StudentRollInfoVO stuRollVO){
			stuRollVO.setListGoPlace(this.bizProxy.getStudentBiz().findByDicType(1007));
			stuRollVO.setListRollType(this.bizProxy.getStudentBiz().findByDicType(8103));
			stuRollVO.setListSchoolYear(this.bizProxy.getStudentBiz().findByDicType(8088));
		}
		
		/**
		 * 添加休学退学信息
		 * @param stuRollVO
		 * 		休学退学信息对象
		 */
		public void addBeadRollInfo(StudentRollInfoVO stuRollVO,String stuId)throws Exception{
			// The record is saved first, so if the save throws, no parent account is cancelled.
			this.bizProxy.getStudentBiz().addBeadRollInfo(stuRollVO,stuId);
			// Parent login is cancelled only when the sort code is none of the nine listed. For
			// example, "8103006" is not listed and leads to cancellation, while "8103001" is
			// listed and leaves the account alone.
			if(!(stuRollVO.getNusb().getUsbSort().equals("8103001")||stuRollVO.getNusb().getUsbSort().equals("8103002")
					||stuRollVO.getNusb().getUsbSort().equals("8103003")||stuRollVO.getNusb().getUsbSort().equals("8103004")
					||stuRollVO.getNusb().getUsbSort().equals("8103005")||stuRollVO.getNusb().getUsbSort().equals("8103007")
					||stuRollVO.getNusb().getUsbSort().equals("8103010")||stuRollVO.getNusb().getUsbSort().equals("8103026")
					||stuRollVO.getNusb().getUsbSort().equals("8103998"))){
				//取消家长登陆权限
				String[] temp=new String[1];
				// modifyCancelAccount takes an array of student ids, and a one-element array
				// limits it to this student.
				temp[0]=stuId;
				bizProxy.getParentBiz().modifyCancelAccount(temp);
			}
		}
		
		/**
		 * 通过ID查找休学退学信息
		 * @param id
		 * 		休学退学信息ID
		 * @return stuRollVO
		 * 		休学退学信息对象
		 */
		public  StudentRollInfoVO findBeadrollById(Serializable id){
			// Loads one roll record by its own id, not by the student id.
			return this.bizProxy.getStudentBiz().findBeadrollById(id);
		}
		
		/**
		 * 修改休学退学信息
		 * @param stuRollVO
		 * 		休学退学信息
		 */
		public void modifyBeadroll(StudentRollInfoVO stuRollVO){
			this.bizProxy.getStudentBiz().modifyBeadroll(stuRollVO);
		}
		
		/**
		 * 移除休学退学信息
		 */
		public void removeBeadroll(Serializable id){
			this.bizProxy.getStudentBiz().removeBeadroll(id);
		}
		
		/**
		 * 根据学生ID查询疾病信息
		 * @param id 学生ID
		 * @return QueryResults
		 * 		分页对象
		 */
		public  QueryResults findRollIllNessByStuId(String id,String enableId){
			// As with roll records, enableId goes to the delegate unchanged.
			return this.bizProxy.getStudentBiz().findRollIllNessByStuId(id,enableId);
		}
		/**
		 * 增加学生疾病信息，读取所有待新增的学生疾病信息
		 * @return 待新增学生疾病信息
		 */
		public StudentRollInfoVO readyTOAddIllNess(String stuId){
			// Returns the blank illness form model prepared for the given student.
			return bizProxy.getStudentBiz().findReadyTOAddIllNess(stuId);
		}
		
		/**
		 * 添加疾病信息
		 * @param stuRollVO
		 * 		疾病信息对象
		 */
		public void addIllNess(StudentRollInfoVO stuRollVO,String stuId)throws Exception{
			// Unlike addBeadRollInfo, every saved illness record is followed by a parent-login
			// cancellation, with no check on its type.
			this.bizProxy.getStudentBiz().addIllNess(stuRollVO,stuId);
			String[] temp=new String[1];
			temp[0]=stuId;
			bizProxy.getParentBiz().modifyCancelAccount(temp);			
		}
		
		/**
		 * 通过ID查询疾病信息
		 * @param id
		 * 		疾病管理对象
		 * @return stuRollVO
		 * 		疾病信息对象
		 */
		public StudentRollInfoVO findIllNessById(Serializable id){
			// Loads one illness record by its own id for the edit form.
			return this.bizProxy.getStudentBiz().findIllNessById(id);
		}
		
		/**
		 * 修改疾病信息
		 * @param stuRollVO
		 * 		疾病信息对象
		 */
		public void modifyIllNess(StudentRollInfoVO stuRollVO){
			this.bizProxy.getStudentBiz().modifyIllNess(stuRollVO);
		}
		
		/**
		 * 移除疾病信息
		 */
		public void removeIllNess(Serializable id){
			this.bizProxy.getStudentBiz().removeIllNess(id);
		}
		//############################ 在校信息管理页面 结束 ############################
		//############################ 紧急联系人页面 开始 ############################
		/**
		 * 根据学生Id查询紧急联系人信息
		 * @param stuId 学生Id
		 * @return stuEmergencyVO
		 * 		紧急联系人信息对象
		 */
		public StudentEmergencyVO findEmergencyById(String stuId){
			// The empty object is replaced by the delegate's result, so the caller gets exactly
			// what the student business object returns.
			StudentEmergencyVO stuEmergencyVO=new StudentEmergencyVO();
			stuEmergencyVO=this.bizProxy.getStudentBiz().findEmergencyById(stuId);
			return stuEmergencyVO;
		}

		/**
		 * Saves the emergency contact data for the given student through the student business
		 * object.
		 */
		public void modifyEmergency(StudentEmergencyVO stuEmergencyVO,String stuId){
			this.bizProxy.getStudentBiz().modifyEmergency(stuEmergencyVO,stuId);
		}
		//############################ 紧急联系人页面 结束 ############################
		//############################ 学生函授站 开始 ############################
		/**
		 * 根据学生id
		 * @param stuId 学生Id
		 * @return stuBackVO 函授站信息对象
		 */
		public StudentBackVO findStuBackById(String stuId){
			// As in findEmergencyById, the new object is overwritten and only the delegate's
			// result is returned.
			StudentBackVO stuBackVO=new StudentBackVO();
			stuBackVO=this.bizProxy.getStudentBiz().findStuBackById(stuId);
			return stuBackVO;
		}
		
		/**
		 * 根据学生id修改函授站信息
		 * @param stuBackVO 函授站信息对象
		 * @param stuId 学生Id
		 */
		public void modifyStuBack(StudentBackVO stuBackVO,String stuId)throws Exception{
			// Any exception from the save reaches the caller.
			this.bizProxy.getStudentBiz().modifyStuBack(stuBackVO,stuId);
		}
		//############################ 学生函授站 结束 ############################
		
		/**
		 * 根据学籍号查询，来验证该学籍号是否已经注册
		 * @param stuNo 学生学籍号
		 * @return 返回成功或失败的结果
		 */
		public boolean findStudentByStuNo(Serializable stuNo,Serializable stuId){
			// The boolean comes from the student business object unchanged, and both the roll
			// number and the student id are passed to it.
			return bizProxy.getStudentBiz().findStudentByStuNo(stuNo,stuId);
		}
		
		/**
		 * 存图片 文件保存目录路径
		 */		
		public  String loadFile(File picture, String pictureFileName,String uploadtimags) {
			//文件存储取名采用时间进制
			String imageFileName = new StringBuilder(String.valueOf(new
			Date().getTime()))
			.append(getExtention(pictureFileName)).toString();
			// 文件保存目录路径
			String directory = uploadtimags;
			// 目录中有".."时不存，文件不出站点目录
			if(directory!=null && directory.contains("..")){
				// An empty string means no file was written, and callers must treat it as a failed
				// save.
				return "";
			}
			// getRealPath maps the web-relative directory to a file-system path inside the servlet
			// context.
			String targetDirectory = ServletActionContext.getServletContext().getRealPath(directory);
			// The target is named by the current time in milliseconds plus the extension from
			// getExtention. For example, "photo.png" at 123456789 ms gives "123456789.png".
			File target = new File(targetDirectory, imageFileName);
			// A failed copy is thrown as an unchecked exception, so no name is returned for a
			// file that was not written.
			try {
				FileUtils.copyFile(picture, target);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			// The returned value is the bare file name, without the directory, so the caller joins
			// it with the upload path.
			return imageFileName;
		}
		
		/**
		 * Returns the file's extension with its dot, but only when ImageIO has a reader for it, so
		 * a non-image file is saved under the timestamp alone.
		 */
		private static String getExtention(String fileName) {
			// lastIndexOf takes the last dot, so "a.b.png" gives ".png" and "archive.tar.gz" gives
			// ".gz".
			int pos = fileName.lastIndexOf("."); 
			// 没有扩展名或不是图片扩展名时返回空串
			if (pos < 0) {
				return "";
			}
			String suffix = fileName.substring(pos);
			// The dot is dropped and the rest lowercased with Locale.ROOT only for the reader
			// lookup, so "A.JPG" is checked as "jpg" but still returns ".JPG".
			if (!ImageIO.getImageReadersBySuffix(suffix.substring(1).toLowerCase(Locale.ROOT)).hasNext()) {
				return "";
			}
			return suffix;
		}

		/**
		 * 学生毕业
		 * @param studentId 学生Id
		 */
		public void graduation(String studentId){
			// The student is loaded through its view object, and the user entity it holds is the
			// one changed here.
			NbcUcUserStudent nuus= this.bizProxy.getStudentBiz().findStudentByStduentId(studentId).getNus();
			// The state code is set on the loaded expand record in memory, and the parent account
			// cancellation follows for this one id.
			nuus.getNbcUcUserExpandStudent().setUuesStatecode("1002002");
			//取消家长登陆权限
			String[] temp=new String[1];
			temp[0]=studentId;
			// Wraps the single student id in an array, as in the roll and illness paths.
			bizProxy.getParentBiz().modifyCancelAccount(temp);
		}

		/**
		 * 预留方法，当前无操作
		 * @param rollTypeCode 休退信息种类
		 */
		public void beadRoll(String rollTypeCode){
			
		}
		
		/**
		 * 增加休退信息时校验年级班级变动
		 * @param nowNucId 变动后班级Id
		 * @param oldNucId 当前班级Id
		 * @param stuId 学生Id
		 * @param sortId 休退类型
		 * @return checkId：校验结果，"1" 表示无需校验，"类型_0" 表示失败，"类型_1" 表示成功
		 */
		public JSONObject checkAddBeadRoll(String nowNucId, String oldNucId, String stuId, String sortId){
			// Holds the single result key; nuc and nuc1 are replaced by lookups in each checked
			// branch.
			JSONObject jsonobject=new JSONObject();
			NbcUcClass nuc=new NbcUcClass();
			NbcUcClass nuc1=new NbcUcClass();
			// "1" is the starting result, meaning no check applies.
			String returnVal="1";
			
			// A class value joined with underscores that splits into more than one part is reduced
			// to its third part, so "a_b_c" becomes "c". A value with no underscore is used whole.
			String[] temp=nowNucId.split("_");
			System.out.println(temp.length);
			if (temp.length>1){
				nowNucId=temp[2];
			}
			// 8103005 passes this outer test but has no inner branch, so it keeps the "1" (no
			// check) it starts with. Codes outside the list skip the class lookups and return "1".
			if(sortId.equals("8103001")||sortId.equals("8103002")||sortId.equals("8103003")||sortId.equals("8103004")||sortId.equals("8103005")){
				if(sortId.equals("8103001")){
					// nuc1 is the current class and nuc the target, and both are loaded by id
					// before their grades are compared.
					nuc1= this.bizProxy.getStudentBiz().findClassById(oldNucId);
					nuc=this.bizProxy.getStudentBiz().findClassById(nowNucId);
					// The target grade must be lower. With current grade 5, a target of 5 gives
					// "8103001_0" and a target of 4 gives "8103001_1".
					if(nuc.getUucGrade()>=nuc1.getUucGrade()){
						System.out.println("留级失败留级后年级必须低于当前年级"+"8103001_0");
						returnVal="8103001_0";
					}else{
						System.out.println("留级成功，进行相关操作"+"8103001_1");
						returnVal="8103001_1";
					}
				}
				if(sortId.equals("8103002")){
					nuc1= this.bizProxy.getStudentBiz().findClassById(oldNucId);
					nuc=this.bizProxy.getStudentBiz().findClassById(nowNucId);
					// The check fails when the grade changes or the class number stays the same.
					// Only a different class in the same grade passes.
					if(nuc.getUucGrade()!=nuc1.getUucGrade()||nuc.getUucClass()==nuc1.getUucClass()){
						System.out.println("调班失败,调班后年级不变，班级变化"+"8103002_0");
						returnVal="8103002_0"; 
					}else{
						System.out.println("调班成功，进行相关操作"+"8103002_1");
						returnVal="8103002_1";
					}

				}
				// This code uses the same lower-grade rule as 8103001, with results tagged
				// "8103003".
				if(sortId.equals("8103003")){
					nuc1= this.bizProxy.getStudentBiz().findClassById(oldNucId);
					nuc=this.bizProxy.getStudentBiz().findClassById(nowNucId);
					if(nuc.getUucGrade()>=nuc1.getUucGrade()){
						System.out.println("降级失败,降级后年级必须低于当前年级"+"8103003_0");
						returnVal="8103003_0";
					}else{
						System.out.println("降级成功，进行相关操作"+"8103003_1");
						returnVal="8103003_1";
					}
				}
				if(sortId.equals("8103004")){
					nuc1= this.bizProxy.getStudentBiz().findClassById(oldNucId);
					nuc=this.bizProxy.getStudentBiz().findClassById(nowNucId);
					// The rule is reversed: the target grade must be higher. For example, 3 to 4
					// gives "8103004_1", while 3 to 3 gives "8103004_0".
					if(nuc.getUucGrade()<=nuc1.getUucGrade()){
						System.out.println("跳级后年级要比现在班级大，跳级失败"+"8103004_0");
						returnVal="8103004_0";
					}else{
						System.out.println("跳级成功，进行相关操作"+"8103004_1");
						returnVal="8103004_1";
					}
				}
			}else{
				// Codes outside the list keep "1" and need no class lookup, so their class ids are
				// never read.
				returnVal="1";
			}
			// The page reads the outcome from the "checkId" key: "1", or the code followed by "_0"
			// for fail or "_1" for pass.
			jsonobject.put("checkId", returnVal);
			return jsonobject;
		}
		public void accountOpen(String stuId) {
			// A found mapping means the student already has an SSO user to reactivate, and null
			// leads to the create branch.
			NbcUcUidPid nbcUcUidPid1 = getBizProxy().getUidPidBiz().findUidByPid1(stuId);
			if(nbcUcUidPid1!=null){
				// The enable flag is set only in memory and is saved on the next steps only when
				// the SSO call returns true.
				nbcUcUidPid1.setUupEnable(1);
				String strUid1=nbcUcUidPid1.getUupUid();
				try {
					// Reactivation sends the configured initial password, the same one used for
					// new accounts.
					String strUserPass=strInitPassword;
					// 学生有账号，执行激活方法
					Boolean bl = getBizProxy().getInstaffBiz().modifySso(strSsoUrl, strUid1, systemId, strUserPass);
					// Local records are updated before the cloud request. A failed HTTP send sets
					// the local SSO state back to 2, so the student is not shown as open.
					if(bl){
						// The mapping is saved first, then the student is reloaded, marked state 1
						// and saved.
						getBizProxy().getInstaffBiz().modify(nbcUcUidPid1);
						NbcUcUserStudent student=getBizProxy().getStudentBiz().findStudentById(stuId);
						student.setNuusSSOState(1);
						getBizProxy().getStudentBiz().modify(student);
						// The login name is built from the real name and the birthday, and the
						// cloud mail is derived from it.
						String strUserName =createUserName(student);
						// The cloud step runs only when the setting equals "true" exactly, since
						// the check is case-sensitive.
						if(interface_newxt.equals("true")){
							//解锁用户
							String url=interface_url;
							String method="POST";
							NbcUcInterface nui=new NbcUcInterface();
							nui.setStrLoginname(strUserName);
							String cloudMail=ChineseToPinyinUtils.getPinYin(nui.getStrLoginname());
							nui.setCloudMail(cloudMail);
							nui.setNuus(student);
							String addUnLockUserXml=getBizProxy().getInterfaceNewXTBiz().getUnLockUserXml(nui);
							Map<String, String> headersMap = new HashMap<String, String>();
							HttpMessageSender httpSender=new HttpMessageSender();
							try {
								// Sends one POST of the unlock XML with no extra headers.
								httpSender.send(url, method, addUnLockUserXml, headersMap);
							} catch (IOException e) {
								student.setNuusSSOState(2);
								getBizProxy().getStudentBiz().modify(student);
								e.printStackTrace();
							}
						}
					}
				} catch (Exception e) {
					// Exceptions from the SSO call or the saves are printed and swallowed, so the
					// caller gets no signal of failure.
					e.printStackTrace();
				}
			}else{
				// Create branch: the lookups and name building here run before the try block, so
				// their exceptions reach the caller.
				NbcUcUidPid nbcUcUidPid=new NbcUcUidPid();
				NbcUcUserStudent student=getBizProxy().getStudentBiz().findStudentById(stuId);
				// The uid is the student id with its first character replaced by "S".
				String strUid = createUid(stuId, "S");
				String strUserName =createUserName(student);
				String strUserPass=strInitPassword;

				nbcUcUidPid.setUupCreatetime(new Date());
				nbcUcUidPid.setUupEnable(1);
				nbcUcUidPid.setUupPid(stuId);
				nbcUcUidPid.setUupUid(strUid);
				// The new mapping is enabled and ties the created uid to this student id under a
				// fixed user type code.
				nbcUcUidPid.setUupUsertypecode("3022200");

				// 没有有账号，执行添加方法
				try {
					// Nothing is stored locally unless the SSO service accepts the new user.
					Boolean bl = getBizProxy().getInstaffBiz().addOpenUser(strSsoUrl, systemId, strUid, strUserPass, strUserName);
					if(bl){
						// Because the mapping is saved only on success, a rejected create leaves
						// no mapping, and the next accountOpen takes this branch again.
						getBizProxy().getStudentBiz().add(nbcUcUidPid);
						student.setNuusSSOState(1);
						getBizProxy().getStudentBiz().modify(student);
						if(interface_newxt.equals("true")){
							//添加用户
							String url=interface_url;
							String method="POST";
							NbcUcInterface nui=new NbcUcInterface();
							String cloudMail=ChineseToPinyinUtils.getPinYin(strUserName);
							nui.setCloudMail(cloudMail);
							nui.setStrLoginname(strUserName);
							nui.setStrUid(strUid);
							// The new cloud user is sent with state "1".
							nui.setStrState("1");
							nui.setNuus(student);
							// Both messages are built before either is sent, so an error while
							// building them stops the cloud step before any send.
							String strAddXml=getBizProxy().getInterfaceNewXTBiz().getAddStudentUserXml(nui);
							String strAddServiceOfUser=getBizProxy().getInterfaceNewXTBiz().getAddServiceOfUser(nui);
							Map<String, String> headersMap = new HashMap<String, String>();
							HttpMessageSender httpSender=new HttpMessageSender();
							try {
								// The user is created before the service is attached to it. If a
								// send throws, the student is set back to state 2, so it is not
								// shown as open.
								httpSender.send(url, method, strAddXml, headersMap);
								httpSender.send(url, method, strAddServiceOfUser, headersMap);
							} catch (IOException e) {
								student.setNuusSSOState(2);
								getBizProxy().getStudentBiz().modify(student);
								e.printStackTrace();
							}
						}
					}
				} catch (Exception e) {
					// Failures in the create or cloud steps are printed and swallowed, as in the
					// reactivation branch.
					e.printStackTrace();
				}
			}
		}
		/**
		 * 一键激活所有学生用户
		 */
		public void accountAllOpen() {
			// Every student whose SSO state is not 1 is opened, including closed ones in state 2.
			// Failures caught inside accountOpen are printed and the loop goes on.
			List<NbcUcUserStudent> lstnuus = this.getBizProxy().getStudentBiz().findAllStudens();
			for (NbcUcUserStudent nuus : lstnuus)
				if (nuus.getNuusSSOState() != 1)
					this.accountOpen(nuus.getNuusId());
		}
		/**
		 * 注销学生用户
		 */
		public void accountClose(String stuId) {
			// This lookup uses findUidByPid, not the findUidByPid1 variant that accountOpen uses.
			NbcUcUidPid nbcUcUidPid = getBizProxy().getUidPidBiz().findUidByPid(stuId);
			// Disabling is saved on the next steps only if the SSO service confirms the close.
			nbcUcUidPid.setUupEnable(0);
			String strUid=nbcUcUidPid.getUupUid();
			try{
				// 关闭用户
				Boolean bl =getBizProxy().getInstaffBiz().modifyCloseUser(strSsoUrl, systemId, strUid);
				if(bl){
					getBizProxy().getStudentBiz().modify(nbcUcUidPid);
					NbcUcUserStudent student=getBizProxy().getStudentBiz().findStudentById(stuId);
					// State 2 marks a closed account, the same value accountOpen falls back to
					// when a cloud send fails.
					student.setNuusSSOState(2);
					getBizProxy().getStudentBiz().modify(student);
					String strUserName =createUserName(student);
					if(interface_newxt.equals("true")){
						//锁定用户
						String url=interface_url;
						String method="POST";
						NbcUcInterface nui=new NbcUcInterface();
						String cloudMail=ChineseToPinyinUtils.getPinYin(strUserName);
						nui.setCloudMail(cloudMail);
						nui.setNuus(student);
						String strLockUserXml=getBizProxy().getInterfaceNewXTBiz().getLockUserXml(nui);
						Map<String, String> headersMap = new HashMap<String, String>();
						HttpMessageSender httpSender=new HttpMessageSender();
						try {
							// A failed lock request is only printed, and the local state stays 2
							// as already saved.
							httpSender.send(url, method, strLockUserXml, headersMap);
						} catch (HttpException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
	
			}catch(Exception e){
				// Errors from the SSO close or the saves are printed and swallowed, so the caller
				// cannot see which closes failed.
				e.printStackTrace();
			}


		}
		/**
		 * 一键注销所有学生用户
		 */
		public void accountAllClose() {
			// Only students in state 1 are closed, so running this twice doesn't close anyone a
			// second time.
			List<NbcUcUserStudent> lstnuus = this.getBizProxy().getStudentBiz().findAllStudens();
			for (NbcUcUserStudent nuus : lstnuus)
				if (nuus.getNuusSSOState() == 1)
					this.accountClose(nuus.getNuusId());
		}
		/**
		 * 生成用户姓名
		 * @param student
		 * @return　strUserName:用户姓名
		 */
		private String createUserName(NbcUcUserStudent student){
			// The name is the real name followed by the birthday text with its dashes removed, so
			// a birthday rendered as "X-Y-Z" adds "XYZ".
			String strUserName = student.getNuusRealname();
			Date birthDay=student.getNbcUcUserExpandStudent().getUuesBirthday();
			String brithDayStr=BaseUtil.dateToString(birthDay);
			// When dateToString gives null, the name is the real name alone.
			if(brithDayStr!=null){
				brithDayStr=brithDayStr.replace("-", "");
				strUserName = strUserName + brithDayStr;
			}
			return strUserName;
		}
		/**
		 * 生成cas Uid
		 * @param stuId
		 * @param strUserType
		 * @return　strUid:cas UID
		 */
		private String createUid(String stuId,String strUserType){
			// Only the first character is replaced by the type's first character. For example,
			// stuId "A12A3" with type "S" gives "S12A3". An empty stuId throws
			// StringIndexOutOfBoundsException.
			String strUid = strUserType.charAt(0) + stuId.substring(1);
			return strUid;
		}
		
		/**
		 * 得到查询导出的学生基本信息
		 * @param gradeClass
		 * 		查询参数(年级班级名称)
		 * @param stuName
		 * 		查询参数(学生名称)
		 * @param stuState
		 * 		查询参数(0功能查询，1进入页面)
		 * @return List
		 * 		学生基本信息
		 **/
		public List<Object[]> findStuBaseInfo4Excel(String gradeClass,String stuName,String stuState){
			// Filters go through unchanged, and the rows come back as object arrays for the Excel
			// export.
			return this.bizProxy.getStudentBiz().findStuBaseInfo4Excel(gradeClass, stuName, stuState);
		}
		
}
