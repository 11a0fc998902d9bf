<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 家长账号：选学制、年级或班级，列出其在校学生的家长账号（parent_list） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>家长账号</title>
</head>
<body>
<h3>家长账号</h3>
<p>选择学制、年级或班级：</p>
<script>
function nodeHref(p) {
	if (p[1] == 'edusys') return 'parent_list.action?edusysId=' + p[0];
	if (p[1] == 'grade') return 'parent_list.action?edusysId=' + p[0] + '&gradeNum=' + p[2];
	return 'parent_list.action?classId=' + p[2];
}
</script>
<%@ include file="classTree.jspf"%>
</body>
</html>
