<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 教师数据：selectDepartments、loadTeacherData 在代码中为空方法 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 教师数据</title>
</head>
<body>
<h3>教师数据（CMIS 学制 <s:property value="edusyCmisId"/>，UC 学制 <s:property value="edusysUcId"/>）</h3>
<ul>
	<li><a href="cmisDataManage_selectDepartments.action">选部门</a></li>
	<li><a href="cmisDataManage_loadTeacherData.action">载入教师</a></li>
</ul>
<p><a href="cmisDataManage_index.action">返回</a></p>
</body>
</html>
