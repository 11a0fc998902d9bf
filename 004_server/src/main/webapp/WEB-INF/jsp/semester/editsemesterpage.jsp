<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改学期；改了学年或学期时用 semesterEditCheck 查重 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改学期</title>
<script>
function check(f) {
	var y = f["semesterVo.usSchoolYear"].value, t = f["semesterVo.usSemestertype"].value;
	if (y == "<s:property value="semesterVo.usSchoolYear"/>" && t == "<s:property value="semesterVo.usSemestertypeCode"/>") return true;
	var x = new XMLHttpRequest();
	x.open("GET", "json/semesterJson_semesterEditCheck.action?semesterVo.usSchoolYear=" + y + "&semesterVo.usSemestertype=" + t, false);
	x.send();
	if (JSON.parse(x.responseText).semesterVo.exsit == "true") { alert("该学期已存在"); return false; }
	return true;
}
</script>
</head>
<body>
<h3>修改学期</h3>
<form action="semester_editSemester.action" method="post" onsubmit="return check(this)">
	<input type="hidden" name="semesterVo.usId" value="<s:property value="semesterVo.usId"/>">
	学年：<select name="semesterVo.usSchoolYear">
		<option selected><s:property value="semesterVo.usSchoolYear"/></option>
		<s:iterator value="semesterVo.schoolYearRange"><option><s:property/></option></s:iterator>
	</select>
	学期：<select name="semesterVo.usSemestertype">
		<s:iterator value="semesterVo.semesterTypeRange"><option value="<s:property value="key"/>" <s:if test="key+'' == semesterVo.usSemestertypeCode">selected</s:if>><s:property value="value"/></option></s:iterator>
	</select><br>
	开始日期：<input name="semesterVo.usStartdateA" value="<s:date name="semesterVo.usStartdateA" format="yyyy-MM-dd"/>">
	结束日期：<input name="semesterVo.usEnddateA" value="<s:date name="semesterVo.usEnddateA" format="yyyy-MM-dd"/>"><br>
	周数：<input name="semesterVo.usSumweek" value="<s:property value="semesterVo.usSumweek"/>">
	每周天数：<input name="semesterVo.usDaysperweek" value="<s:property value="semesterVo.usDaysperweek"/>">
	每天节数：<input name="semesterVo.usSectionsperday" value="<s:property value="semesterVo.usSectionsperday"/>"><br>
	使用中：<select name="semesterVo.usUserflag"><option>否</option><option <s:if test='semesterVo.usUserflag == "是"'>selected</s:if>>是</option></select><br>
	<input type="submit" value="保存">
</form>
<p><a href="semester_listSemeters.action">返回</a></p>
</body>
</html>
