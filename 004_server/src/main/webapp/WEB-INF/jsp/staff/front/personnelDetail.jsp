<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 人员全部信息入口（toDetail / toOutDetail）：基本信息、来源、学习经历、政治面貌各页 --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "personnelManage_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>人员信息</title>
</head>
<body>
<ul>
	<li><a href="${act}find_Details.action?ibiv.uploadtimags=/upload/&nuutId=<s:property value="nuutId"/>">基本信息</a></li>
	<li><a href="${act}find_soueceinfo_Details.action?isiv.nuutId=<s:property value="nuutId"/>">来源信息</a></li>
	<li><a href="${act}find_study_Details.action?issv.nuutId=<s:property value="nuutId"/>">学习经历</a></li>
	<li><a href="${act}find_polity_Details.action?ispv.nuutId=<s:property value="nuutId"/>">政治面貌</a></li>
</ul>
</body>
</html>
