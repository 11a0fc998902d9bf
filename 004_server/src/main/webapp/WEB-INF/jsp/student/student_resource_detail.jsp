<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 学生来源信息 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>来源信息</title>
</head>
<body>
<h3>来源信息</h3>
<table border="1">
<tr><td>学生</td><td><s:property value="stuFamilyVO.stuName"/></td></tr>
<tr><td>原毕业学校</td><td><s:property value="stuFamilyVO.nuss.ussOldschoolname"/></td></tr>
<tr><td>学生类型</td><td><s:property value="stuFamilyVO.sourseName"/></td></tr>
<tr><td>入学时间</td><td><s:date name="stuFamilyVO.nuss.ussInschooltime" format="yyyy-MM-dd"/></td></tr>
<tr><td>入学方式</td><td><s:property value="stuFamilyVO.startSchoolWay"/></td></tr>
<tr><td>学生户籍</td><td><s:property value="stuFamilyVO.stuFrom"/></td></tr>
<tr><td>来源地区</td><td><s:property value="stuFamilyVO.nuss.ussWhencecode"/></td></tr>
<tr><td>家庭类别</td><td><s:property value="stuFamilyVO.nuss.ussSourcecode"/></td></tr>
</table>
<a href="javascript:history.back()">返回</a>
</body>
</html>
