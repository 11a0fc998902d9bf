<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 添加学期；同一学年同一学期已存在时拒绝（semesterVo.exsit=true） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加学期</title>
<script>
// 提交前用 semesterEditCheck 查重
function check(f) {
	var x = new XMLHttpRequest();
	x.open("GET", "json/semesterJson_semesterEditCheck.action?semesterVo.usSchoolYear=" + f["semesterVo.usSchoolYear"].value
		+ "&semesterVo.usSemestertype=" + f["semesterVo.usSemestertype"].value, false);
	x.send();
	if (JSON.parse(x.responseText).semesterVo.exsit == "true") { alert("该学期已存在"); return false; }
	return true;
}
</script>
</head>
<body>
<h3>添加学期</h3>
<s:if test="semesterVo.exsit == 'true'"><p>该学期已存在</p></s:if>
<form action="semester_addSemeter.action" method="post" onsubmit="return check(this)">
	学年：<select name="semesterVo.usSchoolYear">
		<s:iterator value="semesterVo.schoolYearRange"><option><s:property/></option></s:iterator>
	</select>
	学期：<select name="semesterVo.usSemestertype">
		<s:iterator value="semesterVo.semesterTypeRange"><option value="<s:property value="key"/>"><s:property value="value"/></option></s:iterator>
	</select><br>
	开始日期：<input name="semesterVo.usStartdateA" value="<s:date name="semesterVo.usStartdateA" format="yyyy-MM-dd"/>">
	结束日期：<input name="semesterVo.usEnddateA" value="<s:date name="semesterVo.usEnddateA" format="yyyy-MM-dd"/>"><br>
	周数：<input name="semesterVo.usSumweek" value="20">
	每周天数：<input name="semesterVo.usDaysperweek" value="5">
	每天节数：<input name="semesterVo.usSectionsperday" value="8"><br>
	使用中：<select name="semesterVo.usUserflag"><option>否</option><option>是</option></select><br>
	<input type="submit" value="保存">
</form>
<p><a href="semester_listSemeters.action">返回</a></p>
</body>
</html>
