<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 查询用的部门选择页（弹出窗口）：点一个单位组织或科室，写回打开者的 strDepartmentId/strDepartmentName；科室的 id 前加 "-" --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择部门</title>
</head>
<body>
<h4>单位组织</h4><ul id="d"></ul>
<h4>科室</h4><ul id="b"></ul>
<script>
function load(action, pid, ul, prefix) {
	fetch('json/jsonInstaff_' + action + '.action?pid=' + encodeURIComponent(pid)).then(function(r) { return r.json(); }).then(function(j) {
		(j.tree || []).forEach(function(n) {
			var li = document.createElement('li'), a = document.createElement('a'), sub = document.createElement('ul');
			a.href = '#'; a.textContent = n.text;
			a.onclick = function() {
				var o = window.opener.document;
				o.getElementsByName('strDepartmentId')[0].value = prefix + n.id;
				o.getElementsByName('strDepartmentName')[0].value = n.text;
				window.close(); return false;
			};
			li.appendChild(a);
			if (!n.leaf) {
				var e = document.createElement('a'); e.href = '#'; e.textContent = ' [+]';
				e.onclick = function() { e.remove(); load(action, n.id, sub, prefix); return false; };
				li.appendChild(e);
			}
			li.appendChild(sub); ul.appendChild(li);
		});
	});
}
load('loadTree', 'root', document.getElementById('d'), '');
load('loadBusiness', 'root', document.getElementById('b'), '-');
</script>
</body>
</html>
