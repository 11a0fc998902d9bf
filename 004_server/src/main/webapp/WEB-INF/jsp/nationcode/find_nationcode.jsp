<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 民族选择（nationCode_find_nationcode?type=打开页的输入框名）：列出全部民族（json/jsonNationCode_loadTree） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>民族选择</title>
</head>
<body>
<h3>民族选择</h3>
<script>
var treeUrl = 'json/jsonNationCode_loadTree.action', rootPid = 'root', field = '<s:property value="type"/>';
</script>
<%@ include file="../diction/pick.jspf"%>
</body>
</html>
