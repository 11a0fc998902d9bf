<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 一个班级的日志（log_classLog?id=…_class_班级）：每页 10 条，counts 为本页条数；每行可看该班当时的教师与学生日志（log_findClassDetails） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>班级日志</title>
</head>
<body>
<h3>班级日志</h3>
<p><a href="log_index.action">返回</a></p>
<table border="1">
	<tr><th>班级</th><th>年级</th><th>班号</th><th>时间</th><th>操作人</th><th>操作人 IP</th><th>教师与学生日志</th></tr>
	<s:iterator value="queryResults.resultList">
	<tr>
		<td><s:property value="className"/></td>
		<td><s:property value="uucGrade"/></td>
		<td><s:property value="uucClass"/></td>
		<td><s:date name="uucCreatetime" format="yyyy-MM-dd HH:mm:ss"/></td>
		<td><s:property value="uucOperator"/></td>
		<td><s:property value="uucOperatorIp"/></td>
		<td><a href="log_findClassDetails.action?uucClassId=<s:property value="uucClassId"/>&uucClass=<s:property value="uucClass"/>&uucGrade=<s:property value="uucGrade"/>">查看</a></td>
	</tr>
	</s:iterator>
</table>
<s:if test="pager.offset > 0">
	<a href="log_classLog.action?id=<s:property value="id"/>&pager.offset=<s:property value="pager.offset - 10"/>">上一页</a>
</s:if>
<s:if test="counts == 10">
	<a href="log_classLog.action?id=<s:property value="id"/>&pager.offset=<s:property value="pager.offset + 10"/>">下一页</a>
</s:if>
</body>
</html>
