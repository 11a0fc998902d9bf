<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 学生数据：CMIS→UC 按年级、班级建立对应（selectGrades）；UC→CMIS 把 UC 学制中 1 年级的学生写入 CMIS 学制（uc2Cms） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 学生数据</title>
</head>
<body>
<h3>学生数据（CMIS 学制 <s:property value="edusyCmisId"/>，UC 学制 <s:property value="edusysUcId"/>）</h3>
<ul>
	<li><a href="cmisDataManage_selectGrades.action?edusyCmisId=<s:property value="edusyCmisId"/>&edusysUcId=<s:property value="edusysUcId"/>">CMIS → UC：选年级、班级</a></li>
	<li><a href="cmisDataManage_uc2Cms.action?edusyCmisId=<s:property value="edusyCmisId"/>&edusysUcId=<s:property value="edusysUcId"/>" onclick="return confirm('把 UC 学制的 1 年级学生写入 CMIS？')">UC → CMIS：1 年级学生</a></li>
</ul>
<p><a href="cmisDataManage_index.action">返回</a></p>
</body>
</html>
