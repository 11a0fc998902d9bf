<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- CMIS 年级的班级（used=1）；载入（loadStudentData）在 UC 学制建立对应的年级、班级（t_uc_cmis 记下对应） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 班级</title>
</head>
<body>
<h3><s:property value="edusysVo.edusysName"/> <s:property value="gradeVo.gradeName"/> 的班级</h3>
<table border="1">
	<tr><th>班号</th><th>班名</th><th>类型</th><th>载入 UC 学制 <s:property value="edusysUcId"/></th></tr>
	<s:iterator value="classVoList">
	<tr>
		<td><s:property value="serial"/></td>
		<td><s:property value="className"/></td>
		<td><s:property value="classKind"/></td>
		<td>
			<form action="cmisDataManage_loadStudentData.action" method="post">
				<input type="hidden" name="edusyCmisId" value="<s:property value="edusyCmisId"/>">
				<input type="hidden" name="gradeCmisId" value="<s:property value="gradeCmisId"/>">
				<input type="hidden" name="classCmisId" value="<s:property value="cmisId"/>">
				<input type="hidden" name="edusysUcId" value="<s:property value="edusysUcId"/>">
				<label><input type="checkbox" name="gradeIsOver" value="1">年级已满</label>
				<label><input type="checkbox" name="classIsOver" value="1">班级已满</label>
				<input type="submit" value="载入">
			</form>
		</td>
	</tr>
	</s:iterator>
</table>
<p><a href="cmisDataManage_index.action">返回</a></p>
</body>
</html>
