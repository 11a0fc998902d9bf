<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 修改人员基本信息（教职工与外聘共用）：实体按表单整体保存；部门与等级只有教职工保存 --%>
<% if (request.getAttribute("act") == null) request.setAttribute("act", "instaff_"); String act = (String) request.getAttribute("act"); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改人员</title>
</head>
<body>
<h3>修改人员</h3>
<form action="${act}<%= act.startsWith("out") ? "modify_outstaff" : "modify_instaff" %>.action" method="post">
	<input type="hidden" name="ibiv.nbcUcUserExpandTeacher.uuetId" value="<s:property value="ibiv.nbcUcUserExpandTeacher.uuetId"/>">
	<input type="hidden" name="ibiv.nbcUcUserExpandTeacher.uuetImageUrl" value="<s:property value="ibiv.nbcUcUserExpandTeacher.uuetImageUrl"/>">
	<img src="${pageContext.request.contextPath}/upload/<s:property value="ibiv.nbcUcUserExpandTeacher.uuetImageUrl"/>" alt="照片" height="80">
	<% if (!act.startsWith("out")) { %>照片：<input type="file" name="picture"> <button type="button" onclick="up(this.form)">上传</button><% } %><br>
	部门：<input type="text" name="ibiv.departmentName" value="<s:property value="ibiv.departmentName"/>" readonly>
	<input type="hidden" name="ibiv.departmentId" value="<s:property value="ibiv.departmentId"/>">
	<% if (!act.startsWith("out")) { %><a href="#" onclick="window.open('${act}find_xzstruts1.action', 'xz', 'width=400,height=500'); return false">选择</a><% } %><br>
	<%@ include file="/WEB-INF/jsp/staff/teacherFields.jspf"%>
	<input type="hidden" name="ibiv.uuetLevelcode" value="<s:property value="ibiv.uuetLevelcode"/>">
	<input type="submit" value="保存">
</form>
<% if (act.equals("personnelManage_")) { %>
<p><a href="${act}modify_soueceinfo_input.action?nuutId=<s:property value="ibiv.nbcUcUserExpandTeacher.uuetId"/>&isiv.nuutId=<s:property value="ibiv.nbcUcUserExpandTeacher.uuetId"/>">来源信息</a></p>
<% } %>
<script>
function up(f) {
	var d = new FormData();
	d.append('picture', f.picture.files[0]);
	d.append('ibiv.uploadtimags', '/upload/');
	fetch('${act}loadpic.action', { method: 'POST', body: d }).then(function(r) { return r.text(); }).then(function(t) {
		f['ibiv.nbcUcUserExpandTeacher.uuetImageUrl'].value = t.substring('/upload/'.length);
	});
}
</script>
</body>
</html>
