<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 班级的任课安排 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>班级任课</title>
</head>
<body>
<h3>班级任课</h3>
<table border="1">
	<tr><th>学期</th><th>学制</th><th>班级</th><th>课程</th><th>教师</th></tr>
	<s:iterator value="lstccv">
	<tr>
		<td><s:property value="tuccc.tucSemester.usSchoolYear"/></td>
		<td><s:property value="nue.ueName"/></td>
		<td><s:property value="nuc.uucClassName"/></td>
		<td><s:property value="tuc.tucName"/></td>
		<td><s:property value="nuut.nuutRealname"/></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
