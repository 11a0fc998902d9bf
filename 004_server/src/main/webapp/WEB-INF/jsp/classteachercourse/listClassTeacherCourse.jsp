<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 任课安排列表与查询（学期→年级→班级联动用 findGradeBySemester、findClassBySemesterGrade），每页 page.num 条；移除 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>任课安排</title>
<script>
// 取下一级选项（JSON），重填下拉框
function fill(url, sel, key) {
	var x = new XMLHttpRequest();
	x.open("GET", url, false);
	x.send();
	sel.options.length = 1;
	(JSON.parse(x.responseText).classTeacherCourseVo[key] || []).forEach(function(v) { sel.add(new Option(v, v)); });
}
function semester(f) {
	fill("json/classTeacherCourseJson_findGradeBySemester.action?classTeacherCourseVo.semesterStr="
		+ encodeURIComponent(encodeURIComponent(f["classTeacherCourseVo.semesterStr"].value)), f["classTeacherCourseVo.gradeName"], "gradeNames");
	f["classTeacherCourseVo.className"].options.length = 1;
}
function grade(f) {
	fill("json/classTeacherCourseJson_findClassBySemesterGrade.action?classTeacherCourseVo.semesterStr="
		+ encodeURIComponent(encodeURIComponent(f["classTeacherCourseVo.semesterStr"].value))
		+ "&classTeacherCourseVo.gradeName=" + encodeURIComponent(encodeURIComponent(f["classTeacherCourseVo.gradeName"].value)), f["classTeacherCourseVo.className"], "classesNames");
}
function go(f, offset) { f["page.offset"].value = offset; f.submit(); return false; }
</script>
</head>
<body>
<h3>任课安排</h3>
<p><a href="classTeacherCourse_addClassTeacherCoursePage.action">添加任课</a></p>
<form action="classTeacherCourse_listClassTeacherCourse.action" method="post">
	<input type="hidden" name="page.num" value="<s:property value="page.num"/>">
	<input type="hidden" name="page.offset" value="0">
	学期：<select name="classTeacherCourseVo.semesterStr" onchange="semester(this.form)">
		<s:iterator value="classTeacherCourseVo.semestersStr"><option <s:if test="top == classTeacherCourseVo.semesterStr">selected</s:if>><s:property/></option></s:iterator>
	</select>
	年级：<select name="classTeacherCourseVo.gradeName" onchange="grade(this.form)"><option>不限</option>
		<s:iterator value="classTeacherCourseVo.gradeNames"><option <s:if test="top == classTeacherCourseVo.gradeName">selected</s:if>><s:property/></option></s:iterator>
	</select>
	班级：<select name="classTeacherCourseVo.className"><option>不限</option>
		<s:iterator value="classTeacherCourseVo.classesNames"><option <s:if test="top == classTeacherCourseVo.className">selected</s:if>><s:property/></option></s:iterator>
	</select>
	课程：<select name="classTeacherCourseVo.tuccCourseid"><option>不限</option>
		<s:iterator value="classTeacherCourseVo.courses"><option value="<s:property value="key"/>" <s:if test="key == classTeacherCourseVo.tuccCourseid">selected</s:if>><s:property value="value"/></option></s:iterator>
	</select>
	教师：<input name="classTeacherCourseVo.teacherName" value="<s:property value="classTeacherCourseVo.teacherName"/>">
	<input type="submit" value="查询">
	<p>共 <s:property value="queryResult.totalResultsNum"/> 条
		<s:if test="page.offset > 0"><a href="#" onclick="return go(document.forms[0], <s:property value="page.offset - page.num"/>)">上一页</a></s:if>
		<s:if test="page.offset + page.num < queryResult.totalResultsNum"><a href="#" onclick="return go(document.forms[0], <s:property value="page.offset + page.num"/>)">下一页</a></s:if>
	</p>
</form>
<table border="1">
	<tr><th>学期</th><th>年级</th><th>班级</th><th>课程</th><th>教师</th><th>操作</th></tr>
	<s:iterator value="queryResult.resultList">
	<tr>
		<td><s:property value="semesterStr"/></td>
		<td><s:property value="tuccTucGrade"/>年级</td>
		<td><s:property value="tuccTucClass"/>班</td>
		<td><s:property value="courseName"/></td>
		<td><s:property value="teacherName"/></td>
		<td>
			<a href="classTeacherCourse_editClassTeacherCoursePage.action?classTeacherCourseVo.pkTUcClassCoursePk=<s:property value="pkTUcClassCoursePk"/>">修改</a>
			<form action="classTeacherCourse_removeClassTeacherCourse.action" method="post" style="display:inline" onsubmit="return confirm('移除？')">
				<input type="hidden" name="classTeacherCourseVo.pkTUcClassCoursePk" value="<s:property value="pkTUcClassCoursePk"/>">
				<input type="hidden" name="classTeacherCourseVo.tucSemester.usId" value="<s:property value="tucSemester.usId"/>">
				<input type="hidden" name="classTeacherCourseVo.tuccClassid" value="<s:property value="tuccClassid"/>">
				<input type="hidden" name="classTeacherCourseVo.tuccClassedusysid" value="<s:property value="tuccClassedusysid"/>">
				<input type="hidden" name="classTeacherCourseVo.tuccCourseid" value="<s:property value="tuccCourseid"/>">
				<input type="hidden" name="classTeacherCourseVo.tuccTeacherid" value="<s:property value="tuccTeacherid"/>">
				<input type="hidden" name="classTeacherCourseVo.tuccType" value="<s:property value="tuccType"/>">
				<input type="submit" value="移除">
			</form>
		</td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
