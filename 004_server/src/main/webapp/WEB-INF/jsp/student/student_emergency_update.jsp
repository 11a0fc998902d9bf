<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 修改紧急救护信息：该生没有记录时新建 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改紧急救护信息</title>
</head>
<body>
<h3>修改紧急救护信息</h3>
<form action="<%=a%>_updateEmge.action" method="post">
<s:hidden name="stuState"/><s:hidden name="stuId"/>
<input type="hidden" name="stuEmergencyVO.tfi.fkTUcStudentId" value="<s:property value="stuId"/>">
<table>
<tr><td>学生</td><td><s:property value="stuEmergencyVO.name"/></td></tr>
<tr><td>血型</td><td><s:textfield name="stuEmergencyVO.tfi.tusfBloodtype"/></td></tr>
<tr><td>过敏史</td><td><s:textfield name="stuEmergencyVO.tfi.tusfAllergichistory"/></td></tr>
<tr><td>病历</td><td><s:textfield name="stuEmergencyVO.tfi.tusfMedicalrecord"/></td></tr>
<tr><td>紧急联系电话</td><td><s:textfield name="stuEmergencyVO.tfi.tusfTelephone"/></td></tr>
<tr><td>紧急联系人</td><td><s:textfield name="stuEmergencyVO.tfi.tusfLinkinfo"/></td></tr>
<tr><td>备注</td><td><s:textfield name="stuEmergencyVO.tfi.tusfNote"/></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body>
</html>
