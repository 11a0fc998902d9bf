<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改家庭成员：整条记录按表单更新 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改家庭成员</title>
</head>
<body>
<h3>修改家庭成员</h3>
<form action="<%=a%>_updateFamilyMemberInfo.action" method="post">
<s:hidden name="stuId"/><s:hidden name="stuFamilyVO.nuuep.uuepId"/>
<s:hidden name="stuFamilyVO.nuuep.uuepDegree"/><s:hidden name="stuFamilyVO.nuuep.uuepOccupation"/><s:hidden name="stuFamilyVO.nuuep.uuepTechniquecode"/><s:hidden name="stuFamilyVO.nuuep.uuepAddresscode"/><s:hidden name="stuFamilyVO.nuuep.uuepTogether"/>
<table>
<tr><td>学生</td><td><s:property value="stuFamilyVO.stuName"/></td></tr>
<tr><td>关系</td><td><s:select name="stuFamilyVO.nuuep.uuepRelationcode" list="stuFamilyVO.listRelation" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>姓名</td><td><s:textfield name="stuFamilyVO.nuuep.uuepName"/></td></tr>
<tr><td>工作单位</td><td><s:textfield name="stuFamilyVO.nuuep.uuepUnit"/></td></tr>
<tr><td>电话</td><td><s:textfield name="stuFamilyVO.nuuep.uuepTelephone"/></td></tr>
<tr><td>电子邮箱</td><td><s:textfield name="stuFamilyVO.nuuep.uuepEmail"/></td></tr>
<tr><td>是否监护人</td><td><s:select name="stuFamilyVO.nuuep.uuepIsguardian" list="#{1:'是',0:'否'}"/></td></tr>
<tr><td>职业级别</td><td><s:select name="stuFamilyVO.nuuep.uuepOccupationcode" list="stuFamilyVO.listJobLevel" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>婚姻状况</td><td><s:select name="stuFamilyVO.nuuep.uuepMarrystatuscode" list="stuFamilyVO.listMaritalStatus" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>政治面貌</td><td><s:select name="stuFamilyVO.nuuep.uuepPolitycode" list="stuFamilyVO.listPoliticsStatus" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>备注</td><td><s:textfield name="stuFamilyVO.nuuep.uuepNote"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
