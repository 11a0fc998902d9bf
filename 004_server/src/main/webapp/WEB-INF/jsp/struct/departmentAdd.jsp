<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 新建机构：toadd 显示上级，add 成功后 operation 为 insert；科室名、科室号先经 JSON 校验 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>新建机构</title>
</head>
<body>
<h3>新建机构</h3>
<s:if test="operation == 'insert'">
<p>保存成功。<a href="department_departmentElementList.action?pid=<s:property value="pid"/>">返回列表</a></p>
</s:if>
<s:else>
<p>上级：<s:property value="departmentElement.udName"/><s:property value="edusys.ueName"/></p>
<form action="department_add.action" method="post" onsubmit="return check(this)">
	<input type="hidden" name="pid" value="<s:property value="pid"/>">
	科室名：<input type="text" name="departmentElement.udName"><br>
	科室号：<input type="text" name="departmentElement.udNumber"><br>
	简称：<input type="text" name="departmentElement.udSimplename"><br>
	级别：<input type="text" name="grade"><br>
	负责人ID：<input type="text" name="managerid"><br>
	<span id="msg"></span><br>
	<input type="submit" value="保存">
</form>
<script>
function check(f) {
	var q = 'departmentElement.udName=' + encodeURIComponent(f['departmentElement.udName'].value)
		+ '&departmentElement.udNumber=' + encodeURIComponent(f['departmentElement.udNumber'].value);
	fetch('json/department_checkDepartmentElementByName.action?' + q).then(function(r) { return r.json(); }).then(function(a) {
		if (!a.success) { document.getElementById('msg').innerHTML = a.result; return; }
		fetch('json/department_checkDepartmentElementByNumber.action?' + q).then(function(r) { return r.json(); }).then(function(b) {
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
