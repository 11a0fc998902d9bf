<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- CMIS 数据：中心库(CMIS)与本系统(UC)的学制并列；选一对学制与数据类型进入（dispatcherType） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 数据</title>
</head>
<body>
<h3>CMIS 数据</h3>
<form action="cmisDataManage_dispatcherType.action" method="post">
<table border="1">
	<tr><th>CMIS 学制</th><th>UC 学制</th></tr>
	<tr>
		<td valign="top">
			<s:iterator value="edusysVoCmisList">
			<label><input type="radio" name="edusyCmisId" value="<s:property value="cmisId"/>"> <s:property value="edusysName"/>（<s:property value="levelCode"/>，<s:property value="inschoolAge"/> 岁入学）</label><br>
			</s:iterator>
		</td>
		<td valign="top">
			<s:iterator value="edusysVoUcList">
			<label><input type="radio" name="edusysUcId" value="<s:property value="id"/>"> <s:property value="edusysName"/></label><br>
			</s:iterator>
		</td>
	</tr>
</table>
<select name="dataType">
	<option value="2">学生</option>
	<option value="1">教师</option>
</select>
<input type="submit" value="下一步">
</form>
</body>
</html>
