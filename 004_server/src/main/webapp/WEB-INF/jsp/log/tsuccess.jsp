<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 教师日志：按姓名查教师（log_teaLog），点教师看其日志（log_findTeacheretails） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>教师日志</title>
</head>
<body>
<h3>教师日志</h3>
<form action="log_teaLog.action" method="post">
	姓名 <input name="strName" value="<s:property value="strName"/>">
	<input type="hidden" name="strDepartmentId" value="<s:property value="strDepartmentId"/>">
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="counts"/> 人</p>
<table border="1">
	<tr><th>姓名</th><th>部门</th><th>日志</th></tr>
	<s:iterator value="qr.resultList">
	<tr>
		<td><s:property value="uuetName"/></td>
		<td><s:property value="udName"/></td>
		<td><a href="log_findTeacheretails.action?nuutId=<s:property value="nuutId"/>">查看</a></td>
	</tr>
	</s:iterator>
</table>
<s:if test="pager.offset > 0">
	<a href="log_teaLog.action?pager.offset=<s:property value="pager.offset - 10"/>&strName=<s:property value="strName"/>&strDepartmentId=<s:property value="strDepartmentId"/>">上一页</a>
</s:if>
<s:if test="pager.offset + 10 < counts">
	<a href="log_teaLog.action?pager.offset=<s:property value="pager.offset + 10"/>&strName=<s:property value="strName"/>&strDepartmentId=<s:property value="strDepartmentId"/>">下一页</a>
</s:if>
</body>
</html>
