<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改机构及负责人：modify 成功后 operation 为 modify --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改机构</title>
</head>
<body>
<h3>修改机构</h3>
<s:if test="operation == 'modify'">
<p>保存成功。<a href="department_tomodify.action?id=<s:property value="id"/>">再次查看</a></p>
</s:if>
<s:else>
<form action="department_modify.action" method="post" onsubmit="return check(this)">
	<input type="hidden" name="id" value="<s:property value="id"/>">
	科室名：<input type="text" name="departmentElement.udName" value="<s:property value="departmentElement.udName"/>"><br>
	科室号：<input type="text" name="departmentElement.udNumber" value="<s:property value="departmentElement.udNumber"/>"><br>
	简称：<input type="text" name="departmentElement.udSimplename" value="<s:property value="departmentElement.udSimplename"/>"><br>
	级别：<input type="text" name="departmentElement.udGrade" value="<s:property value="departmentElement.udGrade"/>"><br>
	负责人ID：<input type="text" name="managerid" value="<s:property value="teacher.nuutId"/>">（现为 <s:property value="teacher.nuutRealname"/>）<br>
	<span id="msg"></span><br>
	<input type="submit" value="保存">
</form>
<script>
function check(f) {
	var q = 'id=' + encodeURIComponent(f.id.value) + '&departmentElement.udName=' + encodeURIComponent(f['departmentElement.udName'].value)
		+ '&departmentElement.udNumber=' + encodeURIComponent(f['departmentElement.udNumber'].value);
	fetch('json/department_checkDepartmentElementByNameForUpdate.action?' + q).then(function(r) { return r.json(); }).then(function(a) {
		if (!a.success) { document.getElementById('msg').innerHTML = a.result; return; }
		fetch('json/department_checkDepartmentElementByNumberForUpdate.action?' + q).then(function(r) { return r.json(); }).then(function(b) {
			if (!b.success) { document.getElementById('msg').innerHTML = b.result; return; }
			f.submit();
		});
	});
	return false;
}
</script>
</s:else>
</body>
</html>
