<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 添加学制 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加学制</title>
</head>
<body>
<h3>添加学制</h3>
<form action="edusys_insertEdusys.action" method="post">
	名称：<input name="insertEduSysVO.edusysName"><br>
	类别：<select name="insertEduSysVO.edusysType">
		<s:iterator value="select.resultList"><option value="<s:property value="id"/>"><s:property value="name"/></option></s:iterator>
	</select><br>
	学制长度：<input name="insertEduSysVO.edusysLength"><br>
	负责人（教师 id）：<input name="insertEduSysVO.edusysManager"><br>
	<input type="submit" value="保存">
</form>
<p><a href="edusys_edusys.action">返回</a></p>
</body>
</html>
