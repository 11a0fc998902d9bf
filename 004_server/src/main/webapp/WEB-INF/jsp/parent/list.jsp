<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 家长账号列表（parent_list）：勾选学生开通或取消其家长账号（json/ajaxParent_openAccount、cancelAccount，requestData 为 {"sids":[学生id…]}） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>家长账号</title>
</head>
<body>
<h3>家长账号：<s:property value="edusysName"/> <s:property value="gradeName"/> <s:property value="className"/></h3>
<p>共 <s:property value="counts"/> 名学生 | <a href="parent_index.action">重新选择</a></p>
<form id="accounts" method="post">
<input type="hidden" name="requestData">
<table border="1">
	<tr><th>选择</th><th>学生</th><th>家长账号</th><th>状态</th></tr>
	<s:iterator value="parentAccountVOList">
	<tr>
		<td><input type="checkbox" name="sid" value="<s:property value="sid"/>"></td>
		<td><s:property value="sname"/></td>
		<td><s:property value="paccount"/></td>
		<td><s:if test="paccount == null">未开通</s:if><s:elseif test="ssoEnable == 1">已开通</s:elseif><s:else>已取消</s:else></td>
	</tr>
	</s:iterator>
</table>
<input type="submit" value="开通所选" onclick="return send('openAccount')">
<input type="submit" value="取消所选" onclick="return send('cancelAccount')">
</form>
<script>
function send(method) {
	var f = document.getElementById('accounts'), sids = [];
	document.querySelectorAll('input[name=sid]:checked').forEach(function(c) { sids.push(c.value); });
	f.requestData.value = JSON.stringify({sids: sids});
	f.action = 'json/ajaxParent_' + method + '.action';
	return true;
}
</script>
<s:if test="pager.offset > 0">
	<a href="parent_list.action?pager.offset=<s:property value="pager.offset - 10"/>&edusysId=<s:property value="edusysId"/>&gradeNum=<s:property value="gradeNum"/>&classId=<s:property value="classId"/>">上一页</a>
</s:if>
<s:if test="pager.offset + 10 < counts">
	<a href="parent_list.action?pager.offset=<s:property value="pager.offset + 10"/>&edusysId=<s:property value="edusysId"/>&gradeNum=<s:property value="gradeNum"/>&classId=<s:property value="classId"/>">下一页</a>
</s:if>
</body>
</html>
