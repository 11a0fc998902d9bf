<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 离校学生：与在读列表同一页面 --%>
<%@ include file="student_rollInfo_list.jsp"%>
