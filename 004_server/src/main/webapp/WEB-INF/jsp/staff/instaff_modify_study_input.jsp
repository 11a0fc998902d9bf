<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 修改学习经历，与新增共用表单 --%>
<%@ include file="/WEB-INF/jsp/staff/instaff_add_study_input.jsp"%>
