<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 从 .xls 导入教师或学生：第 1 行为记录表的列名（t_uc_data_teacher_record / t_uc_data_student_record），
     第 2 行为说明（跳过），以下每行一人；校验通过后转到预览树（teatree / stutree） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Excel 导入</title>
</head>
<body>
<h3>Excel 导入</h3>
<s:if test="message != null"><p><s:property value="message"/></p></s:if>
<s:fielderror/>
<form action="dataManage_loadxls.action" method="post" enctype="multipart/form-data">
	<select name="dataType">
		<option value="1">教师</option>
		<option value="2">学生</option>
	</select>
	数据文件（.xls）：<input type="file" name="upload"> <input type="submit" value="上传">
</form>
<p><a href="dataManage_noticeZgInitData.action">通知紫光推送初始数据</a></p>
</body>
</html>
