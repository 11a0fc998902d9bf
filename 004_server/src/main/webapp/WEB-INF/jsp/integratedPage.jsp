<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 与门户集成时：左右两栏用门户在应用属性里给出的地址（IndexAction 放入 leftFrame、rightFrame） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>用户中心</title>
</head>
<body>
<iframe name="leftFrame" src="<s:property value="#leftFrame"/>" style="width:18%;height:600px"></iframe>
<iframe name="mainFrame" src="<s:property value="#rightFrame"/>" style="width:80%;height:600px"></iframe>
</body>
</html>
