<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<% String m = "findAllResourse", t = "来源信息"; String[][] links = {{"findSourceByStuId", "查看", ""},{"readyUpdateSource", "修改", ""}}; %>
<%@ include file="stulist.jspf"%>
