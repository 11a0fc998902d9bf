<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 学制/年级/班级模块首页 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学制年级班级</title>
</head>
<body>
<h3>学制年级班级</h3>
<ul>
	<li><a href="edusys_edusys.action">学制列表</a></li>
	<li><a href="edusys_addEdusys.action">添加学制</a></li>
</ul>
</body>
</html>
