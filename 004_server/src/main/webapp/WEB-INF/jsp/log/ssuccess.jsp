<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学生日志：按姓名查在校学生（log_stuLog），点学生看其日志（log_findStuDetails） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学生日志</title>
</head>
<body>
<h3>学生日志</h3>
<form action="log_stuLog.action" method="post">
	姓名 <input name="stuName" value="<s:property value="stuName"/>">
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="counts"/> 人</p>
<table border="1">
	<tr><th>学号</th><th>姓名</th><th>年级</th><th>班级</th><th>日志</th></tr>
	<s:iterator value="qr.resultList">
	<tr>
		<td><s:property value="uuesStudentno"/></td>
		<td><s:property value="uuesName"/></td>
		<td><s:property value="uucGrade"/></td>
		<td><s:property value="uucClass"/></td>
		<td><a href="log_findStuDetails.action?uucStudentId=<s:property value="uuesId"/>">查看</a></td>
	</tr>
	</s:iterator>
</table>
<s:if test="pager.offset > 0">
	<a href="log_stuLog.action?pager.offset=<s:property value="pager.offset - 10"/>&stuName=<s:property value="stuName"/>">上一页</a>
</s:if>
<s:if test="pager.offset + 10 < counts">
	<a href="log_stuLog.action?pager.offset=<s:property value="pager.offset + 10"/>&stuName=<s:property value="stuName"/>">下一页</a>
</s:if>
</body>
</html>
