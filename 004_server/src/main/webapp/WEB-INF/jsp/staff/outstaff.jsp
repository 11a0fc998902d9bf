<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 人员列表（outstaff），见 staffList.jspf --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "outstaff_"); request.setAttribute("m", "outstaff"); %>
<%@ include file="/WEB-INF/jsp/staff/staffList.jspf"%>
