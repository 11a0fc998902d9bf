<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 修改政治面貌，与新增共用表单 --%>
<%@ include file="/WEB-INF/jsp/staff/instaff_add_polity_input.jsp"%>
