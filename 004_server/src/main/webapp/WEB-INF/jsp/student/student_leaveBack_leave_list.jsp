<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<% String m = "findAllLeaveStuBack", t = "复学"; String[][] links = {{"findLeaveStuBackById", "复学", ""}}; %>
<%@ include file="stulist.jspf"%>
