<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 人员列表（find_study），见 staffList.jspf --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); request.setAttribute("m", "find_study"); %>
<%@ include file="/WEB-INF/jsp/staff/staffList.jspf"%>
