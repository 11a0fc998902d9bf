<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改学制 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改学制</title>
</head>
<body>
<h3>修改学制</h3>
<form action="edusys_modifyEdusys.action" method="post">
	<input type="hidden" name="modifyEduSysVO.id" value="<s:property value="edusysVO.id"/>">
	名称：<input name="modifyEduSysVO.name" value="<s:property value="edusysVO.eduSysName"/>"><br>
	类别：<select name="modifyEduSysVO.typeCode">
		<s:iterator value="select.resultList"><option value="<s:property value="id"/>" <s:if test="id+'' == edusysVO.eduSysTypeName">selected</s:if>><s:property value="name"/></option></s:iterator>
	</select><br>
	学制长度：<input name="modifyEduSysVO.length" value="<s:property value="edusysVO.length"/>"><br>
	入学年龄：<input name="modifyEduSysVO.inschoolage" value="<s:property value="edusysVO.inschoolage"/>"><br>
	负责人（教师 id）：<input name="modifyEduSysVO.manager" value="<s:property value="edusysVO.managerId != null ? edusysVO.managerId : edusysVO.manager"/>"> <s:property value="edusysVO.manager"/><br>
	<input type="submit" value="保存">
</form>
<p><a href="edusys_edusys.action">返回</a></p>
</body>
</html>
