<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学生详细信息（代码已换成字典名称） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学生信息</title>
</head>
<body>
<h3>学生信息</h3>
<s:if test="stuBaseInfoVO.nuues.uuesImageUrl != null && stuBaseInfoVO.nuues.uuesImageUrl != ''"><img height="120" src="${pageContext.request.contextPath}/<s:property value='stuBaseInfoVO.nuues.uuesImageUrl'/>"></s:if>
<table border="1">
<tr><td>学籍号</td><td><s:property value="stuBaseInfoVO.nuues.uuesStudentno"/></td></tr>
<tr><td>姓名</td><td><s:property value="stuBaseInfoVO.nuues.uuesName"/></td></tr>
<tr><td>性别</td><td><s:property value="stuBaseInfoVO.nuues.uuesSex"/></td></tr>
<tr><td>民族</td><td><s:property value="stuBaseInfoVO.nuues.uuesNationcode"/></td></tr>
<tr><td>出生日期</td><td><s:date name="stuBaseInfoVO.nuues.uuesBirthday" format="yyyy-MM-dd"/></td></tr>
<tr><td>就读方式</td><td><s:property value="stuBaseInfoVO.nuues.uuesInschoolstatuscode"/></td></tr>
<tr><td>港澳台侨</td><td><s:property value="stuBaseInfoVO.colonName"/></td></tr>
<tr><td>国籍</td><td><s:property value="stuBaseInfoVO.countriesName"/></td></tr>
<tr><td>籍贯</td><td><s:property value="stuBaseInfoVO.nativeName"/></td></tr>
<tr><td>出生地</td><td><s:property value="stuBaseInfoVO.birthPlace"/></td></tr>
<tr><td>户口所在地</td><td><s:property value="stuBaseInfoVO.registerPlace"/></td></tr>
<tr><td>现住址</td><td><s:property value="stuBaseInfoVO.nowAddrName"/></td></tr>
<tr><td>学制</td><td><s:property value="stuBaseInfoVO.nue.ueName"/></td></tr>
<tr><td>年级班级</td><td><s:property value="stuBaseInfoVO.nuc.uucGrade"/>年级<s:property value="stuBaseInfoVO.nuc.uucClass"/>班</td></tr>
<tr><td>状态</td><td><s:property value="stuBaseInfoVO.nuues.uuesStatecode"/></td></tr>
</table>
<a href="javascript:history.back()">返回</a>
</body>
</html>
