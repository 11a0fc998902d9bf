<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学制列表；删除学制（有年级时拒绝：gradenotnull=false）；学制→年级→班级树 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学制</title>
</head>
<body>
<h3>学制列表</h3>
<p><a href="edusys_addEdusys.action">添加学制</a></p>
<table border="1">
	<tr><th>名称</th><th>类别</th><th>学制长度</th><th>负责人</th><th>操作</th></tr>
	<s:iterator value="queryResults.resultList">
	<tr>
		<td><s:property value="eduSysName"/></td>
		<td><s:property value="eduSysTypeName"/></td>
		<td><s:property value="length"/></td>
		<td><s:property value="manager"/></td>
		<td>
			<a href="grade_grades.action?id=<s:property value="id"/>">年级</a>
			<a href="edusys_modifyEdusysPage.action?id=<s:property value="id"/>">修改</a>
			<a href="json/jsonClass_deleteEdusys.action?id=<s:property value="id"/>">删除</a>
		</td>
	</tr>
	</s:iterator>
</table>

<h4>学制年级班级树</h4>
<p>JSON：<a href="json/jsonClass_loadTree.action?requestData=root">loadTree</a>
	| <a href="json/jsonGrade_loadGradeTree.action?id=root">loadGradeTree</a>
	| <a href="json/ajaxClass_loadClassTree.action?id=root">loadClassTree</a></p>
<ul id="root"></ul>
<script>
// 点击节点时用 loadClassTree 取下一级（id 为 root、<学制>_edusys、<学制>_grade_<n>）
function load(id, ul) {
	var x = new XMLHttpRequest();
	x.open("GET", "json/ajaxClass_loadClassTree.action?id=" + encodeURIComponent(id));
	x.onload = function() {
		JSON.parse(x.responseText).forEach(function(n) {
			var li = document.createElement("li"), a = document.createElement("a"), sub = document.createElement("ul");
			a.textContent = n.data;
			a.href = "#";
			if (n.state) {
				a.onclick = function() { if (!sub.firstChild) load(n.attributes.id, sub); return false; };
			} else {
				a.href = "class_classPersonnel.action?id=" + n.attributes.id;
			}
			li.appendChild(a);
			li.appendChild(sub);
			ul.appendChild(li);
		});
	};
	x.send();
}
load("root", document.getElementById("root"));
</script>
</body>
</html>
