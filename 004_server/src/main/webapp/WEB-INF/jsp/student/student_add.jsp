<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 添加学生：学籍号提交前经 checkStudentNo 查重；照片经 loadpic 上传，返回的路径存入 uuesImageUrl --%>
<% String clsField = "stuBaseInfoVO.nuc.uucId"; %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加学生</title>
</head>
<body>
<h3>添加学生</h3>
<form id="picForm" action="<%=a%>_loadpic.action" method="post" enctype="multipart/form-data" onsubmit="return upPic(this)">
照片 <input type="file" name="picture"><input type="hidden" name="picPath" value="upload/student/">
<input type="submit" value="上传"> <span id="picShow"></span>
</form>
<form id="stuForm" action="<%=a%>_addStudentBaseInfo.action" method="post" onsubmit="return checkNo(this)">
<input type="hidden" name="stuState" value="1002001">
<input type="hidden" name="stuBaseInfoVO.uues.uuesStatecode" value="1002001">
<input type="hidden" name="stuBaseInfoVO.uues.uuesImageUrl" id="imageUrl">
<table>
<tr><td>学籍号</td><td><input name="stuBaseInfoVO.uues.uuesStudentno" id="stuNo"> <span id="noMsg"></span></td></tr>
<tr><td>姓名</td><td><input name="stuBaseInfoVO.uues.uuesName"></td></tr>
<tr><td>性别</td><td><s:select name="stuBaseInfoVO.uues.uuesSex" list="stuBaseInfoVO.listSex" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>民族</td><td><s:select name="stuBaseInfoVO.uues.uuesNationcode" list="stuBaseInfoVO.listNationCode" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>出生日期</td><td><input name="stuBaseInfoVO.uues.uuesBirthday" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>就读方式</td><td><s:select name="stuBaseInfoVO.uues.uuesInschoolstatuscode" list="stuBaseInfoVO.listAttendWay" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>港澳台侨</td><td><s:select name="stuBaseInfoVO.uues.uuesColoncode" list="stuBaseInfoVO.listColon" listKey="udDictid" listValue="udDictname" headerKey="" headerValue=""/></td></tr>
<tr><td>班级</td><td><input name="stuBaseInfoVO.nuc.uucId"> <%@ include file="classpick.jspf"%></td></tr>
</table>
<input type="submit" value="保存">
</form>
<script>
function upPic(f){fetch(f.action,{method:'POST',body:new FormData(f)}).then(function(r){return r.text();}).then(function(t){var d=document.createElement('div');d.innerHTML=t;var p=d.textContent;document.getElementById('imageUrl').value=p;document.getElementById('picShow').innerHTML='<img height="80" src="${pageContext.request.contextPath}/'+p+'">';});return false;}
function checkNo(f){if(f.dataset.ok)return true;fetch('<%=a%>_checkStudentNo.action?stuId=&stuNo='+encodeURIComponent(document.getElementById('stuNo').value)).then(function(r){return r.text();}).then(function(t){if(t=='true'){document.getElementById('noMsg').textContent='此学籍号已存在';}else{f.dataset.ok='1';f.submit();}});return false;}
</script>
</body>
</html>
