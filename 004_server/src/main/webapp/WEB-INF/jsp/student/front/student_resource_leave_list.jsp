<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 前台：与后台同一页面，action 前缀 studentManage --%>
<% request.setAttribute("act", "studentManage"); %>
<%@ include file="../student_resource_leave_list.jsp"%>
