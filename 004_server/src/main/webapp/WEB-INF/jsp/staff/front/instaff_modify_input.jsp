<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 前台（PersonnelManageAction），与后台共用 ../instaff_modify_input.jsp --%>
<% request.setAttribute("act", "personnelManage_"); %>
<%@ include file="/WEB-INF/jsp/staff/instaff_modify_input.jsp"%>
