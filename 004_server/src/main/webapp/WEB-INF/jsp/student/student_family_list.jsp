<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<% String m = "findAllFamilyInfo", t = "家庭信息"; String[][] links = {{"findStuFamilyBaseData", "户籍", ""},{"readyUpdataStuFamilyBaseData", "修改户籍", ""},{"findFamilyMember", "家庭成员", ""},{"findLinkInfo", "联系人", ""}}; %>
<%@ include file="stulist.jspf"%>
