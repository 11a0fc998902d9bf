<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 教师导入预览：左为本次导入的教师（teaTree，工号），右为组织树（departTree）；
     勾选教师、选一个部门，移入（moveTeaData） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>教师导入</title>
</head>
<body>
<h3>教师导入（批次 <s:property value="operId"/>）</h3>
<table border="1">
	<tr><th>导入的教师</th><th>目标部门</th></tr>
	<tr>
		<td valign="top"><ul id="excel"></ul></td>
		<td valign="top"><ul id="dep"></ul></td>
	</tr>
</table>
<p><button onclick="move()">移入所选部门</button> <span id="result"></span></p>
<p><a href="dataManage_index.action">返回</a></p>
<script>
var operId = '<s:property value="operId"/>';
function load(ul, action, data, each) {
	var x = new XMLHttpRequest();
	x.open('GET', 'json/ajaxDataManage_' + action + '.action?requestData=' + encodeURIComponent(JSON.stringify(data)));
	x.onload = function() { JSON.parse(x.responseText).forEach(function(n) { each(ul, n); }); };
	x.send();
}
load(document.getElementById('excel'), 'teaTree', {id: 'r', operId: operId}, function(ul, n) {
	var li = document.createElement('li');
	li.innerHTML = '<input type="checkbox" name="employIds" value="' + n.id + '"> ';
	li.appendChild(document.createTextNode(n.text + '（' + n.id + '）'));
	ul.appendChild(li);
});
// 部门节点 id 为 n|部门 或 ne|部门（无下级），学制为 e|学制；教师叶子不可选
function dep(ul, n) {
	var li = document.createElement('li');
	if (!n.leaf) li.innerHTML = '<input type="radio" name="depText" value="' + n.id + '"> ';
	li.appendChild(document.createTextNode(n.text));
	ul.appendChild(li);
	if (!n.leaf && n.id.indexOf('ne|') != 0) {
		var sub = document.createElement('ul');
		li.appendChild(sub);
		load(sub, 'departTree', {id: n.id}, dep);
	}
}
load(document.getElementById('dep'), 'departTree', {id: 'root'}, dep);
function move() {
	var ids = [], d = document.querySelector('input[name=depText]:checked');
	document.querySelectorAll('input[name=employIds]:checked').forEach(function(c) { ids.push(c.value); });
	var x = new XMLHttpRequest();
	x.open('POST', 'json/ajaxDataManage_moveTeaData.action');
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onload = function() {
		document.getElementById('result').textContent = JSON.parse(x.responseText).success ? '已移入' : '未移入';
	};
	x.send('requestData=' + encodeURIComponent(JSON.stringify({employIds: ids, depText: d ? d.value : ''})));
}
</script>
</body>
</html>
