<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 班级的教师日志与学生日志（log_findClassDetails?uucClassId=&uucClass=&uucGrade=），两表同一页 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>班级教师与学生日志</title>
</head>
<body>
<h3>教师日志</h3>
<%@ include file="teacherLogs.jspf"%>
<h3>学生日志</h3>
<%@ include file="studentLogs.jspf"%>
<s:if test="pager.offset > 0">
	<a href="log_findClassDetails.action?uucClassId=<s:property value="uucClassId"/>&uucClass=<s:property value="uucClass"/>&uucGrade=<s:property value="uucGrade"/>&pager.offset=<s:property value="pager.offset - 10"/>">上一页</a>
</s:if>
<s:if test="qr.resultList.size == 10 || queryResults.resultList.size == 10">
	<a href="log_findClassDetails.action?uucClassId=<s:property value="uucClassId"/>&uucClass=<s:property value="uucClass"/>&uucGrade=<s:property value="uucGrade"/>&pager.offset=<s:property value="pager.offset + 10"/>">下一页</a>
</s:if>
<p><a href="log_index.action">返回</a></p>
</body>
</html>
