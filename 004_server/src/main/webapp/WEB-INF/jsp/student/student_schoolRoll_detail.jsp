<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 学籍信息（建学籍日期在 #schoolRollCreateDate） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学籍信息</title>
</head>
<body>
<h3>学籍信息</h3>
<table border="1">
<tr><td>姓名</td><td><s:property value="schoolRollVO.stuName"/></td></tr>
<tr><td>学籍号</td><td><s:property value="schoolRollVO.stuNo"/></td></tr>
<tr><td>批准学校</td><td><s:property value="schoolRollVO.nusr.ussBlishby"/></td></tr>
<tr><td>批准证书号</td><td><s:property value="schoolRollVO.nusr.ussBlishtestify"/></td></tr>
<tr><td>建学籍日期</td><td><s:property value="#schoolRollCreateDate"/></td></tr>
<tr><td>入学前学校编号</td><td><s:property value="schoolRollVO.nusr.ussInschoolid"/></td></tr>
<tr><td>中考准考证号</td><td><s:property value="schoolRollVO.nusr.ussJuniorexamid"/></td></tr>
<tr><td>高考准考证号</td><td><s:property value="schoolRollVO.nusr.ussSeniorexamid"/></td></tr>
<tr><td>毕业证号</td><td><s:property value="schoolRollVO.nusr.ussGraduateid"/></td></tr>
<tr><td>状态</td><td><s:property value="schoolRollVO.nusr.ussStatus"/></td></tr>
<tr><td>备注</td><td><s:property value="schoolRollVO.nusr.ussDesc"/></td></tr>
</table>
<a href="javascript:history.back()">返回</a>
</body>
</html>
