/*
 * Serves teacher, class and student log pages. Most action methods create the pager if the request
 * gave none, call a biz service with the pager offset and a page size of 10, keep the QueryResults
 * in qr or queryResults, copy its total into counts and return a result name. The teacher and
 * student name searches trim the name and can re-decode it first. The getters and setters carry
 * request parameters, the services and query results between this action and its page.
 */
package com.solsafen.integration.uc.server.action.log;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.log.UILogBiz;
import com.solsafen.integration.uc.server.biz.ui.log.model.StudentLogVO;
import com.solsafen.integration.uc.server.biz.ui.log.model.TeacherLogVO;
import com.solsafen.integration.uc.server.biz.ui.staff.UIInstaffBiz;
import com.solsafen.integration.uc.server.biz.ui.student.UIStudentBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;

import java.io.UnsupportedEncodingException;

public class LogAction extends BaseAction {

	private static final long serialVersionUID = -1805259151927502785L;

	private String nuutId;
	private String strName;
	private String strDepartmentId;
	private String uucClassId;
	private String uucStudentId;
	private String stuName;
	private String uucClass;
	private String uucGrade;
	private UIInstaffBiz uiInstaffBiz;
	private UIStudentBiz uiStudentBiz;
	private QueryResults qr;
	private UILogBiz uiLogBiz;
	private TeacherLogVO teacherLogVO;
	private Pager pager;
	/**
	 * Page size passed to every query: with the pager offset, it selects one page of up to 10
	 * rows.
	 */
	private int size = 10;
	/**
	 * Total row count of the last query, exposed through getCounts.
	 */
	private long counts;
	/**
	 * Only the exact string "true" turns on re-decoding of search names; any other value, null
	 * included, leaves them as sent.
	 */
	private String strble = "false";

	// 老师日志查询
	public final String teaLog() throws UnsupportedEncodingException {
		// Creating the pager here means getOffset below always has an object, even when the
		// request carried no pager.
		if (pager == null) {
			pager = new Pager();
		}
		if (strName != null) {
			strName = strName.trim();
			if ("true".equals(strble)) {
				// Treats each char of the trimmed name as an ISO-8859-1 byte and decodes those
				// bytes as UTF-8, which turns UTF-8 text that was read as Latin-1 back into the
				// real text; e.g. "Ã©" becomes "é".
				strName = new String(strName.getBytes("iso-8859-1"), "utf-8");
			}
		}
		// A null name skips the trim and re-decoding and is passed on as null, next to the
		// department id as sent.
		qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "tsuccess";
	}

	// 老师日志查询根据用户ID查询
	public final String findTeacheretails() {
		if (pager == null) {
			pager = new Pager();
		}
		// Fetches one page of log entries for the user given by nuutId.
		qr = uiLogBiz.findTeacLogById(nuutId, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "tdetail";
	}

	// 班级日志首页
	public String index() {
		return "csuccess";
	}

	public String classLog() {
		if (pager == null) {
			pager = new Pager();
		}
		// id must contain "_class_", and the part after its first occurrence is the class key;
		// e.g. "g1_class_42" splits into "g1" and "42". Without the marker, temp has a single
		// element and temp[1] throws.
		String[] temp = id.split("_class_");
		// The page of class logs goes into queryResults, a field this class does not declare,
		// rather than into qr.
		queryResults = uiLogBiz.findClzLogById(temp[1], pager.getOffset(), size);
		counts = queryResults.getTotalResultsNum();
		return "cdetail";
	}

	// 班级日志按班级查询
	public String findClassDetails() {
		if (pager == null) {
			pager = new Pager();
		}
		// Both queries take the same class id, class, grade and page: qr gets the teacher logs and
		// queryResults gets the student logs.
		qr = uiLogBiz.findTeacLogByClass(uucClassId, uucClass, uucGrade, pager.getOffset(), size);
		queryResults = uiLogBiz.findStuLogByClass(uucClassId, uucClass, uucGrade, pager.getOffset(), size);
		return "cstDetail";
	}

	// 学生日志按姓名查询
	public String stuLog() throws UnsupportedEncodingException {
		if (pager == null) {
			pager = new Pager();
		}
		if (stuName != null) {
			stuName = stuName.trim();
			if ("true".equals(strble)) {
				stuName = new String(stuName.getBytes("iso-8859-1"), "utf-8");
			}
		}
		// Searches students by name alone, with null for the first and third filters and a fixed
		// code as the fourth argument.
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(null, stuName, null, "1002001", pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "ssuccess";
	}

	// 学生日志按学生ID查询
	public String findStuDetails() {
		if (pager == null) {
			pager = new Pager();
		}
		queryResults = uiLogBiz.findStuLogById(uucStudentId, pager.getOffset(), size);
		// The student's name is taken from the first log row when BaseUtil.listNotNull accepts the
		// list; otherwise stuName keeps the value from the request.
		if (BaseUtil.listNotNull(queryResults.getResultList())) {
			stuName = ((StudentLogVO) queryResults.getResultList().get(0)).getUsbStuName();
		}
		
		counts = queryResults.getTotalResultsNum();
		return "sdetail";
	}

	public String findStuById() {
		// Returns nuutId itself as the result name.
		return nuutId;
	}

	public QueryResults getQr() {
		return qr;
	}

	public UIInstaffBiz getUiInstaffBiz() {
		return uiInstaffBiz;
	}

	public void setUiInstaffBiz(UIInstaffBiz uiInstaffBiz) {
		this.uiInstaffBiz = uiInstaffBiz;
	}

	public String getNuutId() {
		return nuutId;
	}

	public void setNuutId(String nuutId) {
		this.nuutId = nuutId;
	}

	public String getStrName() {
		return strName;
	}

	public void setStrName(String strName) {
		this.strName = strName;
	}

	public String getStrDepartmentId() {
		return strDepartmentId;
	}

	public void setStrDepartmentId(String strDepartmentId) {
		this.strDepartmentId = strDepartmentId;
	}

	public long getCounts() {
		return counts;
	}

	public void setCounts(long counts) {
		this.counts = counts;
	}

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public UILogBiz getUiLogBiz() {
		return uiLogBiz;
	}

	public void setUiLogBiz(UILogBiz uiLogBiz) {
		this.uiLogBiz = uiLogBiz;
	}

	public TeacherLogVO getTeacherLogVO() {
		return teacherLogVO;
	}

	public void setTeacherLogVO(TeacherLogVO teacherLogVO) {
		this.teacherLogVO = teacherLogVO;
	}

	public void setQr(QueryResults qr) {
		this.qr = qr;
	}

	public String getUucClass() {
		return uucClass;
	}

	public void setUucClass(String uucClass) {
		this.uucClass = uucClass;
	}

	public String getUucGrade() {
		return uucGrade;
	}

	public void setUucGrade(String uucGrade) {
		this.uucGrade = uucGrade;
	}

	public UIStudentBiz getUiStudentBiz() {
		return uiStudentBiz;
	}

	public void setUiStudentBiz(UIStudentBiz uiStudentBiz) {
		this.uiStudentBiz = uiStudentBiz;
	}

	public String getUucClassId() {
		return uucClassId;
	}

	public void setUucClassId(String uucClassId) {
		this.uucClassId = uucClassId;
	}

	public String getUucStudentId() {
		return uucStudentId;
	}

	public void setUucStudentId(String uucStudentId) {
		this.uucStudentId = uucStudentId;
	}

	public String getStuName() {
		return stuName;
	}

	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	public String getStrble() {
		return strble;
	}

	public void setStrble(String strble) {
		this.strble = strble;
	}

}
