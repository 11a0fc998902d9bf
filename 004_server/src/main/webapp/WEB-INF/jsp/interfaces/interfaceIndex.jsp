<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 接口管理模块首页 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>接口管理</title>
</head>
<body>
<h3>接口管理</h3>
<ul>
	<li><a href="wsUser_index.action">Web 服务用户</a></li>
</ul>
</body>
</html>
