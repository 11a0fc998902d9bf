<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<% String m = "findAllRollInfo", t = "学籍异动"; String[][] links = {{"findBeadRollByStudId", "学籍异动", "&amp;enableId=1"},{"findRollIllNessByStuId", "残疾患病", "&amp;enableId=1"}}; %>
<%@ include file="stulist.jspf"%>
