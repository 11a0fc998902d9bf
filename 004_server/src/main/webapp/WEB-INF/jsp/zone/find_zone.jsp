<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 行政区划选择（zone_find_zone?treename=打开页的输入框名）：省→市→区县逐层展开（json/jsonZone_loadZoneTree） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>行政区划选择</title>
</head>
<body>
<h3>行政区划选择</h3>
<script>
var treeUrl = 'json/jsonZone_loadZoneTree.action', rootPid = 'root', field = '<s:property value="#parameters.treename"/>';
</script>
<%@ include file="../diction/pick.jspf"%>
</body>
</html>
