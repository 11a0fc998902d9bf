<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 家长开户：为整个学制、年级或班级开通或取消家长账号（json/ajaxParent_openTimeAccount、cancelTimeAccount，
	requestData 为 {"edusysId":…,"gradeNum":…,"classId":…}，不用的项为空串或 0） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>家长开户</title>
</head>
<body>
<h3>家长开户</h3>
<form id="time" method="post">
	<input type="hidden" name="requestData">
	所选：<span id="chosen">（在下面选择学制、年级或班级）</span>
	<input type="submit" value="全部开通" onclick="return send('openTimeAccount')">
	<input type="submit" value="全部取消" onclick="return send('cancelTimeAccount')">
</form>
<script>
var chosen = null;
function nodeHref(p, id) {
	return '#' + id;
}
// 点树上的节点即选中它：学制 {edusysId}，年级 {edusysId, gradeNum}，班级 {classId}
document.addEventListener('click', function(e) {
	var h = e.target.hash;
	if (!h) return;
	e.preventDefault();
	var p = h.substring(1).split('_');
	chosen = {edusysId: p[1] == 'class' ? '' : p[0], gradeNum: p[1] == 'grade' ? parseInt(p[2]) : 0, classId: p[1] == 'class' ? p[2] : ''};
	document.getElementById('chosen').textContent = e.target.textContent;
});
function send(method) {
	if (chosen == null) return false;
	var f = document.getElementById('time');
	f.requestData.value = JSON.stringify(chosen);
	f.action = 'json/ajaxParent_' + method + '.action';
	return true;
}
</script>
<%@ include file="classTree.jspf"%>
</body>
</html>
