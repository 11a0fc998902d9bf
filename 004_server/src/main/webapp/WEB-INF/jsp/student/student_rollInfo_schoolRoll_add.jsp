<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 添加学籍异动：提交前经 jsonStudent_checkAddBeadRoll 校验年级班级变动（结果以 _0 结尾为不允许） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>添加学籍异动</title>
</head>
<body>
<h3>添加学籍异动</h3>
<form action="<%=a%>_addBeadRoll.action" method="post" onsubmit="return check(this)">
<input type="hidden" name="stuId" value="<s:property value="stuRollVO.nusb.usbStudent"/>"><input type="hidden" name="enableId" value="1">
<s:hidden name="stuRollVO.nusb.usbStudent"/><s:hidden name="stuRollVO.nusb.usbOldstudentno"/><s:hidden name="stuRollVO.nusb.usbOldclass"/><s:hidden name="stuRollVO.nusb.usbOldgrade"/>
<input type="hidden" name="stuRollVO.nusb.usbEnable" value="1">
<table>
<tr><td>学生</td><td><s:property value="stuRollVO.stuName"/>（<s:property value="stuRollVO.gradeClassName"/>）</td></tr>
<tr><td>异动类型</td><td><s:select name="stuRollVO.nusb.usbSort" list="stuRollVO.listRollType" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>异动后班级</td><td><s:textfield name="stuRollVO.nuc.uucId"/> <% String clsField = "stuRollVO.nuc.uucId"; %><%@ include file="classpick.jspf"%></td></tr>
<tr><td>异动日期</td><td><input name="stuRollVO.nusb.usbChangedate" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>学年</td><td><s:select name="stuRollVO.nusb.usbSemester" list="stuRollVO.listSchoolYear" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>批准日期</td><td><input name="stuRollVO.nusb.usbApprovedate" value="<s:property value="#approveDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>离校日期</td><td><input name="stuRollVO.nusb.usbLeavedate" value="<s:property value="#leaveDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>原因</td><td><s:textfield name="stuRollVO.nusb.usbReason"/></td></tr>
<tr><td>批准文号</td><td><s:textfield name="stuRollVO.nusb.usbApprovedoc"/></td></tr>
<tr><td>转入前学校</td><td><s:textfield name="stuRollVO.nusb.usbOrigin"/></td></tr>
<tr><td>转去学校</td><td><s:textfield name="stuRollVO.nusb.usbChangewhither"/></td></tr>
<tr><td>去向</td><td><s:select name="stuRollVO.nusb.usbWhither" list="stuRollVO.listGoPlace" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>备注</td><td><s:textfield name="stuRollVO.nusb.usbNote"/></td></tr>
</table>
<input type="submit" value="保存"> <span id="chk"></span>
</form>
<script>
function check(f){if(f.dataset.ok)return true;var q='nowNucId='+encodeURIComponent(f['stuRollVO.nuc.uucId'].value)+'&oldNucId=<s:property value="stuRollVO.nuc.uucId"/>&stuId=<s:property value="stuRollVO.nusb.usbStudent"/>&sortId='+f['stuRollVO.nusb.usbSort'].value;
fetch('${pageContext.request.contextPath}/student/json/jsonStudent_checkAddBeadRoll.action?'+q).then(function(r){return r.json();}).then(function(j){if(/_0$/.test(j.checkId)){document.getElementById('chk').textContent='年级班级变动不符合异动类型：'+j.checkId;}else{f.dataset.ok='1';f.submit();}});return false;}
</script>
</body>
</html>
