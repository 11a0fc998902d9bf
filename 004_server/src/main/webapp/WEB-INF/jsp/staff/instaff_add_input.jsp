<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 新增教职工：提交前用 checkuuetEmployeeid 查工号是否已存在；照片先经 loadpic 上传到 ibiv.uploadtimags 目录，文件名记入 uuetImageUrl；
	部门经 find_xzstruts1 选择，写入 ibiv.departmentId --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>新增教职工</title>
</head>
<body>
<h3>新增教职工</h3>
<form action="${act}add_instaff.action" method="post" enctype="multipart/form-data" onsubmit="return check(this)">
	<input type="hidden" name="ibiv.uploadtimags" value="/upload/">
	<input type="hidden" name="ibiv.nbcUcUserExpandTeacher.uuetImageUrl" value="">
	<input type="hidden" name="ibiv.uuetLevelcode" value="">
	照片：<input type="file" name="picture"> <button type="button" onclick="up(this.form)">上传</button> <img id="img" height="80" alt=""><br>
	部门：<input type="text" name="ibiv.departmentName" readonly> <input type="hidden" name="ibiv.departmentId" value="-">
	<a href="#" onclick="window.open('${act}find_xzstruts1.action', 'xz', 'width=400,height=500'); return false">选择</a><br>
	<%@ include file="/WEB-INF/jsp/staff/teacherFields.jspf"%>
	<span id="msg"></span><br>
	<input type="submit" value="保存">
</form>
<script>
function up(f) {
	var d = new FormData();
	d.append('picture', f.picture.files[0]);
	d.append('ibiv.uploadtimags', '/upload/');
	fetch('${act}loadpic.action', { method: 'POST', body: d }).then(function(r) { return r.text(); }).then(function(t) {
		document.getElementById('img').src = '${pageContext.request.contextPath}' + t;
		f['ibiv.nbcUcUserExpandTeacher.uuetImageUrl'].value = t.substring('/upload/'.length);
	});
}
function check(f) {
	fetch('${act}checkuuetEmployeeid.action?employeeid=' + encodeURIComponent(f['ibiv.nbcUcUserExpandTeacher.uuetEmployeeid'].value))
		.then(function(r) { return r.text(); }).then(function(t) {
			if (t == 'true') document.getElementById('msg').innerHTML = '工号已存在';
			else f.submit();
		});
	return false;
}
</script>
</body>
</html>
