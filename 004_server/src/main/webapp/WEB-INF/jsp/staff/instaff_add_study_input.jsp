<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 新增/修改学习经历（修改时带 utsId） --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学习经历</title>
</head>
<body>
<h3>学习经历</h3>
<form action="${act}<s:if test="issv.nbcUcTStudy.utsId != null">modify_instaff_study</s:if><s:else>add_instaff_study</s:else>.action" method="post">
	<input type="hidden" name="issv.nuutId" value="<s:property value="issv.nuutId"/>">
	<s:if test="issv.nbcUcTStudy.utsId != null"><input type="hidden" name="issv.nbcUcTStudy.utsId" value="<s:property value="issv.nbcUcTStudy.utsId"/>"></s:if>
	<%@ include file="/WEB-INF/jsp/staff/studyFields.jspf"%>
	<input type="submit" value="保存">
</form>
</body>
</html>
