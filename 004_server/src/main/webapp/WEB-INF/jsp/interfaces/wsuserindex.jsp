<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- Web 服务用户（wsUser_index）：查询、添加（先经 wsUser_existWsuser 查重名）、改密码（先经 wsUser_validationPassword 验旧密码）、
	重置密码为 123456（wsUser_initPassword）、停用（wsUser_removeUser）。existWsuser、validationPassword、initPassword 应答 true/false --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Web 服务用户</title>
<script>
// 以表单 f 的内容请求 url，应答为 "true" 时提交 f，否则提示 msg
function checkThenSubmit(f, url, msg) {
	var x = new XMLHttpRequest();
	x.open('POST', url);
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onload = function() {
		if (x.responseText == 'true') f.submit(); else alert(msg);
	};
	x.send(new URLSearchParams(new FormData(f)).toString());
	return false;
}
function initPassword(id) {
	var x = new XMLHttpRequest();
	x.open('POST', 'wsUser_initPassword.action');
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onload = function() { alert(x.responseText == 'true' ? '密码已重置为 123456' : '重置失败'); };
	x.send('tuwuvo.strWsuserId=' + encodeURIComponent(id));
	return false;
}
</script>
</head>
<body>
<h3>Web 服务用户</h3>
<form action="wsUser_index.action" method="post">
	用户名 <input name="tuwuvo.strUserName" value="<s:property value="tuwuvo.strUserName"/>">
	<input type="submit" value="查询">
</form>
<table border="1">
	<tr><th>用户名</th><th>创建时间</th><th>改密码（旧密码、新密码）</th><th>操作</th></tr>
	<s:iterator value="lstTUcWsUserVO">
	<tr>
		<td><s:property value="tuwu.tuwuUsername"/></td>
		<td><s:date name="tuwu.tuwuCreatetime" format="yyyy-MM-dd HH:mm:ss"/></td>
		<td>
			<form action="wsUser_modify.action" method="post" onsubmit="return checkThenSubmit(this, 'wsUser_validationPassword.action', '旧密码不对')">
				<input type="hidden" name="tuwuvo.strWsuserId" value="<s:property value="tuwu.pkTuwuUserId"/>">
				<input type="password" name="tuwuvo.strPassword">
				<input type="password" name="tuwuvo.strModifyPassword">
				<input type="submit" value="修改">
			</form>
		</td>
		<td>
			<a href="#" onclick="return initPassword('<s:property value="tuwu.pkTuwuUserId"/>')">重置密码</a>
			<a href="wsUser_removeUser.action?tuwuvo.strWsuserId=<s:property value="tuwu.pkTuwuUserId"/>" onclick="return confirm('停用此用户？')">停用</a>
		</td>
	</tr>
	</s:iterator>
</table>
<h4>添加用户</h4>
<form action="wsUser_add.action" method="post" onsubmit="return checkThenSubmit(this, 'wsUser_existWsuser.action', '用户名已存在')">
	用户名 <input name="tuwuvo.strName">
	密码 <input type="password" name="tuwuvo.strAddPassword">
	<input type="submit" value="添加">
</form>
</body>
</html>
