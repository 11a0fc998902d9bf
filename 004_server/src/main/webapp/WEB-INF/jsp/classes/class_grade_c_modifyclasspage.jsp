<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改班级与班主任 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改班级</title>
</head>
<body>
<h3>修改班级：<s:property value="classVO.edusysName"/> <s:property value="classVO.grade"/>年级</h3>
<form action="class_modifyClass.action" method="post">
	<input type="hidden" name="classVO.id" value="<s:property value="classVO.id"/>">
	<input type="hidden" name="classVO.grade" value="<s:property value="classVO.grade"/>">
	班号：<select name="classVO.classNumber">
		<s:iterator value="classGradeNum"><option <s:if test="top == classVO.classNumber">selected</s:if>><s:property/></option></s:iterator>
	</select><br>
	班级名称：<input name="classVO.className" value="<s:property value="classVO.className"/>"><br>
	班级类型：<select name="classVO.classType">
		<s:iterator value="select.resultList"><option value="<s:property value="id"/>" <s:if test="id+'' == classVO.classType">selected</s:if>><s:property value="name"/></option></s:iterator>
	</select><br>
	班主任（教师 id）：<input name="classVO.manager" value="<s:property value="classVO.manager"/>"> <s:property value="classVO.managerName"/><br>
	<input type="submit" value="保存">
</form>
<p><a href="class_classes.action?id=<s:property value="classVO.edusys"/>_grade_<s:property value="classVO.grade"/>">返回</a></p>
</body>
</html>
