<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改年级（日期与年级组长） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改年级</title>
</head>
<body>
<h3>修改年级：<s:property value="gradeVO.edusysName"/> <s:property value="gradeVO.grade"/>年级</h3>
<p>当前学期：<s:property value="gradeVO.semester.usSchoolYear"/></p>
<form action="grade_modifyGrade.action" method="post">
	<input type="hidden" name="insertGradeVO.eduSysId" value="<s:property value="gradeVO.edusys"/>">
	<input type="hidden" name="insertGradeVO.grade" value="<s:property value="gradeVO.grade"/>">
	<input type="hidden" name="insertGradeVO.semesterId" value="<s:property value="gradeVO.semesterId"/>">
	年级组长（教师 id）：<input name="insertGradeVO.managerId" value="<s:property value="gradeVO.gradeManager"/>"> <s:property value="gradeVO.managerName"/><br>
	学年开始：<input name="insertGradeVO.semesterBegin" value="<s:property value="gradeVO.yearstartdate"/>"> 结束：<input name="insertGradeVO.semesterEnd" value="<s:property value="gradeVO.yearenddate"/>">（yyyy-MM-dd）<br>
	第一学期开始：<input name="insertGradeVO.semesterFirstDateBegin" value="<s:property value="gradeVO.startdateA"/>"> 结束：<input name="insertGradeVO.semesterFirstDateEnd" value="<s:property value="gradeVO.enddateA"/>"><br>
	第二学期开始：<input name="insertGradeVO.semesterSecondDateBegin" value="<s:property value="gradeVO.startdateB"/>"> 结束：<input name="insertGradeVO.semesterSecondDateEnd" value="<s:property value="gradeVO.enddateB"/>"><br>
	毕业日期：<input name="insertGradeVO.graduationDate" value="<s:property value="gradeVO.graduationdate"/>"><br>
	<input type="submit" value="保存">
</form>
<p><a href="grade_grades.action?id=<s:property value="gradeVO.edusys"/>">返回</a></p>
</body>
</html>
