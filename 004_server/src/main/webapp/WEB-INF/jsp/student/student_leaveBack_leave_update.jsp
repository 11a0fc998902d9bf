<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 离校学生复学：按所填异动类型记一条学籍异动，回到原班级或调到所选班级，状态改为在读 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>复学</title>
</head>
<body>
<h3>复学</h3>
<form action="<%=a%>_modifyStuBack.action" method="post">
<s:hidden name="stuId"/><s:hidden name="stuState"/><s:hidden name="stuBackVO.classId"/>
<table>
<tr><td>姓名</td><td><s:property value="stuBackVO.name"/>（<s:property value="stuBackVO.sex"/>，<s:date name="stuBackVO.birthday" format="yyyy-MM-dd"/>）</td></tr>
<tr><td>原班级</td><td><s:property value="stuBackVO.gradeClassName"/></td></tr>
<tr><td>离校异动</td><td><s:property value="stuBackVO.rollTypeName"/> <s:date name="stuBackVO.rollDate" format="yyyy-MM-dd"/> <s:property value="stuBackVO.rollReason"/> <s:property value="stuBackVO.rollWhither"/> <s:property value="stuBackVO.rollGone"/></td></tr>
<tr><td>复学异动类型代码</td><td><s:textfield name="stuBackVO.afterRollType"/></td></tr>
<tr><td>复学班级（留空回原班级）</td><td><s:textfield name="stuBackVO.afterClassId"/> <% String clsField = "stuBackVO.afterClassId"; %><%@ include file="classpick.jspf"%></td></tr>
</table>
<input type="submit" value="复学">
</form>
</body>
</html>
