<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 前台：在校学生详细信息，与学生详细信息同一页面，action 前缀 studentManage --%>
<% request.setAttribute("act", "studentManage"); %>
<%@ include file="../student_detail.jsp"%>
