<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 一名学生的日志（log_findStuDetails?uucStudentId=）：每页 10 条，counts 为本页条数 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学生日志</title>
</head>
<body>
<h3>学生日志：<s:property value="stuName"/></h3>
<p><a href="log_stuLog.action">返回</a></p>
<%@ include file="studentLogs.jspf"%>
<s:if test="pager.offset > 0">
	<a href="log_findStuDetails.action?uucStudentId=<s:property value="uucStudentId"/>&pager.offset=<s:property value="pager.offset - 10"/>">上一页</a>
</s:if>
<s:if test="counts == 10">
	<a href="log_findStuDetails.action?uucStudentId=<s:property value="uucStudentId"/>&pager.offset=<s:property value="pager.offset + 10"/>">下一页</a>
</s:if>
</body>
</html>
