<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改学生基本信息：整条记录按表单更新，未显示的字段以隐藏域带回；班级留空则不调班；民族按名称（页面拿到的是民族名）选中 --%>
<% String clsField = "stuBaseInfoVO.nuc.uucId"; %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改学生</title>
</head>
<body>
<h3>修改学生（<s:property value="stuBaseInfoVO.gradeClassName"/>）</h3>
<form action="<%=a%>_updateStudentBaseInfo.action" method="post">
<s:hidden name="stuState"/><s:hidden name="stuId"/>
<s:hidden name="stuBaseInfoVO.nuues.uuesId"/>
<s:hidden name="stuBaseInfoVO.nuues.uuesStatecode"/>
<s:hidden name="stuBaseInfoVO.nuues.uuesImageUrl"/>
<table>
<tr><td>学籍号</td><td><s:textfield name="stuBaseInfoVO.nuues.uuesStudentno"/></td></tr>
<tr><td>姓名</td><td><s:textfield name="stuBaseInfoVO.nuues.uuesName"/></td></tr>
<tr><td>性别</td><td><s:select name="stuBaseInfoVO.nuues.uuesSex" list="stuBaseInfoVO.listSex" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>民族</td><td><s:set var="nation" value="stuBaseInfoVO.nuues.uuesNationcode"/><s:select name="stuBaseInfoVO.nuues.uuesNationcode" list="stuBaseInfoVO.listNationCode" listKey="udDictid" listValue="udDictname" value="stuBaseInfoVO.listNationCode.{?#this.udDictname == #nation}.{udDictid}"/></td></tr>
<tr><td>出生日期</td><td><input name="stuBaseInfoVO.nuues.uuesBirthday" value="<s:property value="#birthday"/>"></td></tr>
<tr><td>就读方式</td><td><s:select name="stuBaseInfoVO.nuues.uuesInschoolstatuscode" list="stuBaseInfoVO.listAttendWay" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>港澳台侨</td><td><s:select name="stuBaseInfoVO.nuues.uuesColoncode" list="stuBaseInfoVO.listColon" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>调到班级</td><td><input name="stuBaseInfoVO.nuc.uucId"> <%@ include file="classpick.jspf"%></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
