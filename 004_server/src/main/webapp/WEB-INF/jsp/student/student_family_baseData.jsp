<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 家庭基本（户籍）信息 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>家庭户籍信息</title>
</head>
<body>
<h3>家庭户籍信息</h3>
<table border="1">
<tr><td>学生</td><td><s:property value="stuFamilyVO.stuName"/></td></tr>
<tr><td>家庭住址</td><td><s:property value="stuFamilyVO.nufb.ufbAddr"/></td></tr>
<tr><td>邮编</td><td><s:property value="stuFamilyVO.nufb.ufbPostalcode"/></td></tr>
<tr><td>电话</td><td><s:property value="stuFamilyVO.nufb.ufbTelphone"/></td></tr>
<tr><td>联系人</td><td><s:property value="stuFamilyVO.nufb.ufbLinkUser"/></td></tr>
<tr><td>电子邮箱</td><td><s:property value="stuFamilyVO.nufb.ufbEmail"/></td></tr>
</table>
<a href="<%=a%>_readyUpdataStuFamilyBaseData.action?stuId=${stuFamilyVO.stuId}&amp;stuState=${stuState}">修改</a>
</body>
</html>
