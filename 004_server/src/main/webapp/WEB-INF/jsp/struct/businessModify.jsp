<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改科室及负责人：modify 成功后 operation 为 modify --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改科室</title>
</head>
<body>
<h3>修改科室</h3>
<s:if test="operation == 'modify'">
<p>保存成功。<a href="business_tomodify.action?id=<s:property value="id"/>">再次查看</a></p>
</s:if>
<s:else>
<form action="business_modify.action" method="post" onsubmit="return check(this)">
	<input type="hidden" name="id" value="<s:property value="id"/>">
	科室名：<input type="text" name="businessElement.ubsName" value="<s:property value="businessElement.ubsName"/>"><br>
	科室号：<input type="text" name="businessElement.ubsNumber" value="<s:property value="businessElement.ubsNumber"/>"><br>
	简称：<input type="text" name="businessElement.ubsSimplename" value="<s:property value="businessElement.ubsSimplename"/>"><br>
	负责人ID：<input type="text" name="managerid" value="<s:property value="teacher.nuutId"/>">（现为 <s:property value="teacher.nuutRealname"/>）<br>
	<span id="msg"></span><br>
	<input type="submit" value="保存">
</form>
<script>
function check(f) {
	var q = 'id=' + encodeURIComponent(f.id.value) + '&businessElement.ubsName=' + encodeURIComponent(f['businessElement.ubsName'].value)
		+ '&businessElement.ubsNumber=' + encodeURIComponent(f['businessElement.ubsNumber'].value);
	fetch('json/business_checkBusinessElementByNameForUpdate.action?' + q).then(function(r) { return r.json(); }).then(function(a) {
		if (!a.success) { document.getElementById('msg').innerHTML = a.result; return; }
		fetch('json/business_checkBusinessElementByNumberForUpdate.action?' + q).then(function(r) { return r.json(); }).then(function(b) {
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
