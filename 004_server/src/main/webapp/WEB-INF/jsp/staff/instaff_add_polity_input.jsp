<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 新增/修改政治面貌（修改时带 utpId） --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>政治面貌</title>
</head>
<body>
<h3>政治面貌</h3>
<form action="${act}<s:if test="ispv.nutp.utpId != null">modify_instaff_polity</s:if><s:else>add_instaff_polity</s:else>.action" method="post">
	<input type="hidden" name="ispv.nuutId" value="<s:property value="ispv.nuutId"/>">
	<s:if test="ispv.nutp.utpId != null"><input type="hidden" name="ispv.nutp.utpId" value="<s:property value="ispv.nutp.utpId"/>"></s:if>
	<%@ include file="/WEB-INF/jsp/staff/polityFields.jspf"%>
	<input type="submit" value="保存">
</form>
</body>
</html>
