<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 一位教师的日志（log_findTeacheretails?nuutId=）：每页 10 条，counts 为本页条数 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>教师日志</title>
</head>
<body>
<h3>教师日志</h3>
<p><a href="log_teaLog.action">返回</a></p>
<%@ include file="teacherLogs.jspf"%>
<s:if test="pager.offset > 0">
	<a href="log_findTeacheretails.action?nuutId=<s:property value="nuutId"/>&pager.offset=<s:property value="pager.offset - 10"/>">上一页</a>
</s:if>
<s:if test="counts == 10">
	<a href="log_findTeacheretails.action?nuutId=<s:property value="nuutId"/>&pager.offset=<s:property value="pager.offset + 10"/>">下一页</a>
</s:if>
</body>
</html>
