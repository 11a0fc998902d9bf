<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改学籍信息：记录编号为空时新建 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改学籍信息</title>
</head>
<body>
<h3>修改学籍信息</h3>
<form action="<%=a%>_modifyStuchoolRoll.action" method="post">
<s:hidden name="stuState"/><s:hidden name="stuId"/>
<s:hidden name="schoolRollVO.stuId"/><s:hidden name="schoolRollVO.nusr.ussId"/>
<input type="hidden" name="schoolRollVO.nusr.ussEnable" value="1">
<table>
<tr><td>姓名</td><td><s:property value="schoolRollVO.stuName"/>（<s:property value="schoolRollVO.stuNo"/>）</td></tr>
<tr><td>批准学校</td><td><s:textfield name="schoolRollVO.nusr.ussBlishby"/></td></tr>
<tr><td>批准证书号</td><td><s:textfield name="schoolRollVO.nusr.ussBlishtestify"/></td></tr>
<tr><td>建学籍日期</td><td><input name="schoolRollVO.nusr.ussEstadate" value="<s:property value="#schoolRollCreateDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>入学前学校编号</td><td><s:textfield name="schoolRollVO.nusr.ussInschoolid"/></td></tr>
<tr><td>中考准考证号</td><td><s:textfield name="schoolRollVO.nusr.ussJuniorexamid"/></td></tr>
<tr><td>高考准考证号</td><td><s:textfield name="schoolRollVO.nusr.ussSeniorexamid"/></td></tr>
<tr><td>毕业证号</td><td><s:textfield name="schoolRollVO.nusr.ussGraduateid"/></td></tr>
<tr><td>状态</td><td><s:textfield name="schoolRollVO.nusr.ussStatus"/></td></tr>
<tr><td>备注</td><td><s:textfield name="schoolRollVO.nusr.ussDesc"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
