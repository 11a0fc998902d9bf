<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改残疾患病记录：异动记录与患病记录整条按表单更新（创建时间、患病记录的离校日期以隐藏域带回） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改残疾患病记录</title>
</head>
<body>
<h3>修改残疾患病记录</h3>
<form action="<%=a%>_updateIllNess.action" method="post">
<s:hidden name="stuId"/><input type="hidden" name="enableId" value="1">
<s:hidden name="stuRollVO.nusb.usbId"/><s:hidden name="stuRollVO.nusb.usbStudent"/><s:hidden name="stuRollVO.nusb.usbOldstudentno"/><s:hidden name="stuRollVO.nusb.usbOldclass"/><s:hidden name="stuRollVO.nusb.usbOldgrade"/><s:hidden name="stuRollVO.nusb.usbEnable"/><input type="hidden" name="stuRollVO.nusb.usbCreatetime" value="<s:date name="stuRollVO.nusb.usbCreatetime" format="yyyy-MM-dd'T'HH:mm:ss"/>">
<s:hidden name="stuRollVO.nusbi.usbiId"/><input type="hidden" name="stuRollVO.nusbi.nbcUcSBeadroll.usbId" value="<s:property value="stuRollVO.nusb.usbId"/>"><s:hidden name="stuRollVO.nusbi.usbiStudent"/><s:hidden name="stuRollVO.nusbi.usbiEnable"/><s:hidden name="stuRollVO.nusbi.usbiWhither"/><input type="hidden" name="stuRollVO.nusbi.usbiLeaveschooldate" value="<s:date name="stuRollVO.nusbi.usbiLeaveschooldate" format="yyyy-MM-dd"/>"><input type="hidden" name="stuRollVO.nusbi.usbiCreatetime" value="<s:date name="stuRollVO.nusbi.usbiCreatetime" format="yyyy-MM-dd'T'HH:mm:ss"/>">
<table>
<tr><td>异动类型</td><td><s:select name="stuRollVO.nusb.usbSort" list="stuRollVO.listRollType" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>异动日期</td><td><input name="stuRollVO.nusb.usbChangedate" value="<s:property value="#changeDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>学年</td><td><s:select name="stuRollVO.nusb.usbSemester" list="stuRollVO.listSchoolYear" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>批准日期</td><td><input name="stuRollVO.nusb.usbApprovedate" value="<s:property value="#approveDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>离校日期</td><td><input name="stuRollVO.nusb.usbLeavedate" value="<s:property value="#leaveDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>原因</td><td><s:textfield name="stuRollVO.nusb.usbReason"/></td></tr>
<tr><td>批准文号</td><td><s:textfield name="stuRollVO.nusb.usbApprovedoc"/></td></tr>
<tr><td>转入前学校</td><td><s:textfield name="stuRollVO.nusb.usbOrigin"/></td></tr>
<tr><td>转去学校</td><td><s:textfield name="stuRollVO.nusb.usbChangewhither"/></td></tr>
<tr><td>去向</td><td><s:select name="stuRollVO.nusb.usbWhither" list="stuRollVO.listGoPlace" listKey="udDictid" listValue="udDictname"/></td></tr>
<tr><td>备注</td><td><s:textfield name="stuRollVO.nusb.usbNote"/></td></tr>
<tr><td>病休日期</td><td><input name="stuRollVO.nusbi.usbiBreakstudydate" value="<s:property value="#breakDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>返校日期</td><td><input name="stuRollVO.nusbi.usbiBackschooldate" value="<s:property value="#backDate"/>" placeholder="yyyy-MM-dd"></td></tr>
<tr><td>病休地址</td><td><s:textfield name="stuRollVO.nusbi.usbiAddress"/></td></tr>
<tr><td>病休医院</td><td><s:textfield name="stuRollVO.nusbi.usbiHospital"/></td></tr>
<tr><td>医院证明</td><td><s:textfield name="stuRollVO.nusbi.usbiProve"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
