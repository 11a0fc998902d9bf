<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 科室（业务）：pid 节点（root 或 <科室>_d）下的子科室与人员 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>科室</title>
</head>
<body>
<h3>科室</h3>
<p><a href="business_businessElementList.action?pid=root">根</a> | 当前节点：<s:property value="pid"/>
 | <a href="business_toadd.action?pid=<s:property value="pid"/>">新建下级科室</a>
 | <a href="json/business_loadBusinessStruct.action?pid=<s:property value="pid"/>">下级树节点(JSON)</a></p>
<form action="business_businessElementListWithLike.action" method="post">
	<input type="hidden" name="pid" value="<s:property value="pid"/>">
	名称：<input type="text" name="keyWord" value="<s:property value="keyWord"/>"> <input type="submit" value="查询">
</form>
<table border="1">
	<tr><th>名称</th><th>编号</th><th>简称</th><th>负责人</th><th>操作</th></tr>
	<s:iterator value="structList">
	<tr>
		<td><a href="business_businessElementList.action?pid=<s:property value="element.ubsId"/>_d"><s:property value="element.ubsName"/></a></td>
		<td><s:property value="element.ubsNumber"/></td>
		<td><s:property value="element.ubsSimplename"/></td>
		<td><s:property value="managerName"/></td>
		<td><a href="business_tomodify.action?id=<s:property value="element.ubsId"/>">修改</a>
			<a href="json/business_remove.action?id=<s:property value="element.ubsId"/>" onclick="return confirm('删除？')">删除</a></td>
	</tr>
	</s:iterator>
</table>
<h4>本科室人员</h4>
<ul>
	<s:iterator value="teachers"><li><s:property value="teacher.nuutRealname"/>（<s:property value="teacher.nuutId"/>）</li></s:iterator>
</ul>
</body>
</html>
