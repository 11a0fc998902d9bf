<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 左侧菜单：每个模块的列表页，在右侧 mainFrame 打开（1002001 在读，1002002 离校） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<base href="${pageContext.request.contextPath}/" target="mainFrame">
<title>菜单</title>
</head>
<body>
<h4>学制年级班级</h4>
<ul>
	<li><a href="classes/edusys_index.action">学制年级班级</a></li>
</ul>
<h4>学期与课程</h4>
<ul>
	<li><a href="semester/semester_listSemeters.action">学期</a></li>
	<li><a href="course/course_index.action">课程</a></li>
	<li><a href="classteachercourse/classTeacherCourse_listClassTeacherCourse.action">任课安排</a></li>
	<li><a href="config/courseDataManage_index.action">课程与任课导入</a></li>
</ul>
<h4>组织结构</h4>
<ul>
	<li><a href="struct/department_departmentElementList.action?pid=root">单位组织</a></li>
	<li><a href="struct/business_businessElementList.action?pid=root">科室</a></li>
</ul>
<h4>教职工</h4>
<ul>
	<li><a href="staff/instaff_instaff.action">教职工</a></li>
	<li><a href="staff/personnelManage_instaff.action">教职工（前台）</a></li>
	<li><a href="staff/outstaff_outstaff.action">外聘人员</a></li>
	<li><a href="staff/outPersonnel_outstaff.action">外聘人员（前台）</a></li>
</ul>
<h4>学生</h4>
<ul>
	<li>基本信息：<a href="student/student_findAllStudentBaseInfo.action?stuState=1002001">在读</a> | <a href="student/student_findAllStudentBaseInfo.action?stuState=1002002">离校</a></li>
	<li>学籍：<a href="student/student_findAllStuSchoolRoll.action?stuState=1002001">在读</a> | <a href="student/student_findAllStuSchoolRoll.action?stuState=1002002">离校</a></li>
	<li>家庭：<a href="student/student_findAllFamilyInfo.action?stuState=1002001">在读</a> | <a href="student/student_findAllFamilyInfo.action?stuState=1002002">离校</a></li>
	<li>来源：<a href="student/student_findAllResourse.action?stuState=1002001">在读</a> | <a href="student/student_findAllResourse.action?stuState=1002002">离校</a></li>
	<li>学籍简历：<a href="student/student_findAllRollInfo.action?stuState=1002001">在读</a> | <a href="student/student_findAllRollInfo.action?stuState=1002002">离校</a></li>
	<li>紧急救护：<a href="student/student_findAllEmergencyInfo.action?stuState=1002001">在读</a> | <a href="student/student_findAllEmergencyInfo.action?stuState=1002002">离校</a></li>
	<li><a href="student/student_findAllLeaveStuBack.action?stuState=1002002">复学</a></li>
	<li><a href="graduation/graduation_graduation.action">毕业生</a></li>
</ul>
<h4>学生（前台）</h4>
<ul>
	<li>基本信息：<a href="student/studentManage_findAllStudentBaseInfo.action?stuState=1002001">在读</a> | <a href="student/studentManage_findAllStudentBaseInfo.action?stuState=1002002">离校</a></li>
	<li><a href="student/studentManage_findStudentBaseInfo4InSchool.action?stuState=1002001">按在校状态</a></li>
	<li>学籍：<a href="student/studentManage_findAllStuSchoolRoll.action?stuState=1002001">在读</a> | <a href="student/studentManage_findAllStuSchoolRoll.action?stuState=1002002">离校</a></li>
	<li>家庭：<a href="student/studentManage_findAllFamilyInfo.action?stuState=1002001">在读</a> | <a href="student/studentManage_findAllFamilyInfo.action?stuState=1002002">离校</a></li>
	<li>来源：<a href="student/studentManage_findAllResourse.action?stuState=1002001">在读</a> | <a href="student/studentManage_findAllResourse.action?stuState=1002002">离校</a></li>
	<li>学籍简历：<a href="student/studentManage_findAllRollInfo.action?stuState=1002001">在读</a> | <a href="student/studentManage_findAllRollInfo.action?stuState=1002002">离校</a></li>
	<li>紧急救护：<a href="student/studentManage_findAllEmergencyInfo.action?stuState=1002001">在读</a> | <a href="student/studentManage_findAllEmergencyInfo.action?stuState=1002002">离校</a></li>
	<li><a href="student/studentManage_findAllLeaveStuBack.action?stuState=1002002">复学</a></li>
</ul>
<h4>家长</h4>
<ul>
	<li><a href="parent/parent_index.action">家长账号</a></li>
	<li><a href="parent/ajaxParent_index.action">家长开户</a></li>
</ul>
<h4>数据交换</h4>
<ul>
	<li><a href="config/dataManage_index.action">Excel 导入</a></li>
	<li><a href="config/cmisDataManage_index.action">CMIS 数据</a></li>
</ul>
<h4>日志</h4>
<ul>
	<li><a href="log/log_teaLog.action">教师日志</a></li>
	<li><a href="log/log_index.action">班级日志</a></li>
	<li><a href="log/log_stuLog.action">学生日志</a></li>
</ul>
<h4>接口</h4>
<ul>
	<li><a href="interfaces/interface_index.action">接口管理</a></li>
</ul>
</body>
</html>
