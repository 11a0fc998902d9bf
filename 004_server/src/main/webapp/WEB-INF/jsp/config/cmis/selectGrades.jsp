<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- CMIS 学制的年级（used=1） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 年级</title>
</head>
<body>
<h3><s:property value="edusysVo.edusysName"/> 的年级</h3>
<table border="1">
	<tr><th>年级</th><th>名称</th><th>操作</th></tr>
	<s:iterator value="gradeVoList">
	<tr>
		<td><s:property value="gradeNum"/></td>
		<td><s:property value="gradeName"/></td>
		<td><a href="cmisDataManage_selectClasses.action?edusyCmisId=<s:property value="edusyCmisId"/>&gradeCmisId=<s:property value="cmisId"/>&edusysUcId=<s:property value="edusysUcId"/>">班级</a></td>
	</tr>
	</s:iterator>
</table>
<p><a href="cmisDataManage_index.action">返回</a></p>
</body>
</html>
