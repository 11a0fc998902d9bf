<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 前台（OutPersonnelAction），与后台共用 ../outstaff_success_study.jsp --%>
<% request.setAttribute("act", "outPersonnel_"); %>
<%@ include file="/WEB-INF/jsp/staff/outstaff_success_study.jsp"%>
