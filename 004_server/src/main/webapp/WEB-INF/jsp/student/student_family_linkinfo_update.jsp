<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改联系人 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改联系人</title>
</head>
<body>
<h3>修改联系人</h3>
<form action="<%=a%>_updateLinkInfo.action" method="post">
<input type="hidden" name="stuId" value="<s:property value="stuFamilyVO.stuId"/>"><s:hidden name="stuFamilyVO.nusl.uslId"/><s:hidden name="stuFamilyVO.nusl.uslStudent"/><s:hidden name="stuFamilyVO.nusl.uslEnable"/>
<table>
<tr><td>学生</td><td><s:property value="stuFamilyVO.stuName"/></td></tr>
<tr><td>关系</td><td><s:select name="stuFamilyVO.nusl.uslRelationcode" list="stuFamilyVO.listRelation" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>姓名</td><td><s:textfield name="stuFamilyVO.nusl.uslName"/></td></tr>
<tr><td>电话</td><td><s:textfield name="stuFamilyVO.nusl.uslTelephone"/></td></tr>
<tr><td>地址</td><td><s:textfield name="stuFamilyVO.nusl.uslAddress"/></td></tr>
<tr><td>邮编</td><td><s:textfield name="stuFamilyVO.nusl.uslPostalcode"/></td></tr>
<tr><td>电子邮箱</td><td><s:textfield name="stuFamilyVO.nusl.uslEmail"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
