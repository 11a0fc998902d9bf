<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 单位组织：pid 节点下的子机构与人员（pid 为 root、<机构>_d、<学制>_e_0 或 <学制>_e_<机构>） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>单位组织</title>
</head>
<body>
<h3>单位组织</h3>
<p><a href="department_departmentElementList.action?pid=root">根</a> | 当前节点：<s:property value="pid"/>
 | <a href="department_toadd.action?pid=<s:property value="pid"/>">新建下级机构</a>
 | <a href="json/department_loadDepartmentStruct.action?pid=<s:property value="pid"/>">下级树节点(JSON)</a></p>
<p><a href="json/department_tosyste.action?id=root">组织机构同步到云平台</a></p>
<form action="department_departmentElementListWithLike.action" method="post">
	<input type="hidden" name="pid" value="<s:property value="pid"/>">
	名称：<input type="text" name="keyWord" value="<s:property value="keyWord"/>"> <input type="submit" value="查询">
</form>
<table border="1">
	<tr><th>名称</th><th>编号</th><th>简称</th><th>负责人</th><th>操作</th></tr>
	<s:iterator value="structList">
	<s:if test="element != null">
	<s:if test="pid.indexOf('_e_') > 0"><s:set var="sub" value="pid.substring(0, pid.indexOf('_')) + '_e_' + element.udId"/></s:if>
	<s:else><s:set var="sub" value="element.udId + '_d'"/></s:else>
	<tr>
		<td><a href="department_departmentElementList.action?pid=<s:property value="#sub"/>"><s:property value="element.udName"/></a></td>
		<td><s:property value="element.udNumber"/></td>
		<td><s:property value="element.udSimplename"/></td>
		<td><s:property value="managerName"/></td>
		<td><a href="department_tomodify.action?id=<s:property value="element.udId"/>">修改</a>
			<a href="json/department_remove.action?id=<s:property value="element.udId"/>" onclick="return confirm('删除？')">删除</a></td>
	</tr>
	</s:if>
	<s:else>
	<tr>
		<td><a href="department_departmentElementList.action?pid=<s:property value="edusys.ueId"/>_e_0"><s:property value="edusys.ueName"/></a>（学制）</td>
		<td></td><td></td><td><s:property value="managerName"/></td><td></td>
	</tr>
	</s:else>
	</s:iterator>
</table>
<h4>本机构人员</h4>
<ul>
	<s:iterator value="teachers"><li><s:property value="nuutRealname"/>（<s:property value="nuutId"/>）</li></s:iterator>
</ul>
</body>
</html>
