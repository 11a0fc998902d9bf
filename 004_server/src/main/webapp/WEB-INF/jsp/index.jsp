<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 主框架：左侧菜单 indexLeft，右侧工作区 mainFrame --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>用户中心</title>
</head>
<body>
<div>
	<b>用户中心</b>
	<s:if test="portaladdress != null && portaladdress != ''"> | <a href="<s:property value="portaladdress"/>" target="_top">门户</a></s:if>
	<s:if test="schoolappindex != null && schoolappindex != ''"> | <a href="<s:property value="schoolappindex"/>" target="_top">学校应用</a></s:if>
</div>
<iframe name="leftFrame" src="${pageContext.request.contextPath}/indexLeft.action" style="width:18%;height:600px"></iframe>
<iframe name="mainFrame" src="${pageContext.request.contextPath}/classes/edusys_index.action" style="width:80%;height:600px"></iframe>
</body>
</html>
