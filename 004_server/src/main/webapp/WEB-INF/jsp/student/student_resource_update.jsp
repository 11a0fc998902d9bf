<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改学生来源信息：记录编号为空时新建 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改来源信息</title>
</head>
<body>
<h3>修改来源信息</h3>
<form action="<%=a%>_updateSource.action" method="post">
<s:hidden name="stuState"/><input type="hidden" name="stuId" value="<s:property value="stuFamilyVO.stuId"/>">
<s:hidden name="stuFamilyVO.nuss.ussId"/><s:hidden name="stuFamilyVO.nuss.ussStudent"/>
<input type="hidden" name="stuFamilyVO.nuss.ussEnable" value="1">
<table>
<tr><td>学生</td><td><s:property value="stuFamilyVO.stuName"/></td></tr>
<tr><td>原毕业学校</td><td><s:textfield name="stuFamilyVO.nuss.ussOldschoolname"/></td></tr>
<tr><td>学生类型</td><td><s:select name="stuFamilyVO.nuss.ussType" list="stuFamilyVO.listStuResource" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>入学时间</td><td><input name="stuFamilyVO.nuss.ussInschooltime" value="<s:property value="#inSchoolDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>入学方式</td><td><s:select name="stuFamilyVO.nuss.ussInschoolmode" list="stuFamilyVO.listStartSchoolWay" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>学生户籍</td><td><s:select name="stuFamilyVO.nuss.ussAreacode" list="stuFamilyVO.listStuFromPlace" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>来源地区</td><td><s:textfield name="stuFamilyVO.nuss.ussWhencecode"/></td></tr>
<tr><td>家庭类别（行政区划代码）</td><td><s:textfield name="stuFamilyVO.nuss.ussSourcecode"/> <s:property value="stuFamilyVO.sourceArea"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
