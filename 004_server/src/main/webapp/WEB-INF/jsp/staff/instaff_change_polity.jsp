<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 维护一名教职工的政治面貌：列表、新增、修改、删除（删除为置无效） --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>政治面貌</title>
</head>
<body>
<h3>政治面貌</h3>
<p><a href="${act}add_polity_input.action?ispv.nuutId=<s:property value="ispv.nuutId"/>">新增</a> | <a href="${act}find_polity.action">返回</a></p>
<%@ include file="/WEB-INF/jsp/staff/polityTable.jspf"%>
</body>
</html>
