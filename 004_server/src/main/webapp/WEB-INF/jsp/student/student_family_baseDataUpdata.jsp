<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改家庭基本（户籍）信息 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改家庭户籍信息</title>
</head>
<body>
<h3>修改家庭户籍信息</h3>
<form action="<%=a%>_updateStuFamilyBaseData.action" method="post">
<s:hidden name="stuState"/><input type="hidden" name="stuId" value="<s:property value="stuFamilyVO.stuId"/>">
<input type="hidden" name="stuFamilyVO.nufb.ufbEnable" value="1">
<table>
<tr><td>学生</td><td><s:property value="stuFamilyVO.stuName"/></td></tr>
<tr><td>家庭住址</td><td><s:textfield name="stuFamilyVO.nufb.ufbAddr"/></td></tr>
<tr><td>邮编</td><td><s:textfield name="stuFamilyVO.nufb.ufbPostalcode"/></td></tr>
<tr><td>电话</td><td><s:textfield name="stuFamilyVO.nufb.ufbTelphone"/></td></tr>
<tr><td>联系人</td><td><s:textfield name="stuFamilyVO.nufb.ufbLinkUser"/></td></tr>
<tr><td>电子邮箱</td><td><s:textfield name="stuFamilyVO.nufb.ufbEmail"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
