/*
 * Converts batches of XML-bound records (departments, teachers, students, courses), passed in as
 * maps, into the user-center entity objects. It writes, updates or soft-deletes them through the
 * injected HibernateDao. The static part drives the initial load: getWsUrl asks a lookup web
 * service for an endpoint. noticeZgInitData then calls initData on that endpoint for batch types
 * 1, 3, 4 and 5 in turn, each time waiting until ZIGUANGDataAccept reports that the previous batch
 * has been stored. The instance methods come in add, update and delete groups per kind of record;
 * each builds entities with the private converters and persists them in dependency order, for
 * example school systems before departments, department structure links and classes. Coded
 * attributes are translated from names through DictionUtil, and an unknown name leaves the field
 * null.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.webservice.ZGWSClient;
import com.solsafen.integration.uc.server.common.listener.ZIGUANGDataAccept;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.common.util.DictionUtil;
import com.solsafen.integration.uc.server.dao.HibernateDao;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentStruct;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.server.model.TUcCourse;
import com.solsafen.integration.uc.server.model.TUcUserLevel;
import com.solsafen.integration.uc.server.model.TUcZiGuangAccount;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.BdCourseXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.BdDeptXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StBaseinfoXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StStudentParentXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StStudentSourceXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.ThBaseinfoXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.UserXmlObj;
import com.solsafen.integration.uc.server.util.SqlBuildUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.encoding.XMLType;

import org.apache.log4j.Logger;

public class ZIGUANGDataManageBizImpl {
	/**
	 * DAO facade through which every instance method reaches the per-table DAOs; it comes in
	 * through setHibernatedao and must be set before any add, update or delete call, since
	 * getHibernatedao just returns this field.
	 */
	private HibernateDao hibernatedao;
	/**
	 * Static so that the static notification methods and the instance persistence methods log
	 * through the same logger, which is obtained by the name "ucserver" rather than by class.
	 */
	static Logger log = Logger.getLogger("ucserver");

	/**
	 * Asks a lookup web service for the endpoint of the data-initialisation service by calling its
	 * getUrl operation with three strings: the configured user name, the configured password and
	 * the fixed interface code BaseData. The reply is cast to String and returned. A
	 * RemoteException is logged and the empty string is returned instead, so callers never see the
	 * exception.
	 */
	private static String getWsUrl() {
		String webserviceUrl = PropertyAccessorSupport.getValue("UC.INTERFACE_ZGWEBSERVICE_URL");
		// The configured value is prefixed with the scheme and followed by a fixed servlet path,
		// so the property should hold only the host part of the address.
		String endpoint = new StringBuilder("http://").append(webserviceUrl).append("/cxfServlet/wsInterFaceService")
				.toString();
		String nameSpace = "http://webservice.ws.opendata.com/";
		String methodName = "getUrl";
		String paraName1 = "arg0";
		String paraName2 = "arg1";
		String paraName3 = "arg2";
		ZGWSClient client = new ZGWSClient(endpoint);
		client.setOperationName(nameSpace, methodName);
		// The parameters are registered in the same order as the values in paraValue below,
		// because the call passes them by position as arg0, arg1 and arg2.
		client.addParameter(paraName1, XMLType.XSD_STRING, ParameterMode.IN);
		client.addParameter(paraName2, XMLType.XSD_STRING, ParameterMode.IN);
		client.addParameter(paraName3, XMLType.XSD_STRING, ParameterMode.IN);
		client.setReturnType(XMLType.XSD_STRING);
		// 30 * 60 * 1000 evaluates to 1,800,000, which is thirty minutes when read as
		// milliseconds.
		client.setTimeOut(30 * 60 * 1000);
		String username = PropertyAccessorSupport.getValue("UC.INTERFACE_ZGUSERNAME");
		String password = PropertyAccessorSupport.getValue("UC.INTERFACE_ZGPASSWORD");
		String interfaceCode = "BaseData";
		String[] paraValue = { username, password, interfaceCode };
		String url = "";
		try {
			url = (String) client.invoke(paraValue);
		} catch (RemoteException e) {
			log.fatal("通知初始化数据出错", e);
		}
		return url;
	}

	/**
	 * Calls the initData operation at wsUrl with one string naming the batch type and returns the
	 * service's reply. A RemoteException is logged and turned into the empty string, which
	 * noticeZgInitData treats like any reply other than "1", that is, as failure.
	 */
	private static String noticeInitData(String wsUrl, String type) {
		String nameSpace = "http://impl.dc.webservice.opendata.com/";
		String methodName = "initData";
		String paraName1 = "arg0";
		ZGWSClient client = new ZGWSClient(wsUrl);
		client.setOperationName(nameSpace, methodName);
		client.addParameter(paraName1, XMLType.XSD_STRING, ParameterMode.IN);
		client.setReturnType(XMLType.XSD_STRING);
		// 60 * 60 * 1000 evaluates to 3,600,000, an hour when read as milliseconds, twice the
		// timeout used for the endpoint lookup.
		client.setTimeOut(60 * 60 * 1000);
		String resultType = "";
		try {
			resultType = (String) client.invoke(new Object[] { type });
		} catch (RemoteException e) {
			log.fatal("通知初始化数据出错", e);
		}
		return resultType;
	}

	/**
	 * Runs the initial load as a chain. Type "1" is requested first. Types "3", "4" and "5" are
	 * each requested only when the previous reply was "1" and the matching ZIGUANGDataAccept flag
	 * (department, then teacher, then student) reports that the pushed batch is done. Each log
	 * line reports on the batch whose reply is being checked.
	 */
	@SuppressWarnings("static-access")
	public static void noticeZgInitData() {

		// The endpoint is looked up once and reused for all four initData calls.
		String wsUrl = getWsUrl();
		String noticeFlag = noticeInitData(wsUrl, "1");
		// noticeFlag carries the latest reply from step to step. Example: if the type "1" call
		// returns "0", no further request is sent, noticeFlag stays "0", and each of the three
		// checks below takes its else branch and logs failure.
		if (noticeFlag.equals("1")) {
			log.info("紫光服务推送部门数据成功...");
			// Loops until the department batch is reported finished; only then is type "3"
			// requested, so the next batch is not asked for while departments are still being
			// stored.
			while (true) {
				if (ZIGUANGDataAccept.isInitDeptFinish()) {
					noticeFlag = noticeInitData(wsUrl, "3");
					break;
				}

			}
		} else {
			log.info("紫光服务推送部门数据失败...");
		}

		if (noticeFlag.equals("1")) {
			log.info("紫光服务推送老师数据成功...");
			// Same pattern: type "4" is requested only after the teacher batch is reported
			// finished.
			while (true) {
				if (ZIGUANGDataAccept.isInitTeacherFinish()) {
					noticeFlag = noticeInitData(wsUrl, "4");
					break;
				}

			}
		} else {
			log.info("紫光服务推送老师数据失败...");
		}
		if (noticeFlag.equals("1")) {
			log.info("紫光服务推送学生数据成功...");
			// Type "5" is requested once the student batch is finished; its reply, checked below,
			// decides which final message is logged.
			while (true) {
				if (ZIGUANGDataAccept.isInitStudentFinish()) {
					noticeFlag = noticeInitData(wsUrl, "5");
					break;
				}

			}
		} else {
			log.info("紫光服务推送学生数据失败...");
		}
		if (noticeFlag.equals("1")) {
			log.info("紫光服务推送课程数据成功...");
		} else {
			log.info("紫光服务推送课程数据失败...");
		}

	}

	/**
	 * Builds one enabled TUcCourse per XML course, keyed by course id and holding only the id, the
	 * name and the current time. A null map gives an empty map. If two entries share an id, the
	 * one met later in iteration replaces the earlier.
	 */
	private Map<String, TUcCourse> getCourseFromCourseXmlMap(Map<String, BdCourseXmlObj> courseXmlMap) {
		Map<String, TUcCourse> courseMap = new HashMap<String, TUcCourse>();
		if (courseXmlMap == null) {
			return courseMap;
		}
		Collection<BdCourseXmlObj> courseXmls = courseXmlMap.values();
		for (BdCourseXmlObj courseXml : courseXmls) {
			String courseId = courseXml.getId();
			String name = courseXml.getName();
			TUcCourse tuc = new TUcCourse();
			tuc.setPkTUcCourseId(courseId);
			tuc.setTucCreatetime(new Date());
			tuc.setTucEnable(1);
			tuc.setTucName(name);
			courseMap.put(courseId, tuc);

		}
		return courseMap;
	}

	/**
	 * Produces one enabled class-membership row per student, linking the student id to a class id.
	 * A null map gives an empty list.
	 */
	private List<NbcUcClassStudents> getClassStudentFromStudentXmlMap(Map<String, StBaseinfoXmlObj> studentXmlMap) {
		List<NbcUcClassStudents> classStudentList = new ArrayList<NbcUcClassStudents>();
		if (studentXmlMap == null) {
			return classStudentList;
		}
		Collection<StBaseinfoXmlObj> studentXmls = studentXmlMap.values();
		for (StBaseinfoXmlObj studentXml : studentXmls) {
			String studentId = studentXml.getId();
			// The class id is the department id of the student's beadroll object, which is read
			// without a check and so must be present for every student.
			String classId = studentXml.getBeadrollXml().getDeptId();
			NbcUcClassStudents nucs = new NbcUcClassStudents();
			nucs.setUcuClassid(classId);
			nucs.setUcuCreatetime(new Date());
			nucs.setUcuStudent(studentId);
			nucs.setUcuEnable(1);
			classStudentList.add(nucs);
		}
		return classStudentList;
	}

	/**
	 * Builds a base NbcUcUserStudent and an NbcUcUserExpandStudent that holds it, both under the
	 * student id, and keys the result by that id. Coded attributes go through the dictionary, zone
	 * and nation lookups below, each of which returns null for an unknown name. Yes/no attributes
	 * become 1 or 0 by comparing with the literal 是; any other value, including null, gives 0. The
	 * map must be non-null here, because values() is called on it directly.
	 */
	private Map<String, NbcUcUserExpandStudent> getStudentFromStudentXmlMap(
			Map<String, StBaseinfoXmlObj> studentXmlMap) {
		Map<String, NbcUcUserExpandStudent> studentMap = new HashMap<String, NbcUcUserExpandStudent>();
		Collection<StBaseinfoXmlObj> studentXmls = studentXmlMap.values();
		for (StBaseinfoXmlObj studentXml : studentXmls) {
			String studentId = studentXml.getId();
			String name = studentXml.getName();
			NbcUcUserStudent nuus = new NbcUcUserStudent();
			nuus.setNuusId(studentId);
			nuus.setNuusCreatetime(new Date());
			nuus.setNuusRealname(name);
			nuus.setNuusEnable(1);
			nuus.setNuusSSOState(0);
			NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
			nuues.setUuesId(studentId);
			nuues.setNbcUcUserStudent(nuus);
			nuues.setUuesAddress(studentXml.getAddress());
			nuues.setUuesStudentno(studentXml.getPid());
			Date birthDay = BaseUtil.convertDateByFormat(studentXml.getBirthdate(), "yyyy-MM-dd");
			nuues.setUuesBirthday(birthDay);
			String cardType = getDictionCodeByName(studentXml.getCardType());
			nuues.setUuesSortcode(cardType);
			nuues.setUuesCardsortcode(studentXml.getCardId());
			String citizenType = getDictionCodeByName(studentXml.getCitizenCode());
			nuues.setUuesCitizenkind(citizenType);
			String citizenPlaceCode = getZoneCodeByName(studentXml.getCitizenPlaceCode());
			nuues.setUuesCitizenplacecode(citizenPlaceCode);
			nuues.setUuesCitizenplaceaddress(studentXml.getCitizenPlace());
			String countryCode = getNationCodeByName(studentXml.getCountryCode());
			nuues.setUuesNation(countryCode);
			String sexCode = getDictionCodeByName(studentXml.getGender());
			nuues.setUuesSex(sexCode);
			String healthCode = getDictionCodeByName(studentXml.getHealthCode());
			nuues.setUuesHealthcode(healthCode);
			String homeplaceCode = getZoneCodeByName(studentXml.getHomePlaceCode());
			nuues.setUuesHomeplacecode(homeplaceCode);
			nuues.setUuesLinkaddress(studentXml.getLinkAddress());
			String localf = studentXml.getLocalf();
			if (localf != null && "是".equals(localf)) {
				nuues.setUuesIslocal(1);
			} else {
				nuues.setUuesIslocal(0);
			}
			nuues.setUuesName(studentXml.getName());
			String nationCode = getDictionCodeByName(studentXml.getNationcode());
			nuues.setUuesNationcode(nationCode);
			nuues.setUuesOldname(studentXml.getOldName());
			String polity = getDictionCodeByName(studentXml.getPolity());
			nuues.setUuesPolityCode(polity);
			nuues.setUuesPhoneticize(studentXml.getPinyin());
			String score = studentXml.getScore();
			// The score is trimmed, parsed as a double and rounded to the nearest integer: " 87.5
			// " becomes 88 and "87.4" becomes 87. A null or empty score leaves the total unset.
			// Text that is not a number throws NumberFormatException, which propagates out of this
			// method.
			if (score != null && !score.equals("")) {
				nuues.setUuesTotalsore(Integer.valueOf((int) Math.round(Double.parseDouble(score.trim()))));
			}
			int isSingle = 0;
			if ("是".equals(studentXml.getSinglef())) {
				isSingle = 1;
			}
			nuues.setUuesIssingle(isSingle);
			nuues.setUuesTelephone(studentXml.getTelephone());
			nuues.setUuesPostalcode(studentXml.getZip());
			String inschoolMode = getDictionCodeByName(studentXml.getInschoolMode());
			nuues.setUuesInschoolstatuscode(inschoolMode);
			String type = getDictionCodeByName(studentXml.getType());
			nuues.setUuesCardid(type);
			String addressCode = getZoneCodeByName(studentXml.getAddressCode());
			nuues.setUuesAddresscode(addressCode);
			nuues.setUuesAddress(studentXml.getAddress());
			String nativeCode = getDictionCodeByName(studentXml.getNativeCode());
			nuues.setUuesNative(nativeCode);
			String colonyCode = getDictionCodeByName(studentXml.getColonyCode());
			nuues.setUuesColoncode(colonyCode);
			nuues.setUuesStrongpoint(studentXml.getSpeciality());
			nuues.setUuesEmail(studentXml.getEmail());
			String flowf = studentXml.getFlowf();
			if (flowf != null && flowf.equals("是")) {
				nuues.setUuesMobilepopulation("1");
			} else {
				nuues.setUuesMobilepopulation("0");
			}
			nuues.setUuesReligion(studentXml.getFaith());
			String singlef = studentXml.getSinglef();
			if (singlef != null && singlef.equals("是")) {
				nuues.setUuesIssingle(1);
			} else {
				nuues.setUuesIssingle(0);
			}
			String specialityf = studentXml.getSpecialityf();
			if (specialityf != null && specialityf.equals("是")) {
				nuues.setUuesIsstrongpoint(1);
			} else {
				nuues.setUuesIsstrongpoint(0);
			}
			nuues.setUuesNote(studentXml.getNote());
			// Every student built here gets the same fixed state code. Because the update path
			// uses this converter too, an update also rewrites the state code.
			nuues.setUuesStatecode("1002001");
			nuues.setUuesImageUrl(studentXml.getPhoto());
			studentMap.put(studentId, nuues);
		}

		return studentMap;
	}

	/**
	 * Turns class entries (type "5") into NbcUcClass rows. Each class's parent entry is treated as
	 * its grade, and the grade's parent as its school system. Both ancestors must therefore be
	 * present in deptXmlMap under their ids, since they are dereferenced. Class and grade numbers
	 * are parsed out of the entry names; when no number is found, the field is left unset.
	 */
	private List<NbcUcClass> getClassesFromDeptXmlMap(Map<String, BdDeptXmlObj> deptXmlMap) {
		List<NbcUcClass> classList = new ArrayList<NbcUcClass>();
		if (deptXmlMap == null) {
			return classList;
		}
		Collection<BdDeptXmlObj> deptXmls = deptXmlMap.values();
		// Re-keying by getId merges entries that share an id, so each class id yields one row.
		Map<String, BdDeptXmlObj> classMap = new HashMap<String, BdDeptXmlObj>();
		for (BdDeptXmlObj deptXml : deptXmls) {
			String deptType = deptXml.getType();
			if (deptType.equals("5")) {
				classMap.put(deptXml.getId(), deptXml);
			}
		}
		Collection<BdDeptXmlObj> classXmls = classMap.values();
		for (BdDeptXmlObj classXml : classXmls) {

			String classId = classXml.getId();
			String className = classXml.getName();
			String classNum = getClassNum(classXml);
			String gradeId = classXml.getParentId();
			BdDeptXmlObj gradeXml = deptXmlMap.get(gradeId);
			String gradeNum = getGradeNum(gradeXml);
			// The grade's parent id becomes the class's uucEdusys reference. This ties classes to
			// the rows produced by getNbcUcEdusysFromDeptXmlMap, whose ids come from those same
			// type "3" entries.
			BdDeptXmlObj eduSysXml = deptXmlMap.get(gradeXml.getParentId());
			String eduSysId = eduSysXml.getId();
			NbcUcClass nuc = new NbcUcClass();
			nuc.setUucId(classId);
			// Example: a class named "3班" gives classNum "3" and uucClass 3; a name without that
			// pattern gives "" and uucClass stays unset.
			if (!classNum.equals("")) {
				nuc.setUucClass(Integer.valueOf(classNum));
			}
			nuc.setUucCreatetime(new Date());
			nuc.setUucEdusys(eduSysId);
			nuc.setUucEnable(1);
			nuc.setUucClassName(className);
			if (!gradeNum.equals("")) {
				nuc.setUucGrade(Integer.valueOf(gradeNum));
			}
			classList.add(nuc);

		}
		return classList;
	}

	/**
	 * Returns the digits of the last "<digits>班" run in the class name, without the suffix.
	 * Example: "2班" gives "2". "1班12班" gives "12", because each find() overwrites the earlier
	 * match. A name with no match gives "".
	 */
	private String getClassNum(BdDeptXmlObj classXml) {
		String className = classXml.getName();
		String regexStr = "\\d+班";
		Pattern p = Pattern.compile(regexStr);
		Matcher m = p.matcher(className);
		String classNum = "";
		while (m.find()) {
			classNum = m.group();
		}
		classNum = classNum.replace("班", "");
		return classNum;
	}

	/**
	 * Derives a school-wide grade number from the grade entry's name. A name containing 小学 uses
	 * the last "<digits>年" run, so "小学5年级" gives "5". Junior names map years 1 to 3 onto 7 to 9,
	 * and senior names map them onto 10 to 12, so "高中2年级" gives "11". Any other name gives "",
	 * which leaves uucGrade unset.
	 */
	private String getGradeNum(BdDeptXmlObj gradeXml) {
		String gradeNum = "";
		String gradeName = gradeXml.getName();
		if (gradeName.contains("小学")) {
			Pattern p = Pattern.compile("\\d+年");
			Matcher m = p.matcher(gradeName);
			while (m.find()) {
				gradeNum = m.group();
			}
			gradeNum = gradeNum.replace("年", "");
			return gradeNum;
		} else {
			// Only these exact substrings, with an ASCII digit, are recognised; a name spelled any
			// other way falls through all branches to "".
			if (gradeName.contains("初中1年级")) {
				gradeNum = "7";
			} else {
				if (gradeName.contains("初中2年级")) {
					gradeNum = "8";
				} else {
					if (gradeName.contains("初中3年级")) {
						gradeNum = "9";
					} else {
						if (gradeName.contains("高中1年级")) {
							gradeNum = "10";
						} else {
							if (gradeName.contains("高中2年级")) {
								gradeNum = "11";
							} else {
								if (gradeName.contains("高中3年级")) {
									gradeNum = "12";
								}
							}
						}
					}
				}
			}
			return gradeNum;
		}

	}

	/**
	 * Creates one enabled TUcUserLevel per teacher, with identity and level code both set to the
	 * constant 3022100. deleteTeacherInfo looks up level rows by the same constant, and
	 * getTeacherFromTeacherXmlMap writes it as nuutType, so these places must change together. A
	 * null map gives an empty list.
	 */
	private List<TUcUserLevel> getTeacherLevelFromTeacherXmlMap(Map<String, ThBaseinfoXmlObj> teacherXmlMap) {
		List<TUcUserLevel> deptTeacherList = new ArrayList<TUcUserLevel>();
		if (teacherXmlMap == null) {
			return deptTeacherList;
		}
		Collection<ThBaseinfoXmlObj> teacherXmls = teacherXmlMap.values();
		for (ThBaseinfoXmlObj teacherXml : teacherXmls) {
			TUcUserLevel tul = new TUcUserLevel();
			tul.setTuulCreatetime(new Date());
			tul.setTuulEnable(1);
			tul.setTuulIdentity("3022100");
			tul.setTuulLevelcode("3022100");
			tul.setTuulUserid(teacherXml.getId());
			deptTeacherList.add(tul);
		}

		return deptTeacherList;
	}

	/**
	 * Builds teacher-to-department links with user type "2". A teacher with departments gets one
	 * link per department in the XML list. A teacher with none gets a single link to a school
	 * system chosen from the database. Each teacher's department list must be non-null, because
	 * size() is called on it. A null map gives an empty list.
	 */
	private List<NbcUcDepartmentUser> getDeptTeacherFromTeacherXmlMap(Map<String, ThBaseinfoXmlObj> teacherXmlMap) {
		List<NbcUcDepartmentUser> deptTeacherList = new ArrayList<NbcUcDepartmentUser>();
		if (teacherXmlMap == null) {
			return deptTeacherList;
		}
		Collection<ThBaseinfoXmlObj> teacherXmls = teacherXmlMap.values();
		for (ThBaseinfoXmlObj teacherXml : teacherXmls) {
			String teacherId = teacherXml.getId();
			List<BdDeptXmlObj> deptXmls = teacherXml.getDeptXmlObjList();
			String schoolId = teacherXml.getSchoolId();
			int size = deptXmls.size();
			if (size == 0) {
				NbcUcDepartmentUser nbcUcDepartmentUser = new NbcUcDepartmentUser();
				nbcUcDepartmentUser.setUduUser(teacherId);
				nbcUcDepartmentUser.setUduCreatetime(new Date());
				nbcUcDepartmentUser.setUduEnable(1);
				nbcUcDepartmentUser.setUduUsertype("2");
				// This query runs once for every teacher without departments, and its result is
				// read in both branches below.
				List<NbcUcEdusys> eduSysList = getHibernatedao().getNbcUcEdusysDao().loadAllEdusys().getResultList();
				if (schoolId != null && !schoolId.equals("")) {
					for (NbcUcEdusys eduSys : eduSysList) {
						String typeCode = eduSys.getUeTypeCode();
						// School id "10", "11" and "12" are paired with edusys type codes 2012001,
						// 2012002 and 2012003, and the first matching row in load order wins.
						// These are the same three codes that getNbcUcEdusysFromDeptXmlMap tests.
						// If nothing matches, the link is still added, with its department element
						// left unset.
						if ((typeCode.equals("2012001") && schoolId.equals("10"))
								|| (typeCode.equals("2012002") && schoolId.equals("11"))
								|| (typeCode.equals("2012003") && schoolId.equals("12"))) {

							nbcUcDepartmentUser.setUduDepartmentelement(eduSys.getUeId());

							break;
						}

					}
				} else {
					// With no school id, the first loaded school system is used. This needs at
					// least one NbcUcEdusys row; an empty table makes get(0) throw
					// IndexOutOfBoundsException.
					NbcUcEdusys eduSys = eduSysList.get(0);
					nbcUcDepartmentUser.setUduDepartmentelement(eduSys.getUeId());
				}

				deptTeacherList.add(nbcUcDepartmentUser);

			} else {
				for (BdDeptXmlObj deptXml : deptXmls) {
					NbcUcDepartmentUser nbcUcDepartmentUser = new NbcUcDepartmentUser();
					nbcUcDepartmentUser.setUduUser(teacherId);
					nbcUcDepartmentUser.setUduDepartmentelement(deptXml.getId());
					nbcUcDepartmentUser.setUduCreatetime(new Date());
					nbcUcDepartmentUser.setUduEnable(1);
					nbcUcDepartmentUser.setUduUsertype("2");
					deptTeacherList.add(nbcUcDepartmentUser);
				}

			}

		}

		return deptTeacherList;
	}

	/**
	 * Builds the base NbcUcUserTeacher and its NbcUcUserExpandTeacher for each XML teacher, keyed
	 * by teacher id. Coded attributes go through the dictionary and zone lookups, so unknown names
	 * become null. A null map gives an empty map.
	 */
	private Map<String, NbcUcUserExpandTeacher> getTeacherFromTeacherXmlMap(
			Map<String, ThBaseinfoXmlObj> teacherXmlMap) {
		Map<String, NbcUcUserExpandTeacher> teacherMap = new HashMap<String, NbcUcUserExpandTeacher>();
		if (teacherXmlMap == null) {
			return teacherMap;
		}
		Collection<ThBaseinfoXmlObj> teacherXmls = teacherXmlMap.values();
		for (ThBaseinfoXmlObj teacherXml : teacherXmls) {
			String teacherId = teacherXml.getId();
			String name = teacherXml.getName();
			NbcUcUserExpandTeacher nbcUcUserExpandTeacher = new NbcUcUserExpandTeacher();
			NbcUcUserTeacher nbcUcUserTeacher = new NbcUcUserTeacher();
			nbcUcUserTeacher.setNuutId(teacherId);
			nbcUcUserTeacher.setNuutRealname(name);
			nbcUcUserTeacher.setNuutCreatetime(new Date());
			nbcUcUserTeacher.setNuutSSOState(0);
			nbcUcUserTeacher.setNuutEnable(1);
			nbcUcUserTeacher.setNuutType(3022100);
			// The two objects reference each other, so either can be reached from the other.
			// addTeacherInfo uses this to take the base row from the expanded one and insert it
			// first.
			nbcUcUserTeacher.setNbcUcUserExpandTeacher(nbcUcUserExpandTeacher);
			nbcUcUserExpandTeacher.setUuetId(teacherId);
			nbcUcUserExpandTeacher.setNbcUcUserTeacher(nbcUcUserTeacher);
			nbcUcUserExpandTeacher.setUuetName(name);
			nbcUcUserExpandTeacher.setUuetPhoneticize(teacherXml.getPinyin());
			nbcUcUserExpandTeacher.setUuetOldname(teacherXml.getOldName());
			String merryStatus = getDictionCodeByName(teacherXml.getMaritalStatus());
			nbcUcUserExpandTeacher.setUuetMerrystatuecode(merryStatus);
			nbcUcUserExpandTeacher.setUuetTelephone(teacherXml.getTelephone());
			nbcUcUserExpandTeacher.setUuetPostalcode(teacherXml.getZip());
			nbcUcUserExpandTeacher.setUuetReligion(teacherXml.getFaith());
			nbcUcUserExpandTeacher.setUuetAddress(teacherXml.getAddress());
			Date birthDay = BaseUtil.convertDateByFormat(teacherXml.getBirthdate(), "yyyy-MM-dd");
			nbcUcUserExpandTeacher.setUuetBirthday(birthDay);
			nbcUcUserExpandTeacher.setUuetCardid(teacherXml.getCertificateId());
			String cardsort = getDictionCodeByName(teacherXml.getCertificatesType());
			nbcUcUserExpandTeacher.setUuetCardsort(cardsort);
			String degree = getDictionCodeByName(teacherXml.getCulturalLevel());
			nbcUcUserExpandTeacher.setUuetDegree(degree);
			nbcUcUserExpandTeacher.setUuetEmail(teacherXml.getEmail());
			String sex = getDictionCodeByName(teacherXml.getGender());
			nbcUcUserExpandTeacher.setUuetSexcode(sex);
			String healthCode = getDictionCodeByName(teacherXml.getHealthCode());
			nbcUcUserExpandTeacher.setUuetHealthcode(healthCode);
			String nationCode = getDictionCodeByName(teacherXml.getNationCode());
			nbcUcUserExpandTeacher.setUuetNationcode(nationCode);
			String parentCode = getDictionCodeByName(teacherXml.getPolityCode());
			nbcUcUserExpandTeacher.setUuetParentagecode(parentCode);
			String postCode = getDictionCodeByName(teacherXml.getPostCode());
			// String.valueOf turns a null lookup result into the text "null", so unlike the
			// neighbouring coded fields, this one is a non-null string even when the post name is
			// unknown.
			nbcUcUserExpandTeacher.setUuetPoststate(new StringBuilder(String.valueOf(postCode)).toString());
			nbcUcUserExpandTeacher.setUuetImageUrl(teacherXml.getPhoto());
			String citizenCode = getDictionCodeByName(teacherXml.getCitizenCode());
			nbcUcUserExpandTeacher.setUuetCitizenkind(citizenCode);
			nbcUcUserExpandTeacher.setUuetCitizenplace(teacherXml.getCitizenPlace());
			String citizenPlaceCode = getZoneCodeByName(teacherXml.getCitizenPlaceCode());
			nbcUcUserExpandTeacher.setUuetCitizenplacecode(citizenPlaceCode);
			String nativeCode = getZoneCodeByName(teacherXml.getNativeCode());
			nbcUcUserExpandTeacher.setUuetNativecode(nativeCode);
			String curAddressCode = getZoneCodeByName(teacherXml.getCurAddressCode());
			nbcUcUserExpandTeacher.setUuetCuraddresscode(curAddressCode);
			nbcUcUserExpandTeacher.setUuetCuraddress(teacherXml.getAddress());
			String memberCode = getDictionCodeByName(teacherXml.getMemberCode());
			nbcUcUserExpandTeacher.setUuetMember(memberCode);
			String weaveCode = getDictionCodeByName(teacherXml.getWeaveCode());
			nbcUcUserExpandTeacher.setUuetStafftypeCode(weaveCode);
			teacherMap.put(teacherId, nbcUcUserExpandTeacher);
		}
		return teacherMap;
	}

	/**
	 * Gathers each teacher's UserXmlObj and hands the list to
	 * getUserAccountFromUserAccountXmlList, whose result replaces the empty list created first. A
	 * null map gives an empty list.
	 */
	private List<TUcZiGuangAccount> getUserAccountFromTeacherXmlMap(Map<String, ThBaseinfoXmlObj> initTeacherXmlMap) {
		List<TUcZiGuangAccount> userAccountList = new ArrayList<TUcZiGuangAccount>();
		List<UserXmlObj> userXmlObjList = new ArrayList<UserXmlObj>();
		if (initTeacherXmlMap == null) {
			return userAccountList;
		}
		Collection<ThBaseinfoXmlObj> teacherXmls = initTeacherXmlMap.values();
		for (ThBaseinfoXmlObj teacherXml : teacherXmls) {
			UserXmlObj userXmlObj = teacherXml.getUserXmlObj();
			userXmlObjList.add(userXmlObj);
		}
		userAccountList = getUserAccountFromUserAccountXmlList(userXmlObjList);

		return userAccountList;
	}

	/**
	 * Student counterpart of the teacher account converter above; it collects each student's
	 * UserXmlObj in the same way.
	 */
	private List<TUcZiGuangAccount> getUserAccountFromStudentXmlMap(Map<String, StBaseinfoXmlObj> studentXmlMap) {
		List<TUcZiGuangAccount> userAccountList = new ArrayList<TUcZiGuangAccount>();
		List<UserXmlObj> userXmlObjList = new ArrayList<UserXmlObj>();
		if (studentXmlMap == null) {
			return userAccountList;
		}
		Collection<StBaseinfoXmlObj> studentXmls = studentXmlMap.values();
		for (StBaseinfoXmlObj studentXml : studentXmls) {
			UserXmlObj userXmlObj = studentXml.getUserXmlObj();
			userXmlObjList.add(userXmlObj);
		}
		userAccountList = getUserAccountFromUserAccountXmlList(userXmlObjList);

		return userAccountList;
	}

	/**
	 * Maps each UserXmlObj, in list order, to a TUcZiGuangAccount with the same id, login name,
	 * user id and view name. The enable flag here is the string "1"; the delete methods set it to
	 * the string "0". A null list gives an empty list.
	 */
	private List<TUcZiGuangAccount> getUserAccountFromUserAccountXmlList(List<UserXmlObj> userXmlObjList) {
		List<TUcZiGuangAccount> userAccountList = new ArrayList<TUcZiGuangAccount>();
		if (userXmlObjList == null) {
			return userAccountList;
		}
		for (UserXmlObj userXmlObj : userXmlObjList) {
			TUcZiGuangAccount userAccount = new TUcZiGuangAccount();
			userAccount.setTuzaId(userXmlObj.getId());
			userAccount.setTuzaLoginName(userXmlObj.getLoginName());
			userAccount.setTuzaUserId(userXmlObj.getTuzaUserId());
			userAccount.setTuzaViewName(userXmlObj.getViewname());
			userAccount.setTuzaEnable("1");
			userAccountList.add(userAccount);
		}
		return userAccountList;
	}

	/**
	 * Looks the name up through DictionUtil and returns the entry's integer id as decimal text, so
	 * id 12 becomes "12". It returns null when no entry matches. If an entry's id is itself null,
	 * StringBuilder.append produces the text "null". Callers that parse the result with
	 * Integer.valueOf test for null and empty first.
	 */
	private String getDictionCodeByName(String dictionName) {
		NbcUcDiction diction = DictionUtil.getDictionByName(dictionName);
		if (diction == null) {
			return null;
		}
		Integer code = diction.getUdDictid();
		String codeStr = new StringBuilder().append(code).toString();
		return codeStr;

	}

	/**
	 * Returns the unId of the nation entry with this name, or null when DictionUtil finds none.
	 */
	private String getNationCodeByName(String nationName) {
		NbcUcNationcode nationCode = DictionUtil.getNationByName(nationName);
		if (nationCode == null) {
			return null;
		}
		String code = nationCode.getUnId();
		return code;
	}

	/**
	 * Returns the zone code string for this place name, or null when DictionUtil finds none.
	 */
	private String getZoneCodeByName(String name) {
		NbcUcZonecode zoneCode = DictionUtil.getZoneCodeByName(name);
		if (zoneCode == null) {
			return null;
		}
		String code = zoneCode.getUzZonecode();
		return code;
	}

	/**
	 * Builds school-system rows from type "3" entries whose parent has type "0" or "1"; entries
	 * under any other parent type are skipped. Code "10" gives length 6 and the dictionary code
	 * for 小学. Codes "11" and "12" give length 3 and the codes for 初中 and 高中. Any other code still
	 * adds the row, with length and type code unset. A null map gives an empty list.
	 */
	public List<NbcUcEdusys> getNbcUcEdusysFromDeptXmlMap(Map<String, BdDeptXmlObj> deptXmlMap) {
		List<NbcUcEdusys> eduSyses = new ArrayList<NbcUcEdusys>();
		if (deptXmlMap == null) {
			return eduSyses;
		}
		Collection<BdDeptXmlObj> deptXmls = deptXmlMap.values();
		for (BdDeptXmlObj eduSysXml : deptXmls) {
			String eduSysType = eduSysXml.getType();
			String eduSysName = eduSysXml.getName();
			if ("3".equals(eduSysType)) {
				String eduSysParentId = eduSysXml.getParentId();
				String code = eduSysXml.getCode();
				// The parent must be present under its id and the entry's code must be non-null,
				// because both are dereferenced below.
				BdDeptXmlObj subSchoolXmlObj = deptXmlMap.get(eduSysParentId);
				String schoolType = subSchoolXmlObj.getType();
				if ("0".equals(schoolType)) {
					String schoolName = subSchoolXmlObj.getName();
					NbcUcEdusys eduSys = new NbcUcEdusys();
					eduSys.setUeId(eduSysXml.getId());
					eduSys.setUeEnable(1);
					// The name is the parent's name followed by the entry's own: parent "A" and
					// entry "B" give "AB". String.valueOf turns a null parent name into "null".
					String fullSchoolName = new StringBuilder(String.valueOf(schoolName)).append(eduSysName).toString();
					eduSys.setUeName(fullSchoolName);
					if (code.equals("10")) {
						String schoolTypeCode = getDictionCodeByName("小学");
						eduSys.setUeLength(6);
						eduSys.setUeTypeCode(schoolTypeCode);
					} else {
						if (code.equals("11")) {
							String schoolTypeCode = getDictionCodeByName("初中");
							eduSys.setUeLength(3);
							eduSys.setUeTypeCode(schoolTypeCode);
						} else {
							if (code.equals("12")) {
								String schoolTypeCode = getDictionCodeByName("高中");
								eduSys.setUeLength(3);
								eduSys.setUeTypeCode(schoolTypeCode);
							}
						}
					}

					eduSyses.add(eduSys);
				} else {
					// For a parent of type "1" the row is built exactly as for type "0", again
					// naming it after the parent plus the entry.
					if ("1".equals(schoolType)) {
						String subSchoolParentId = subSchoolXmlObj.getParentId();
						String subSchoolName = subSchoolXmlObj.getName();
						BdDeptXmlObj schoolXmlObj = deptXmlMap.get(subSchoolParentId);
						schoolXmlObj.getName();
						NbcUcEdusys eduSys = new NbcUcEdusys();
						eduSys.setUeId(eduSysXml.getId());
						eduSys.setUeEnable(1);
						String fullSchoolName = new StringBuilder(String.valueOf(subSchoolName)).append(eduSysName)
								.toString();
						eduSys.setUeName(fullSchoolName);
						if (code.equals("10")) {
							String schoolTypeCode = getDictionCodeByName("小学");
							eduSys.setUeLength(6);
							eduSys.setUeTypeCode(schoolTypeCode);
						} else {
							if (code.equals("11")) {
								String schoolTypeCode = getDictionCodeByName("初中");
								eduSys.setUeLength(3);
								eduSys.setUeTypeCode(schoolTypeCode);
							} else {
								if (code.equals("12")) {
									String schoolTypeCode = getDictionCodeByName("高中");
									eduSys.setUeLength(3);
									eduSys.setUeTypeCode(schoolTypeCode);
								}
							}
						}

						eduSyses.add(eduSys);

					}
				}
			}
		}
		return eduSyses;
	}

	/**
	 * Turns type "2" entries into enabled NbcUcDepartmentElement objects keyed by id, with trimmed
	 * names and no grade. The map must be non-null, and every type "2" entry must have a non-null
	 * name, because trim() is called on it.
	 */
	public Map<String, NbcUcDepartmentElement> getDepartmentFromDeptXmlMap(Map<String, BdDeptXmlObj> deptXmlMap) {
		Map<String, NbcUcDepartmentElement> departmentMap = new HashMap<String, NbcUcDepartmentElement>();
		Collection<BdDeptXmlObj> deptXmls = deptXmlMap.values();
		for (BdDeptXmlObj deptXml : deptXmls) {
			String deptType = deptXml.getType();
			if ("2".equals(deptType)) {
				NbcUcDepartmentElement element = new NbcUcDepartmentElement();
				String deptId = deptXml.getId();
				element.setUdId(deptId);
				element.setUdCreatetime(new Date());
				element.setUdEnable(1);
				element.setUdGrade(null);
				element.setUdName(deptXml.getName().trim());
				departmentMap.put(deptId, element);
			}
		}
		return departmentMap;
	}

	/**
	 * Builds one structure link per department in deptMap, pointing at its parent. The parent is
	 * looked up in deptMap, so it is set only when it is itself a type "2" entry of this batch.
	 * Example: a department under another department links to it, while a department directly
	 * under a school gets a null parent. deptXmlMap must hold every department under its id.
	 */
	public List<NbcUcDepartmentStruct> getDepartmentStructFromDeptXmlMap(Map<String, BdDeptXmlObj> deptXmlMap,
			Map<String, NbcUcDepartmentElement> deptMap) {
		List<NbcUcDepartmentStruct> deptStructList = new ArrayList<NbcUcDepartmentStruct>();
		Collection<NbcUcDepartmentElement> deptList = deptMap.values();
		for (NbcUcDepartmentElement dept : deptList) {
			NbcUcDepartmentElement parentDept = null;
			String deptId = dept.getUdId();
			BdDeptXmlObj deptXmlObj = deptXmlMap.get(deptId);
			String parentDeptId = deptXmlObj.getParentId();
			if (!(parentDeptId == null || parentDeptId.equals(""))) {
				parentDept = deptMap.get(parentDeptId);
			}
			NbcUcDepartmentStruct struct = new NbcUcDepartmentStruct();
			struct.setNbcUcDepartmentElementByUdsElement(dept);
			struct.setNbcUcDepartmentElementByUdsPelement(parentDept);
			struct.setUdsEnable(1);
			struct.setUdsCreatetime(new Date());
			deptStructList.add(struct);
		}
		return deptStructList;
	}

	/**
	 * Builds one NbcUcSSource per student from its student-source object, which must be non-null.
	 * The map must be non-null too.
	 */
	private List<NbcUcSSource> getStudentSourceFromStudentXmlMap(Map<String, StBaseinfoXmlObj> initStudentXmlMap) {
		List<NbcUcSSource> studentSourceList = new ArrayList<NbcUcSSource>();
		Collection<StBaseinfoXmlObj> studentXmls = initStudentXmlMap.values();
		for (StBaseinfoXmlObj studentXml : studentXmls) {
			StStudentSourceXmlObj stuSourceXml = studentXml.getStudentSource();
			NbcUcSSource stuSource = new NbcUcSSource();
			String studentId = studentXml.getId();
			String sourceCode = getDictionCodeByName(stuSourceXml.getSource());
			// The source type and entry way are dictionary ids stored as Integer; they are parsed
			// only when the lookup gave a non-empty code, so an unknown name leaves the field
			// unset instead of failing.
			if (sourceCode != null && !sourceCode.equals("")) {
				stuSource.setUssType(Integer.valueOf(sourceCode));
			}
			String areaCode = getZoneCodeByName(stuSourceXml.getAreaCode());
			stuSource.setUssAreacode(areaCode);
			String inschoolmode = getDictionCodeByName(stuSourceXml.getEntryWay());
			if (inschoolmode != null && !inschoolmode.equals("")) {
				stuSource.setUssInschoolmode(Integer.valueOf(inschoolmode));
			}
			stuSource.setUssOldschoolname(stuSourceXml.getOldSchoolName());
			stuSource.setUssStudent(studentId);
			studentSourceList.add(stuSource);
		}

		return studentSourceList;
	}

	/**
	 * Returns one two-element array per parent entry of each student. Index 0 holds the
	 * NbcUcUserExpandParent, which wraps its base NbcUcUserParent. Index 1 holds the
	 * NbcUcFamilymember linking the student id to the parent id, with the same translated relation
	 * code. Callers cast by position, so that order must not change. Each student's parent set
	 * must be non-null.
	 */
	private List<Object[]> getFamilymemberFromStudentXmlMap(Map<String, StBaseinfoXmlObj> initStudentXmlMap) {
		List<Object[]> familymenberList = new ArrayList<Object[]>();
		Collection<StBaseinfoXmlObj> studentXmls = initStudentXmlMap.values();
		for (StBaseinfoXmlObj studentXml : studentXmls) {
			Set<StStudentParentXmlObj> stuParentXmlSet = studentXml.getStStudentParentXmlObj();
			String studentId = studentXml.getId();
			for (StStudentParentXmlObj stuParentXml : stuParentXmlSet) {
				Object[] obj = new Object[2];
				String stuParentId = stuParentXml.getId();
				String parentName = stuParentXml.getParentName();
				String relation = stuParentXml.getRelationcode();
				NbcUcUserParent nuup = new NbcUcUserParent();
				nuup.setNuupId(stuParentId);
				nuup.setNuupCreatetime(new Date());
				nuup.setNuupEnable(1);
				nuup.setNuupRealname(parentName);
				nuup.setNuupSSOState(0);
				NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
				nuuep.setUuepId(stuParentId);
				nuuep.setNbcUcUserParent(nuup);
				nuuep.setUuepName(parentName);
				String relationCode = getDictionCodeByName(relation);
				nuuep.setUuepRelationcode(relationCode);
				NbcUcFamilymember nufm = new NbcUcFamilymember();
				nufm.setUfmS(studentId);
				nufm.setUfmEmail(nuuep.getUuepEmail());
				nufm.setUfmEnable(1);
				nufm.setUfmRelationcode(nuuep.getUuepRelationcode());
				nufm.setUfmGuardian(nuuep.getUuepIsguardian());
				nufm.setUfmCreatetime(new Date());
				nufm.setUfmP(nuuep.getUuepId());
				obj[0] = nuuep;
				obj[1] = nufm;
				familymenberList.add(obj);
			}

		}
		return familymenberList;
	}

	/**
	 * Stores a department batch in four stages: school systems, department elements, structure
	 * links, then classes. Within a stage every row is attempted even after a failure. Any failure
	 * sets flag to false, and no later stage then runs. The result is true only if every save
	 * succeeded.
	 */
	public boolean addDeptInfo(Map<String, BdDeptXmlObj> initDeptXmlMap) {
		boolean flag = true;
		List<NbcUcEdusys> eduSyses = getNbcUcEdusysFromDeptXmlMap(initDeptXmlMap);
		for (NbcUcEdusys eduSys : eduSyses) {
			try {
				// The statement and its parameter list are both derived from the same entity by
				// SqlBuildUtil, so they stay in step.
				String insertSql = SqlBuildUtil.buildSql(eduSys);
				System.out.println(insertSql);
				getHibernatedao().getNbcUcEdusysDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(eduSys));
			} catch (Exception e) {
				flag = false;
				log.error("添加学校信息出错", e);
			}
		}
		// Department elements are written only after every school-system insert succeeded.
		if (flag) {
			Map<String, NbcUcDepartmentElement> deptMap = getDepartmentFromDeptXmlMap(initDeptXmlMap);
			Collection<NbcUcDepartmentElement> deptList = deptMap.values();
			for (NbcUcDepartmentElement dept : deptList) {
				try {
					String insertSql = SqlBuildUtil.buildSql(dept);
					getHibernatedao().getBaseDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(dept));
				} catch (Exception e) {
					flag = false;
					log.error("添加部门信息出错", e);
				}
			}
			// Structure links reference department element objects, so they are saved after those
			// elements. Passing the same deptMap makes each link hold the exact objects inserted
			// above.
			if (flag) {
				List<NbcUcDepartmentStruct> deptStructList = getDepartmentStructFromDeptXmlMap(initDeptXmlMap, deptMap);
				for (NbcUcDepartmentStruct deptStruct : deptStructList) {
					try {
						getHibernatedao().getNbcUcDepartmentStructDao().save(deptStruct);
					} catch (Exception e) {
						flag = false;
						log.error("建立部门父子关系出错", e);
					}
				}
			}
		}
		// Classes are inserted last, each referring to the school-system id taken from its grade's
		// parent.
		if (flag) {
			List<NbcUcClass> classes = getClassesFromDeptXmlMap(initDeptXmlMap);
			for (NbcUcClass c : classes) {
				try {
					String insertSql = SqlBuildUtil.buildSql(c);
					getHibernatedao().getBaseDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(c));
				} catch (Exception e) {
					flag = false;
					log.error("添加年级班级出错", e);
				}
			}
		}
		return flag;
	}

	/**
	 * Stores a teacher batch in four stages: base and expanded teacher rows, accounts, department
	 * links, then level rows. As in addDeptInfo, a stage runs only while every earlier save
	 * succeeded, and the return value reports whether all saves succeeded.
	 */
	public boolean addTeacherInfo(Map<String, ThBaseinfoXmlObj> initTeacherXmlMap) {
		boolean flag = true;
		Map<String, NbcUcUserExpandTeacher> teacherMap = getTeacherFromTeacherXmlMap(initTeacherXmlMap);
		Collection<NbcUcUserExpandTeacher> teachers = teacherMap.values();
		for (NbcUcUserExpandTeacher teacher : teachers) {
			try {
				// The base row is inserted before the expanded row in the same try, so a failed
				// base insert also skips that teacher's expanded insert.
				NbcUcUserTeacher baseTeacher = teacher.getNbcUcUserTeacher();
				String insertSql = SqlBuildUtil.buildSql(baseTeacher);
				getHibernatedao().getBaseDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(baseTeacher));
				insertSql = SqlBuildUtil.buildSql(teacher);
				getHibernatedao().getBaseDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(teacher));
			} catch (Exception e) {
				flag = false;
				log.error("添加老师信息出错", e);
			}
		}
		if (flag) {
			List<TUcZiGuangAccount> userAccountList = getUserAccountFromTeacherXmlMap(initTeacherXmlMap);
			for (TUcZiGuangAccount userAccount : userAccountList) {
				String insertSql = SqlBuildUtil.buildSql(userAccount);
				System.out.println(insertSql);
				try {
					getHibernatedao().getBaseDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(userAccount));
				} catch (Exception e) {
					flag = false;
					log.error("添加账号信息出错", e);
				}
			}
		}
		// Teachers without departments are linked to school systems read from the database; these
		// come from the department batch, which noticeZgInitData requests before teachers.
		if (flag) {
			List<NbcUcDepartmentUser> deptTeachers = getDeptTeacherFromTeacherXmlMap(initTeacherXmlMap);
			for (NbcUcDepartmentUser deptTeacher : deptTeachers) {
				try {
					getHibernatedao().getBaseDao().save(deptTeacher);
				} catch (Exception e) {
					flag = false;
					log.error("添加老师部门之间关系出错", e);
				}
			}
		}
		if (flag) {
			List<TUcUserLevel> teacherLevels = getTeacherLevelFromTeacherXmlMap(initTeacherXmlMap);
			for (TUcUserLevel teacherLevel : teacherLevels) {
				try {
					getHibernatedao().getBaseDao().save(teacherLevel);
				} catch (Exception e) {
					flag = false;
					log.error("添加老师职位信息戳穿", e);
				}
			}
		}
		return flag;
	}

	/**
	 * Stores a student batch in five stages: base and expanded student rows, class links, source
	 * rows, parents with family links, then accounts. Each stage runs only while every earlier
	 * save succeeded. The first conversion happens outside any try, so an exception from it, such
	 * as one from a non-numeric score, reaches the caller.
	 */
	public boolean addStudentInfo(Map<String, StBaseinfoXmlObj> initStudentXmlMap) {
		boolean flag = true;
		Map<String, NbcUcUserExpandStudent> studentMap = getStudentFromStudentXmlMap(initStudentXmlMap);
		Collection<NbcUcUserExpandStudent> studentList = studentMap.values();
		for (NbcUcUserExpandStudent student : studentList) {
			try {
				NbcUcUserStudent baseStudent = student.getNbcUcUserStudent();
				String baseStudentSql = SqlBuildUtil.buildSql(baseStudent);
				getHibernatedao().getBaseDao().saveWithSql(baseStudentSql, SqlBuildUtil.buildParams(baseStudent));
				String expandStudentSql = SqlBuildUtil.buildSql(student);
				getHibernatedao().getBaseDao().saveWithSql(expandStudentSql, SqlBuildUtil.buildParams(student));
			} catch (Exception e) {
				flag = false;
				log.error("添加学生基本信息出错", e);
			}
		}
		// Class links point at class ids written by the department batch, which is requested
		// before students.
		if (flag) {
			List<NbcUcClassStudents> classStudentList = getClassStudentFromStudentXmlMap(initStudentXmlMap);
			for (NbcUcClassStudents classStudent : classStudentList) {
				try {
					getHibernatedao().getBaseDao().save(classStudent);
				} catch (Exception e) {
					flag = false;
					log.error("添加学生班级关系出错", e);
				}
			}
		}
		if (flag) {
			List<NbcUcSSource> studentSourceList = getStudentSourceFromStudentXmlMap(initStudentXmlMap);
			for (NbcUcSSource studentSource : studentSourceList) {
				try {
					getHibernatedao().getBaseDao().save(studentSource);
				} catch (Exception e) {
					flag = false;
					log.error("添加学生来源出错", e);
				}
			}
		}
		// obj[0] and obj[1] are read by position as built in getFamilymemberFromStudentXmlMap.
		if (flag) {
			List<Object[]> objList = getFamilymemberFromStudentXmlMap(initStudentXmlMap);
			for (Object[] obj : objList) {
				NbcUcUserExpandParent sutParentExpand = (NbcUcUserExpandParent) obj[0];
				NbcUcUserParent stuParentBase = sutParentExpand.getNbcUcUserParent();
				String stuParentBaseSql = SqlBuildUtil.buildSql(stuParentBase);
				String stuExpandParentBaseSql = SqlBuildUtil.buildSql(sutParentExpand);
				// A failed parent insert is only logged and does not clear flag. The family-member
				// save below is attempted anyway, and only its failure makes the method return
				// false.
				try {
					getHibernatedao().getBaseDao().saveWithSql(stuParentBaseSql, SqlBuildUtil.buildParams(stuParentBase));
					getHibernatedao().getBaseDao().saveWithSql(stuExpandParentBaseSql, SqlBuildUtil.buildParams(sutParentExpand));
				} catch (Exception e) {
					log.error("添加家长信息出错", e);
				}
				NbcUcFamilymember stuFamilymenber = (NbcUcFamilymember) obj[1];
				try {
					getHibernatedao().getBaseDao().save(stuFamilymenber);
				} catch (Exception e) {
					flag = false;
					log.error("添加学生与家庭成员关系出错", e);
				}

			}

		}
		if (flag) {
			List<TUcZiGuangAccount> userAccountList = getUserAccountFromStudentXmlMap(initStudentXmlMap);
			for (TUcZiGuangAccount userAccount : userAccountList) {
				String insertSql = SqlBuildUtil.buildSql(userAccount);
				System.out.println(insertSql);
				try {
					getHibernatedao().getBaseDao().saveWithSql(insertSql, SqlBuildUtil.buildParams(userAccount));
				} catch (Exception e) {
					flag = false;
					log.error("添加账号信息出错", e);
				}
			}
		}
		return flag;
	}

	/**
	 * Inserts one row per course and returns false if any insert failed; the remaining courses are
	 * still attempted. A null map writes nothing and returns true.
	 */
	public boolean addCourseInfo(Map<String, BdCourseXmlObj> initCourseXmlMap) {
		boolean flag = true;
		Map<String, TUcCourse> courseMap = getCourseFromCourseXmlMap(initCourseXmlMap);
		Collection<TUcCourse> courseList = courseMap.values();
		for (TUcCourse course : courseList) {
			try {
				String courseSql = SqlBuildUtil.buildSql(course);
				getHibernatedao().getBaseDao().saveWithSql(courseSql, SqlBuildUtil.buildParams(course));
			} catch (Exception e) {
				flag = false;
				log.error("添加课程出错", e);
			}
		}
		return flag;
	}

	/**
	 * Applies a department batch as updates. School systems and department elements are updated by
	 * id. Existing structure rows of each department are deleted, and fresh ones are then saved
	 * from the XML. Finally classes are updated. Nothing is returned; each failure is logged and
	 * the next row is processed.
	 */
	public void updateDeptInfo(Map<String, BdDeptXmlObj> updateDeptXmlMap) {
		List<NbcUcEdusys> eduSyses = getNbcUcEdusysFromDeptXmlMap(updateDeptXmlMap);
		for (NbcUcEdusys eduSys : eduSyses) {
			try {
				getHibernatedao().getNbcUcEdusysDao().update(eduSys);
			} catch (Exception e) {
				e.printStackTrace();
				log.error("更新学校信息出错", e);
			}
		}
		Map<String, NbcUcDepartmentElement> deptMap = getDepartmentFromDeptXmlMap(updateDeptXmlMap);
		Collection<NbcUcDepartmentElement> deptList = deptMap.values();
		for (NbcUcDepartmentElement dept : deptList) {
			try {
				getHibernatedao().getNbcUcDepartmentElementDao().update(dept);
			} catch (Exception e) {
				log.error("更新组织机构出错", e);
			}
			// The old structure rows are deleted before the rebuilt ones are saved below, so a
			// changed parent replaces the old link instead of adding a second one.
			List<NbcUcDepartmentStruct> deptStuctList = getHibernatedao().getNbcUcDepartmentStructDao()
					.loadDepartmentStructByEid(dept.getUdId()).getResultList();
			for (NbcUcDepartmentStruct deptStuct : deptStuctList) {
				try {
					getHibernatedao().getBaseDao().delete(deptStuct);
				} catch (Exception e) {
					log.error("删除部门父子关系出错", e);
				}
			}
		}
		// The same deptMap is reused, so the new links point at the department objects just
		// updated.
		List<NbcUcDepartmentStruct> deptStructList = getDepartmentStructFromDeptXmlMap(updateDeptXmlMap, deptMap);
		for (NbcUcDepartmentStruct deptStruct : deptStructList) {
			try {
				getHibernatedao().getNbcUcDepartmentStructDao().save(deptStruct);
			} catch (Exception e) {
				log.error("添加组织机构父子关系出错", e);
			}
		}
		List<NbcUcClass> classes = getClassesFromDeptXmlMap(updateDeptXmlMap);
		for (NbcUcClass c : classes) {
			try {
				getHibernatedao().getBaseDao().update(c);
			} catch (Exception e) {
				log.error("更新年级班级出错", e);
			}
		}

	}

	/**
	 * Updates each teacher's expanded record, replaces all of its department links and updates its
	 * account. Level rows are left as they are. Failures are logged per row and processing
	 * continues.
	 */
	public void updateTeacherInfo(Map<String, ThBaseinfoXmlObj> updateTeacherXmlMap) {
		Map<String, NbcUcUserExpandTeacher> teacherMap = getTeacherFromTeacherXmlMap(updateTeacherXmlMap);
		Collection<NbcUcUserExpandTeacher> teachers = teacherMap.values();
		for (NbcUcUserExpandTeacher teacher : teachers) {
			try {

				getHibernatedao().getBaseDao().update(teacher);
			} catch (Exception e) {
				e.printStackTrace();
				log.error("更新老师信息出错", e);
			}
			// Links are deleted for every teacher of the batch before any new link is saved, so
			// the save loop below starts from no links for these teachers.
			List<NbcUcDepartmentUser> deptTeacherList = getHibernatedao().getNbcUcDepartmentUserDao()
					.retrieveNbcUcDepartmentUserByUserId(teacher.getUuetId());
			for (NbcUcDepartmentUser deptTeacher : deptTeacherList) {
				try {
					getHibernatedao().getBaseDao().delete(deptTeacher);
				} catch (Exception e) {
					log.error("删除旧的老师部门关系", e);
				}
			}
		}

		List<NbcUcDepartmentUser> deptTeachers = getDeptTeacherFromTeacherXmlMap(updateTeacherXmlMap);
		for (NbcUcDepartmentUser deptTeacher : deptTeachers) {
			try {
				getHibernatedao().getBaseDao().save(deptTeacher);
			} catch (Exception e) {
				log.error("老师部门关系的更新", e);
			}
		}
		List<TUcZiGuangAccount> userAccountList = getUserAccountFromTeacherXmlMap(updateTeacherXmlMap);
		for (TUcZiGuangAccount userAccount : userAccountList) {
			try {
				getHibernatedao().getBaseDao().update(userAccount);
			} catch (Exception e) {
				log.error("更新老师账号信息", e);
			}
		}
	}

	/**
	 * Updates each student's expanded record, replaces its class link, updates its source row,
	 * inserts or updates its parents and updates its account. The entities are rebuilt from the
	 * XML with their enable flags set to 1, so updating also re-enables records that were
	 * soft-deleted. Failures are logged and the next row follows.
	 */
	public void updateStudentInfo(Map<String, StBaseinfoXmlObj> updateStudentXmlMap) {
		Map<String, NbcUcUserExpandStudent> studentMap = getStudentFromStudentXmlMap(updateStudentXmlMap);
		Collection<NbcUcUserExpandStudent> studentList = studentMap.values();
		for (NbcUcUserExpandStudent student : studentList) {
			try {
				getHibernatedao().getBaseDao().update(student);
			} catch (Exception e) {
				log.error("更新学生信息出错", e);
			}
			// One class link per student is fetched and deleted here; the rebuilt link is saved in
			// the next loop.
			NbcUcClassStudents classStudent = getHibernatedao().getNbcUcClassStudentsDao()
					.findNbcUcClassStudnetsBySid(student.getUuesId());
			try {
				getHibernatedao().getBaseDao().delete(classStudent);
			} catch (Exception e) {
				log.error("删除原有学生班级关系", e);
			}
		}
		List<NbcUcClassStudents> classStudentList = getClassStudentFromStudentXmlMap(updateStudentXmlMap);
		for (NbcUcClassStudents classStudent : classStudentList) {
			try {
				getHibernatedao().getBaseDao().save(classStudent);
			} catch (Exception e) {
				log.error("更新原有学生班级关系", e);
			}
		}
		List<NbcUcSSource> studentSourceList = getStudentSourceFromStudentXmlMap(updateStudentXmlMap);
		for (NbcUcSSource studentSource : studentSourceList) {
			try {
				// The rebuilt source object has no id, so the stored row's id is copied onto it
				// before the update. If no stored row exists, the resulting exception is caught
				// and logged, and that student's source stays unchanged.
				NbcUcSSource studentSourceTemp = getHibernatedao().getNbcUcUserStudentDao()
						.retrieveStudentSourceByID(studentSource.getUssStudent());
				studentSource.setUssId(studentSourceTemp.getUssId());
				getHibernatedao().getBaseDao().update(studentSource);
			} catch (Exception e) {
				log.error("更新学生来源", e);
			}
		}
		List<Object[]> objList = getFamilymemberFromStudentXmlMap(updateStudentXmlMap);
		for (Object[] obj : objList) {
			NbcUcUserExpandParent sutParentExpand = (NbcUcUserExpandParent) obj[0];
			NbcUcUserExpandParent sutParentExpandTemp = getHibernatedao().getNbcUcUserParentDao()
					.findParentById(sutParentExpand.getUuepId());

			// A parent not yet stored is inserted with generated SQL, base row first, and its
			// family link is then saved. A stored parent is updated in place, and its family link
			// is not touched.
			if (sutParentExpandTemp == null) {
				NbcUcUserParent stuParentBase = sutParentExpand.getNbcUcUserParent();
				String stuParentBaseSql = SqlBuildUtil.buildSql(stuParentBase);
				getHibernatedao().getBaseDao().saveWithSql(stuParentBaseSql, SqlBuildUtil.buildParams(stuParentBase));
				String stuExpandParentBaseSql = SqlBuildUtil.buildSql(sutParentExpand);
				getHibernatedao().getBaseDao().saveWithSql(stuExpandParentBaseSql, SqlBuildUtil.buildParams(sutParentExpand));
				NbcUcFamilymember stuFamilymenber = (NbcUcFamilymember) obj[1];
				try {
					getHibernatedao().getBaseDao().save(stuFamilymenber);
				} catch (Exception e) {
					log.error("更新家庭成员与学生之间的关系", e);

				}

			} else {
				NbcUcUserParent stuParentBase = sutParentExpand.getNbcUcUserParent();
				try {
					getHibernatedao().getBaseDao().update(stuParentBase);
					getHibernatedao().getBaseDao().update(sutParentExpand);
				} catch (Exception e) {
					log.error("更新家庭成员", e);
				}
			}
		}
		// Accounts are rebuilt with the enable flag "1" and written with update, so a previously
		// disabled account is enabled again.
		List<TUcZiGuangAccount> userAccountList = getUserAccountFromStudentXmlMap(updateStudentXmlMap);
		for (TUcZiGuangAccount userAccount : userAccountList) {
			try {
				getHibernatedao().getBaseDao().update(userAccount);
			} catch (Exception e) {
				log.error("更新学生账号信息", e);
			}
		}
	}

	/**
	 * Updates each course by id; a failure is logged and the remaining courses are still updated.
	 */
	public void updateCourseInfo(Map<String, BdCourseXmlObj> updateCourseXmlMap) {
		Map<String, TUcCourse> courseMap = getCourseFromCourseXmlMap(updateCourseXmlMap);
		Collection<TUcCourse> courseList = courseMap.values();
		for (TUcCourse course : courseList) {
			try {
				getHibernatedao().getBaseDao().update(course);
			} catch (Exception e) {
				log.error("更新课程", e);
			}
		}
	}

	/**
	 * Soft-deletes each department id by setting enable flags to 0 and updating the rows. It
	 * handles, in turn, any school systems with that id, the structure rows where it is the
	 * element, and then the department element. The map must be non-null.
	 */
	public void deleteDeptInfo(Map<String, BdDeptXmlObj> deleteDeptXmlMap) {
		Collection<BdDeptXmlObj> deptXmlList = deleteDeptXmlMap.values();
		for (BdDeptXmlObj deptXml : deptXmlList) {
			String deptId = deptXml.getId();
			List<NbcUcEdusys> eduSysList = getHibernatedao().getNbcUcEdusysDao().findEdusysById(deptId).getResultList();
			for (NbcUcEdusys eduSys : eduSysList) {
				eduSys.setUeEnable(0);
				try {
					getHibernatedao().getBaseDao().update(eduSys);
				} catch (Exception e) {
					log.error("删除学段", e);
				}
			}
			List<NbcUcDepartmentStruct> deptStructList = getHibernatedao().getNbcUcDepartmentStructDao()
					.loadDepartmentStructByEid(deptId).getResultList();
			for (NbcUcDepartmentStruct deptStruct : deptStructList) {
				deptStruct.setUdsEnable(0);
				try {
					getHibernatedao().getBaseDao().update(deptStruct);
				} catch (Exception e) {
					log.error("删除部门结构", e);
				}
			}
			NbcUcDepartmentElement dept = getHibernatedao().getNbcUcDepartmentElementDao()
					.findNbcUcDepartmentElementById(deptId);
			if (dept != null) {
				dept.setUdEnable(0);
				try {
					getHibernatedao().getBaseDao().update(dept);
					// After a successful department update, continue skips the class step.
					// Example: an id stored as a department never reaches the class lookup, while
					// an id with no department row, or whose update threw, is tried as a class.
					continue;
				} catch (Exception e) {
					log.error("删除部门", e);
				}
			}
			NbcUcClass gradeClass = getHibernatedao().getNbcUcClassDao().findClassById(deptId);

			if (gradeClass != null) {
				gradeClass.setUucEnable(0);
				try {
					getHibernatedao().getBaseDao().update(gradeClass);
				} catch (Exception e) {
					log.error("删除班级", e);
				}
			}
		}
	}

	/**
	 * Soft-deletes each teacher by disabling its department links, its level rows under the same
	 * constant used when they were created, its base teacher row and its account. Each is updated
	 * in its own try, so one failure does not block the others.
	 */
	public void deleteTeacherInfo(Map<String, ThBaseinfoXmlObj> deleteTeacherXmlMap) {
		Collection<ThBaseinfoXmlObj> teacherXmlList = deleteTeacherXmlMap.values();
		for (ThBaseinfoXmlObj teacherXml : teacherXmlList) {
			String teacherId = teacherXml.getId();
			List<NbcUcDepartmentUser> deptTeachersList = getHibernatedao().getNbcUcDepartmentUserDao()
					.retrieveNbcUcDepartmentUserByUserId(teacherId);
			for (NbcUcDepartmentUser deptTeacher : deptTeachersList) {
				deptTeacher.setUduEnable(0);
				try {
					getHibernatedao().getBaseDao().update(deptTeacher);
				} catch (Exception e) {
					log.error("删除老师部门之间的关系", e);
				}
			}
			List<TUcUserLevel> teacherLevelList = getHibernatedao().getTucUserLevelDao()
					.retrieveTUcUserLevel(teacherId, "3022100");
			for (TUcUserLevel teacherLevel : teacherLevelList) {
				teacherLevel.setTuulEnable(0);
				try {
					getHibernatedao().getBaseDao().update(teacherLevel);
				} catch (Exception e) {
					log.error("删除老师职位信息", e);
				}
			}
			NbcUcUserTeacher teacher = getHibernatedao().getNbcUcUserTeacherDao().findTById(teacherId);
			if (teacher != null) {
				teacher.setNuutEnable(0);
				try {
					getHibernatedao().getBaseDao().update(teacher);
				} catch (Exception e) {
					log.error("删除老师基本信息", e);
				}
			}
			TUcZiGuangAccount teacherAccount = getHibernatedao().getTucZiGuangAccountDao()
					.findTeacherAccountByUserId(teacherId);
			if (teacherAccount != null) {
				teacherAccount.setTuzaEnable("0");
				try {
					getHibernatedao().getBaseDao().update(teacherAccount);
				} catch (Exception e) {
					log.error("删除老师账户信息", e);
				}
			}
		}
	}

	/**
	 * Soft-deletes each student by disabling its source row, each family link together with its
	 * parent, its class link, its base student row and its account. Missing rows are skipped.
	 */
	public void deleteStudentInfo(Map<String, StBaseinfoXmlObj> deleteStudentXmlMap) {
		Collection<StBaseinfoXmlObj> studentXmlList = deleteStudentXmlMap.values();
		for (StBaseinfoXmlObj studentXml : studentXmlList) {
			String studentId = studentXml.getId();
			NbcUcSSource studentSource = getHibernatedao().getNbcUcUserStudentDao().retrieveStudentSourceByID(studentId);
			if (studentSource != null) {
				try {
					studentSource.setUssEnable(0);
					getHibernatedao().getBaseDao().update(studentSource);
				} catch (Exception e) {
					log.error("删除学生的来源数据", e);
				}
			}
			List<NbcUcFamilymember> familymenberList = getHibernatedao().getNbcUcUserStudentDao()
					.retrieveFamilyMemberByStuId(studentId);
			for (NbcUcFamilymember familymenber : familymenberList) {
				NbcUcUserParent parentBase = getHibernatedao().getNbcUcUserStudentDao()
						.retrieveParentByParId(familymenber.getUfmP());
				// The parent and its link are updated in one try, so if the parent update throws,
				// the link stays enabled. A link whose parent row is not found is left enabled as
				// well.
				if (parentBase != null) {
					parentBase.setNuupEnable(0);
					familymenber.setUfmEnable(0);
					try {
						getHibernatedao().getBaseDao().update(parentBase);
						getHibernatedao().getBaseDao().update(familymenber);
					} catch (Exception e) {
						log.error("删除学生的家庭成员数据", e);
					}
				}
			}
			NbcUcClassStudents classStudent = getHibernatedao().getNbcUcClassStudentsDao()
					.findNbcUcClassStudnetsBySid(studentId);
			if (classStudent != null) {
				classStudent.setUcuEnable(0);
				try {
					getHibernatedao().getBaseDao().update(classStudent);
				} catch (Exception e) {
					log.error("删除学生与班级之间的关系", e);
				}
			}
			NbcUcUserStudent student = getHibernatedao().getNbcUcUserStudentDao().retrieveNbcUcUserStudentById(studentId);
			if (student != null) {
				student.setNuusEnable(0);
				try {
					getHibernatedao().getBaseDao().update(student);
				} catch (Exception e) {
					log.error("删除学生", e);
				}
			}
			TUcZiGuangAccount studentAccount = getHibernatedao().getTucZiGuangAccountDao()
					.findTeacherAccountByUserId(studentId);
			if (studentAccount != null) {
				studentAccount.setTuzaEnable("0");
				try {
					getHibernatedao().getBaseDao().update(studentAccount);
				} catch (Exception e) {
					log.error("删除学生账号信息", e);
				}
			}
		}

	}

	/**
	 * Soft-deletes each course found by id; ids with no stored course are ignored.
	 */
	public void deleteCourseInfo(Map<String, BdCourseXmlObj> deleteCourseXmlMap) {
		Collection<BdCourseXmlObj> courseXmlList = deleteCourseXmlMap.values();
		for (BdCourseXmlObj courseXml : courseXmlList) {
			String courseId = courseXml.getId();
			TUcCourse course = getHibernatedao().gettUcCourseDao().retrieveCourseById(courseId);
			if (course != null) {
				course.setTucEnable(0);
				try {
					getHibernatedao().getBaseDao().update(course);
				} catch (Exception e) {
					log.error("删除课程", e);
				}
			}
		}
	}

	public HibernateDao getHibernatedao() {
		return hibernatedao;
	}

	/**
	 * Sets the DAO facade that every instance method reads through getHibernatedao.
	 */
	public void setHibernatedao(HibernateDao hibernatedao) {
		this.hibernatedao = hibernatedao;
	}
}
