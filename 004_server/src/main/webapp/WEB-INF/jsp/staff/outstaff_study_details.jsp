<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 外聘人员，与教职工共用 instaff_study_details.jsp --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "outstaff_"); %>
<%@ include file="/WEB-INF/jsp/staff/instaff_study_details.jsp"%>
