<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 新增/修改人员用的部门选择页（弹出窗口）：勾选单位组织与科室，写回打开者的 ibiv.departmentId（"机构;机构-科室;科室"）与 ibiv.departmentName --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择部门</title>
</head>
<body>
<h4>单位组织</h4><ul id="d"></ul>
<h4>科室</h4><ul id="b"></ul>
<button onclick="done()">确定</button>
<script>
function load(action, pid, ul, kind) {
	fetch('json/jsonInstaff_' + action + '.action?pid=' + encodeURIComponent(pid)).then(function(r) { return r.json(); }).then(function(j) {
		(j.tree || []).forEach(function(n) {
			var li = document.createElement('li'), sub = document.createElement('ul');
			li.innerHTML = '<label><input type="checkbox" class="' + kind + '"></label>';
			var c = li.querySelector('input'); c.value = n.id; c.title = n.text;
			li.querySelector('label').appendChild(document.createTextNode(n.text));
			if (!n.leaf) {
				var e = document.createElement('a'); e.href = '#'; e.textContent = ' [+]';
				e.onclick = function() { e.remove(); load(action, n.id, sub, kind); return false; };
				li.appendChild(e);
			}
			li.appendChild(sub); ul.appendChild(li);
		});
	});
}
function picked(kind, key) {
	return Array.prototype.map.call(document.querySelectorAll('input.' + kind + ':checked'), function(c) { return c[key]; });
}
function done() {
	var o = window.opener.document, b = picked('b', 'value');
	o.getElementsByName('ibiv.departmentId')[0].value = picked('d', 'value').join(';') + (b.length ? '-' + b.join(';') : '-');
	o.getElementsByName('ibiv.departmentName')[0].value = picked('d', 'title').concat(picked('b', 'title')).join(',');
	window.close();
}
load('loadTree', 'root', document.getElementById('d'), 'd');
load('loadBusiness', 'root', document.getElementById('b'), 'b');
</script>
</body>
</html>
