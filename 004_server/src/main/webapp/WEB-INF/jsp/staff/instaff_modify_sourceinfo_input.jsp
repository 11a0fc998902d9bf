<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改来源信息：保存后回来源列表；前台另可保存后回到人员修改页（modify_sourceInfo） --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改来源信息</title>
</head>
<body>
<h3>修改来源信息</h3>
<form action="${act}modify_sourceinfo.action" method="post">
	<input type="hidden" name="isiv.nuutId" value="<s:property value="isiv.nuutId"/>">
	<input type="hidden" name="nuutId" value="<s:property value="isiv.nuutId"/>">
	<input type="hidden" name="ibiv.uploadtimags" value="/upload/">
	<input type="hidden" name="isiv.nbcUcTSource.utsId" value="<s:property value="isiv.nbcUcTSource.utsId"/>">
	<input type="hidden" name="isiv.nbcUcTSource.utsTeacher" value="<s:property value="isiv.nbcUcTSource.utsTeacher"/>">
	<input type="hidden" name="isiv.nbcUcTSource.utsEnable" value="<s:property value="isiv.nbcUcTSource.utsEnable"/>">
	<%@ include file="/WEB-INF/jsp/staff/sourceFields.jspf"%>
	<input type="submit" value="保存">
	<% if ("personnelManage_".equals(request.getAttribute("act"))) { %><input type="submit" value="保存并回到人员修改" formaction="${act}modify_sourceInfo.action"><% } %>
</form>
</body>
</html>
