<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改学籍异动：整条记录按表单更新（创建时间以隐藏域带回）；调到班级留空则不调班 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改学籍异动</title>
</head>
<body>
<h3>修改学籍异动</h3>
<form action="<%=a%>_updateBeadRoll.action" method="post">
<s:hidden name="stuId"/><input type="hidden" name="enableId" value="1">
<s:hidden name="stuRollVO.nusb.usbId"/><s:hidden name="stuRollVO.nusb.usbStudent"/><s:hidden name="stuRollVO.nusb.usbOldstudentno"/><s:hidden name="stuRollVO.nusb.usbOldclass"/><s:hidden name="stuRollVO.nusb.usbOldgrade"/><s:hidden name="stuRollVO.nusb.usbEnable"/><input type="hidden" name="stuRollVO.nusb.usbCreatetime" value="<s:date name="stuRollVO.nusb.usbCreatetime" format="yyyy-MM-dd'T'HH:mm:ss"/>">
<table>
<tr><td>学生</td><td><s:property value="stuBaseInfoVO.nuues.uuesName"/>（原班级 <s:property value="stuRollVO.gradeClassName"/>）</td></tr>
<tr><td>异动类型</td><td><s:select name="stuRollVO.nusb.usbSort" list="stuRollVO.listRollType" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>调到班级</td><td><input name="stuRollVO.nuc.uucId"> <% String clsField = "stuRollVO.nuc.uucId"; %><%@ include file="classpick.jspf"%></td></tr>
<tr><td>异动日期</td><td><input name="stuRollVO.nusb.usbChangedate" value="<s:property value="#rollDate"/>" placeholder="yyyy-MM-dd"></td></tr>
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
<input type="submit" value="保存">
</form>
</body>
</html>
