<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 联系人列表 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>联系人</title>
</head>
<body>
<h3>联系人</h3>
<p><a href="<%=a%>_readyAddLinkInfo.action?stuId=${stuId}">添加联系人</a></p>
<table border="1">
<tr><th>关系</th><th>姓名</th><th>电话</th><th>地址</th><th>邮编</th><th>电子邮箱</th><th>操作</th></tr>
<s:iterator value="qr.resultList">
<tr><td><s:property value="relation"/></td><td><s:property value="parentsName"/></td><td><s:property value="phone"/></td><td><s:property value="address"/></td><td><s:property value="postId"/></td><td><s:property value="email"/></td>
<td><a href="<%=a%>_readyUpdateLinkInfo.action?parentsId=${parentsId}&amp;stuId=${stuId}">修改</a>
<a href="<%=a%>_deleteLinkInfo.action?parentsId=${parentsId}&amp;stuId=${stuId}" onclick="return confirm(&#39;删除？&#39;)">删除</a></td></tr>
</s:iterator>
</table>
</body>
</html>
