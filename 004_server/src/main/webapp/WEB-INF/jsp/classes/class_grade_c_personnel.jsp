<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 班级的学生与教师（id 为 <学制>_class_<班级 id>） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>班级人员</title>
</head>
<body>
<h3>班级教师</h3>
<ul>
	<s:iterator value="teachersQueryResults.resultList"><li><s:property value="nuutRealname"/></li></s:iterator>
</ul>
<h3>班级学生</h3>
<ul>
	<s:iterator value="studentsQueryResults.resultList"><li><s:property value="nuusRealname"/></li></s:iterator>
</ul>
</body>
</html>
