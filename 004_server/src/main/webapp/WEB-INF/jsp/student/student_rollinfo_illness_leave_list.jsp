<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 某生的残疾患病记录（enableId=1 为有效记录） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>残疾患病</title>
</head>
<body>
<h3>残疾患病</h3>
<p>学生：<s:property value="stuBaseInfoVO.nuues.uuesName"/> <a href="<%=a%>_readyTOAddIllNess.action?stuId=${stuId}&amp;enableId=1">添加</a></p>
<table border="1">
<tr><th>病休日期</th><th>返校日期</th><th>病休地址</th><th>医院</th><th>医院证明</th><th>去向</th><th>操作</th></tr>
<s:iterator value="qr.resultList">
<tr><td><s:date name="nusbi.usbiBreakstudydate" format="yyyy-MM-dd"/></td><td><s:date name="nusbi.usbiBackschooldate" format="yyyy-MM-dd"/></td><td><s:property value="nusbi.usbiAddress"/></td><td><s:property value="nusbi.usbiHospital"/></td><td><s:property value="nusbi.usbiProve"/></td><td><s:property value="goPlaceName"/></td>
<td><a href="<%=a%>_readyToUpdateIllNess.action?rollId=${nusbi.usbiId}&amp;stuId=${stuId}&amp;enableId=1">修改</a>
<a href="<%=a%>_deleteIllNess.action?rollId=${nusbi.usbiId}&amp;stuId=${stuId}&amp;enableId=1" onclick="return confirm(&#39;删除？&#39;)">删除</a></td></tr>
</s:iterator>
</table>
</body>
</html>
