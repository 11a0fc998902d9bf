<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<% String m = "findAllEmergencyInfo", t = "紧急救护信息"; String[][] links = {{"findEmergencyByIdLeave", "查看", ""},{"findEmergencyById", "修改", ""}}; %>
<%@ include file="stulist.jspf"%>
