<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学习经历详情（教职工与外聘共用） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学习经历</title>
</head>
<body>
<h3>学习经历</h3>
<table border="1">
	<tr><th>学校（单位）</th><th>专业</th><th>学历</th><th>入学时间</th><th>毕业时间</th><th>学习方式</th><th>学制</th><th>学位</th><th>学位授予时间</th><th>学位授予单位</th><th>学校等级</th><th>熟悉外语</th></tr>
	<s:iterator value="lstissv">
	<tr>
		<td><s:property value="nbcUcTStudy.utsUnit"/></td><td><s:property value="nbcUcTStudy.utsSpecialty"/></td><td><s:property value="utsEducodeName"/></td>
		<td><s:date name="nbcUcTStudy.utsInschooldate" format="yyyy-MM-dd"/></td><td><s:date name="nbcUcTStudy.utsGraduate" format="yyyy-MM-dd"/></td>
		<td><s:property value="utsLearnwiseName"/></td><td><s:property value="utsEdulengthName"/></td><td><s:property value="utsDegreecodeName"/></td>
		<td><s:date name="nbcUcTStudy.utsAwarddate" format="yyyy-MM-dd"/></td><td><s:property value="nbcUcTStudy.utsAwardunit"/></td>
		<td><s:property value="utsSchoolsortcodeName"/></td><td><s:property value="utsNationcodeName"/></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
