<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 维护一名教职工的学习经历：列表、新增、修改、删除（删除为置无效） --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学习经历</title>
</head>
<body>
<h3>学习经历</h3>
<p><a href="${act}add_study_input.action?issv.nuutId=<s:property value="issv.nuutId"/>">新增</a> | <a href="${act}find_study.action">返回</a></p>
<table border="1">
	<tr><th>学校（单位）</th><th>专业</th><th>学历</th><th>入学时间</th><th>毕业时间</th><th>学位</th><th>学位授予时间</th><th>操作</th></tr>
	<s:iterator value="lstissv">
	<tr>
		<td><s:property value="nbcUcTStudy.utsUnit"/></td><td><s:property value="nbcUcTStudy.utsSpecialty"/></td><td><s:property value="utsEducodeName"/></td>
		<td><s:property value="utsInschooldate"/></td><td><s:property value="utsGraduate"/></td><td><s:property value="utsDegreecodeName"/></td><td><s:property value="utsAwarddate"/></td>
		<td><a href="${act}modify_study_input.action?issv.nuutId=<s:property value="nuutId"/>&issv.nbcUcTStudy.utsId=<s:property value="nbcUcTStudy.utsId"/>">修改</a>
			<a href="${act}remove_instaff_study.action?issv.nuutId=<s:property value="nuutId"/>&issv.nbcUcTStudy.utsId=<s:property value="nbcUcTStudy.utsId"/>" onclick="return confirm('删除？')">删除</a></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
