<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 从 .xls 导入课程（第 1、2 行为 course、课程，以下每行一个课程名）；
     导入班级任课（第 1、2 行为表头，以下每行：学段名、年级、班号、课程名、教师姓名、部门名） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>课程与任课导入</title>
</head>
<body>
<h3>课程与任课导入</h3>
<s:if test="message != null"><p><s:property value="message" escapeHtml="false"/></p></s:if>
<form action="courseDataManage_courseDateToInsert.action" method="post" enctype="multipart/form-data">
	课程表（.xls）：<input type="file" name="uploadFile"> <input type="submit" value="导入课程">
</form>
<form action="courseDataManage_courseClassTeacherDateToInsert.action" method="post" enctype="multipart/form-data">
	任课表（.xls）：<input type="file" name="uploadFile"> <input type="submit" value="导入任课">
</form>
</body>
</html>
