<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学期列表 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学期</title>
</head>
<body>
<h3>学期列表</h3>
<p><a href="semester_addSemesterPage.action">添加学期</a></p>
<table border="1">
	<tr><th>学年</th><th>学期</th><th>开始</th><th>结束</th><th>周数</th><th>每周天数</th><th>每天节数</th><th>使用中</th><th>操作</th></tr>
	<s:iterator value="semesterVos">
	<tr>
		<td><s:property value="usSchoolYear"/></td>
		<td><s:property value="usSemestertype"/></td>
		<td><s:date name="usStartdateA" format="yyyy-MM-dd"/></td>
		<td><s:date name="usEnddateA" format="yyyy-MM-dd"/></td>
		<td><s:property value="usSumweek"/></td>
		<td><s:property value="usDaysperweek"/></td>
		<td><s:property value="usSectionsperday"/></td>
		<td><s:property value="usUserflag"/></td>
		<td><a href="semester_editSemesterPage.action?semesterVo.usId=<s:property value="usId"/>">修改</a></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
