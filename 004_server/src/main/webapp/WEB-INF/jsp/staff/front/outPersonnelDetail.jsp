<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 外聘人员全部信息入口（toOutDetail），与 personnelDetail.jsp 共用 --%>
<% request.setAttribute("act", "outPersonnel_"); %>
<%@ include file="/WEB-INF/jsp/staff/front/personnelDetail.jsp"%>
