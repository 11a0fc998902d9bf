<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 班级日志首页（log_index）：在学制→年级→班级树上点班级看其日志（log_classLog?id=学制_class_班级） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>班级日志</title>
</head>
<body>
<h3>班级日志</h3>
<p>选择班级：</p>
<script>
function nodeHref(p, id) {
	return p[1] == 'class' ? 'log_classLog.action?id=' + encodeURIComponent(id) : '#';
}
</script>
<%@ include file="../parent/classTree.jspf"%>
</body>
</html>
