<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 课程列表/查询；添加（exist 查重名：true 为可用）；改名；删除（置为无效） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>课程</title>
<script>
function check(f) {
	var x = new XMLHttpRequest();
	x.open("GET", "course_exist.action?cvo.strName=" + encodeURIComponent(f["cvo.strName"].value), false);
	x.send();
	if (x.responseText != "true") { alert("课程名已存在"); return false; }
	return true;
}
</script>
</head>
<body>
<h3>课程</h3>
<form action="course_index.action" method="post">
	课程名：<input name="cvo.strQueryName" value="<s:property value="cvo.strQueryName"/>"> <input type="submit" value="查询">
</form>
<form action="course_add.action" method="post" onsubmit="return check(this)">
	新课程：<input name="cvo.strName"> <input type="submit" value="添加">
</form>
<table border="1">
	<tr><th>序号</th><th>课程名</th><th>改名</th><th>删除</th></tr>
	<s:iterator value="cvo.lsttuc">
	<tr>
		<td><s:property value="tucType"/></td>
		<td><s:property value="tucName"/></td>
		<td><form action="course_modify.action" method="post" onsubmit="return check(this)">
			<input type="hidden" name="cvo.strCourseId" value="<s:property value="pkTUcCourseId"/>">
			<input name="cvo.strName" value="<s:property value="tucName"/>"> <input type="submit" value="改名">
		</form></td>
		<td><a href="course_remove.action?cvo.strCourseId=<s:property value="pkTUcCourseId"/>" onclick="return confirm('删除？')">删除</a></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
