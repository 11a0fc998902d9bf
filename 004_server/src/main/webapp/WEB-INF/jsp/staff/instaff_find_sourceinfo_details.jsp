<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 来源信息详情（教职工与外聘共用） --%>
<% request.setAttribute("view", "true"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>来源信息</title>
</head>
<body>
<h3>来源信息</h3>
<%@ include file="/WEB-INF/jsp/staff/sourceFields.jspf"%>
</body>
</html>
