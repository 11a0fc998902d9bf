<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 紧急救护信息 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>紧急救护信息</title>
</head>
<body>
<h3>紧急救护信息</h3>
<table border="1">
<tr><td>学生</td><td><s:property value="stuEmergencyVO.name"/></td></tr>
<tr><td>血型</td><td><s:property value="stuEmergencyVO.tfi.tusfBloodtype"/></td></tr>
<tr><td>过敏史</td><td><s:property value="stuEmergencyVO.tfi.tusfAllergichistory"/></td></tr>
<tr><td>病历</td><td><s:property value="stuEmergencyVO.tfi.tusfMedicalrecord"/></td></tr>
<tr><td>紧急联系电话</td><td><s:property value="stuEmergencyVO.tfi.tusfTelephone"/></td></tr>
<tr><td>紧急联系人</td><td><s:property value="stuEmergencyVO.tfi.tusfLinkinfo"/></td></tr>
<tr><td>备注</td><td><s:property value="stuEmergencyVO.tfi.tusfNote"/></td></tr>
</table>
<a href="javascript:history.back()">返回</a>
</body>
</html>
