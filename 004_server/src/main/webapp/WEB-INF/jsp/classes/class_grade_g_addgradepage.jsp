<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 添加年级；提交前用 checkGrade 查重（success=false 表示该年级已有班级） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加年级</title>
<script>
function check(f) {
	var x = new XMLHttpRequest();
	x.open("GET", "json/jsonClass_checkGrade.action?edusys=" + f["insertGradeVO.eduSysId"].value + "&grade=" + f["insertGradeVO.grade"].value, false);
	x.send();
	if (!JSON.parse(x.responseText).success) { alert("该年级已存在"); return false; }
	return true;
}
</script>
</head>
<body>
<h3>添加年级：<s:property value="edusysVO.eduSysName"/></h3>
<p>当前学期：<s:property value="semesterVO.usSchoolYear"/></p>
<form action="grade_insertGrade.action" method="post" onsubmit="return check(this)">
	<input type="hidden" name="insertGradeVO.eduSysId" value="<s:property value="edusysVO.id"/>">
	年级：<select name="insertGradeVO.grade">
		<s:iterator value="classGradeNum"><option><s:property/></option></s:iterator>
	</select><br>
	年级组长（教师 id）：<input name="insertGradeVO.managerId"><br>
	学年开始：<input name="insertGradeVO.semesterBegin"> 结束：<input name="insertGradeVO.semesterEnd">（yyyy-MM-dd）<br>
	第一学期开始：<input name="insertGradeVO.semesterFirstDateBegin"> 结束：<input name="insertGradeVO.semesterFirstDateEnd"><br>
	第二学期开始：<input name="insertGradeVO.semesterSecondDateBegin"> 结束：<input name="insertGradeVO.semesterSecondDateEnd"><br>
	毕业日期：<input name="insertGradeVO.graduationDate"><br>
	<input type="submit" value="保存">
</form>
<p><a href="grade_grades.action?id=<s:property value="edusysVO.id"/>">返回</a></p>
</body>
</html>
