<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 教师数据：该方法在代码中为空，没有可做的 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 教师数据</title>
</head>
<body>
<p>没有教师数据可处理。</p>
<p><a href="cmisDataManage_index.action">返回</a></p>
</body>
</html>
