<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 政治面貌详情（教职工与外聘共用） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>政治面貌</title>
</head>
<body>
<h3>政治面貌</h3>
<%@ include file="/WEB-INF/jsp/staff/polityTable.jspf"%>
</body>
</html>
