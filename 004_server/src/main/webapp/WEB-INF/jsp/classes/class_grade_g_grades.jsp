<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学制的年级列表（id 为学制 id）；升年级 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>年级</title>
</head>
<body>
<h3>年级列表</h3>
<p>
	<s:if test="success"><a href="grade_addGradePage.action?id=<s:property value="id"/>">添加年级</a> |</s:if>
	<a href="json/jsonClass_updateGrade.action?id=<s:property value="id"/>" onclick="return confirm('全部年级升一级，最高年级毕业？')">升年级</a> |
	<a href="edusys_edusys.action">返回学制</a>
</p>
<table border="1">
	<tr><th>年级</th><th>学制</th><th>年级组长</th><th>操作</th></tr>
	<s:iterator value="queryResults.resultList">
	<tr>
		<td><s:property value="grade"/>年级</td>
		<td><s:property value="edusysName"/></td>
		<td><s:property value="managerName"/></td>
		<td>
			<a href="class_classes.action?id=<s:property value="edusys"/>_grade_<s:property value="grade"/>">班级</a>
			<a href="grade_modifyGradePage.action?grade=<s:property value="grade"/>&edusys=<s:property value="edusys"/>">修改</a>
		</td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
