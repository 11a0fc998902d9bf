<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 某生的学籍异动记录（enableId=1 为有效记录） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学籍异动</title>
</head>
<body>
<h3>学籍异动</h3>
<p>学生：<s:property value="stuBaseInfoVO.nuues.uuesName"/> <a href="<%=a%>_readyAddBeadRoll.action?stuId=${stuId}&amp;enableId=1">添加异动</a></p>
<table border="1">
<tr><th>类型</th><th>学年</th><th>异动日期</th><th>原因</th><th>去向</th><th>原学号</th><th>操作</th></tr>
<s:iterator value="qr.resultList">
<tr><td><s:property value="rollTypeName"/></td><td><s:property value="schoolYearName"/></td><td><s:date name="nusb.usbChangedate" format="yyyy-MM-dd"/></td><td><s:property value="nusb.usbReason"/></td><td><s:property value="goPlaceName"/></td><td><s:property value="nusb.usbOldstudentno"/></td>
<td><a href="<%=a%>_readyUpdateBeadRoll.action?rollId=${nusb.usbId}&amp;stuId=${stuId}&amp;enableId=1">修改</a>
<a href="<%=a%>_deleteBeadRoll.action?rollId=${nusb.usbId}&amp;stuId=${stuId}&amp;enableId=1" onclick="return confirm(&#39;删除？&#39;)">删除</a></td></tr>
</s:iterator>
</table>
</body>
</html>
