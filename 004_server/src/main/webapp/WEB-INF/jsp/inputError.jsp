<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 教职工、学生表单里有值转换不了（数字、日期等）时的 input 结果：显示转换消息，返回表单改正 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>输入有误</title>
</head>
<body>
<s:fielderror/><s:actionerror/>
<p>输入有误，未保存。<a href="javascript:history.back()">返回</a></p>
</body>
</html>
