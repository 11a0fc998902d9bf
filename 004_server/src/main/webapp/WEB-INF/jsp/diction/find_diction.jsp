<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 字典选择（diction_find_diction?type=字典类型&treename=打开页的输入框名）：列出该类型的字典项（json/jsonDiction_loadTree1） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>字典选择</title>
</head>
<body>
<h3>字典选择：类型 <s:property value="type"/></h3>
<script>
var treeUrl = 'json/jsonDiction_loadTree1.action', rootPid = '<s:property value="type"/>', field = '<s:property value="treename"/>';
</script>
<%@ include file="pick.jspf"%>
</body>
</html>
