<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 人员详情（教职工与外聘共用）：ibiv 为查出的人员，照片在 ibiv.uploadtimags 目录下 --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); request.setAttribute("view", "true"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>人员详情</title>
</head>
<body>
<h3><s:property value="ibiv.nbcUcUserExpandTeacher.uuetName"/></h3>
<p><img src="${pageContext.request.contextPath}<s:property value="ibiv.uploadtimags"/><s:property value="ibiv.nbcUcUserExpandTeacher.uuetImageUrl"/>" alt="照片" height="120"></p>
<p>部门：<s:property value="ibiv.departmentName"/></p>
<%@ include file="/WEB-INF/jsp/staff/teacherFields.jspf"%>
<p><a href="${act}modify_User_Input.action?ibiv.uploadtimags=/upload/&nuutId=<s:property value="ibiv.nbcUcUserExpandTeacher.uuetId"/>">修改</a></p>
</body>
</html>
