<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 新建/修改机构或科室被拒绝（名称或编号为空、已存在，或保存出错） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>保存失败</title>
</head>
<body>
<p>保存失败：科室名或科室号为空、已存在，或保存出错。<a href="javascript:history.back()">返回</a></p>
</body>
</html>
