<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 年级的班级列表（id 已拆成学制 id，grade 为年级）；删除班级（有学生时拒绝：studentnotnull=true） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>班级</title>
</head>
<body>
<h3><s:property value="grade"/>年级班级列表</h3>
<p>
	<a href="class_addclasspage.action?id=<s:property value="id"/>&grade=<s:property value="grade"/>">添加班级</a> |
	<a href="grade_grades.action?id=<s:property value="id"/>">返回年级</a>
</p>
<table border="1">
	<tr><th>班号</th><th>班级名称</th><th>班级类型</th><th>班主任</th><th>操作</th></tr>
	<s:iterator value="queryResults.resultList">
	<tr>
		<td><s:property value="classNum"/></td>
		<td><s:property value="className"/></td>
		<td><s:property value="classTypeName"/></td>
		<td><s:property value="managerName"/></td>
		<td>
			<a href="class_modifyClassPage.action?id=<s:property value="id"/>">修改</a>
			<a href="class_classPersonnel.action?id=<s:property value="[1].id"/>_class_<s:property value="id"/>">人员</a>
			<a href="class_assignCourses.action?id=<s:property value="id"/>">任课</a>
			<a href="json/jsonClass_deleteClass.action?id=<s:property value="id"/>">删除</a>
		</td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
