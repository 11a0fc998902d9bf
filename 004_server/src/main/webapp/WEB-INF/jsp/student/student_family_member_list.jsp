<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 家庭成员列表 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>家庭成员</title>
</head>
<body>
<h3>家庭成员</h3>
<p>学生：<s:property value="stuBaseInfoVO.nuues.uuesName"/> <a href="<%=a%>_readyAddFamilyMemberInfo.action?stuId=${stuId}">添加家庭成员</a></p>
<table border="1">
<tr><th>关系</th><th>姓名</th><th>工作单位</th><th>电话</th><th>操作</th></tr>
<s:iterator value="qr.resultList">
<tr><td><s:property value="relation"/></td><td><s:property value="parentsName"/></td><td><s:property value="companyName"/></td><td><s:property value="phone"/></td>
<td><a href="<%=a%>_findExtendFamilyByParentsId.action?parentsId=${parentsId}&amp;stuId=${stuId}">修改</a>
<a href="<%=a%>_deleteFamilyMemberInfo.action?parentsId=${parentsId}&amp;stuId=${stuId}" onclick="return confirm(&#39;删除？&#39;)">删除</a></td></tr>
</s:iterator>
</table>
</body>
</html>
