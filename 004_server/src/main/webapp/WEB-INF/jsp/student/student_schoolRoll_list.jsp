<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<% String m = "findAllStuSchoolRoll", t = "学籍信息"; String[][] links = {{"findSchoolRollDetailByStuId", "查看", ""},{"findSchoolRollUpdateByStuId", "修改", ""}}; %>
<%@ include file="stulist.jspf"%>
