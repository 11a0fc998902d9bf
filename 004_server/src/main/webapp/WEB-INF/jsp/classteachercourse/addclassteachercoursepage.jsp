<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 添加任课（当前学期；教师从部门树选） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加任课</title>
<%@ include file="teacherTree.jspf"%>
</head>
<body>
<h3>添加任课：<s:property value="classTeacherCourseVo.semesterStr"/></h3>
<form action="classTeacherCourse_addClassTeacherCourse.action" method="post">
	<input type="hidden" name="classTeacherCourseVo.tucSemester.usId" value="<s:property value="classTeacherCourseVo.tucSemester.usId"/>">
	班级：<select name="classTeacherCourseVo.tuccClassid">
		<s:iterator value="classTeacherCourseVo.gradeClass"><option value="<s:property value="key"/>"><s:property value="value"/></option></s:iterator>
	</select><br>
	课程：<select name="classTeacherCourseVo.tuccCourseid">
		<s:iterator value="classTeacherCourseVo.courses"><option value="<s:property value="key"/>"><s:property value="value"/></option></s:iterator>
	</select><br>
	教师 id：<input name="classTeacherCourseVo.tuccTeacherid" id="teacherId"> <span id="teacherName"></span><br>
	<input type="submit" value="保存">
</form>
<p>选教师（部门树）：</p>
<ul id="tree"></ul>
<script>load("root", document.getElementById("tree"));</script>
<p><a href="classTeacherCourse_listClassTeacherCourse.action">返回</a></p>
</body>
</html>
