<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 前台（OutPersonnelAction），与后台共用 ../outstaff_find_sourceinfo_details.jsp --%>
<% request.setAttribute("act", "outPersonnel_"); %>
<%@ include file="/WEB-INF/jsp/staff/outstaff_find_sourceinfo_details.jsp"%>
