<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学生导入预览：左为本次导入的 学段→年级→班级→学生（excelTree），右为库中的 学制→年级→班级（dbTree）；
     选左边一个班级（整班）或一个学生、右边一个班级，移入（moveStuData） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学生导入</title>
</head>
<body>
<h3>学生导入（批次 <s:property value="operId"/>）</h3>
<table border="1">
	<tr><th>导入的学生</th><th>目标班级</th></tr>
	<tr>
		<td valign="top"><ul id="excel"></ul></td>
		<td valign="top"><ul id="db"></ul></td>
	</tr>
</table>
<p><button onclick="move()">移入所选班级</button> <span id="result"></span></p>
<p><a href="dataManage_index.action">返回</a></p>
<script>
var operId = '<s:property value="operId"/>';
// 节点：学段、年级、班级 id 为 "_" 连起的路径，学生为学号；班级（4 段）与学生可选；库中的班级不再展开
function load(ul, action, data, name, pick, depth) {
	var x = new XMLHttpRequest();
	x.open('GET', 'json/ajaxDataManage_' + action + '.action?requestData=' + encodeURIComponent(JSON.stringify(data)));
	x.onload = function() {
		JSON.parse(x.responseText).forEach(function(n) {
			var li = document.createElement('li');
			if (pick(n)) li.innerHTML = '<input type="radio" name="' + name + '" value="' + n.id + '"> ';
			li.appendChild(document.createTextNode(n.text));
			ul.appendChild(li);
			if (!n.leaf && n.id.split('_').length < depth) {
				var sub = document.createElement('ul');
				li.appendChild(sub);
				load(sub, action, {id: n.id, operId: operId}, name, pick, depth);
			}
		});
	};
	x.send();
}
load(document.getElementById('excel'), 'excelTree', {id: 'r', operId: operId}, 'orgCls', function(n) { return n.leaf || n.id.split('_').length == 4; }, 5);
load(document.getElementById('db'), 'dbTree', {id: 'r'}, 'destCls', function(n) { return n.id.split('_').length == 4; }, 4);
function checked(name) {
	var r = document.querySelector('input[name=' + name + ']:checked');
	return r ? r.value : '';
}
function move() {
	var x = new XMLHttpRequest();
	x.open('POST', 'json/ajaxDataManage_moveStuData.action');
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onload = function() {
		document.getElementById('result').textContent = JSON.parse(x.responseText).success ? '已移入' : '未移入';
	};
	x.send('requestData=' + encodeURIComponent(JSON.stringify({orgCls: checked('orgCls'), destCls: checked('destCls'), operId: operId})));
}
</script>
</body>
</html>
