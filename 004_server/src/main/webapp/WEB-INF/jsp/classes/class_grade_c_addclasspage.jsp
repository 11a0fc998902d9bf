<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 添加班级（该年级须已有班级） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加班级</title>
</head>
<body>
<h3>添加班级：<s:property value="edusysVO.eduSysName"/> <s:property value="grade"/>年级</h3>
<form action="class_insertClass.action" method="post">
	<input type="hidden" name="insertClassVO.edusys" value="<s:property value="edusysVO.id"/>">
	<input type="hidden" name="insertClassVO.grade" value="<s:property value="grade"/>">
	班号：<select name="insertClassVO.classNumber">
		<s:iterator value="classGradeNum"><option><s:property/></option></s:iterator>
	</select><br>
	班级名称：<input name="insertClassVO.className"><br>
	班级类型：<select name="insertClassVO.classType">
		<s:iterator value="select.resultList"><option value="<s:property value="id"/>"><s:property value="name"/></option></s:iterator>
	</select><br>
	班主任（教师 id）：<input name="insertClassVO.manager"><br>
	<input type="submit" value="保存">
</form>
<p><a href="class_classes.action?id=<s:property value="edusysVO.id"/>_grade_<s:property value="grade"/>">返回</a></p>
</body>
</html>
