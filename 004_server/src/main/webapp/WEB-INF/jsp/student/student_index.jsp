<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ include file="act.jspf"%>
<%-- 学生基本信息列表：stuState 1002001 在读，其余离校；后台 student_ 与前台 studentManage_ 共用；账号已开通（SSO 状态 1）的行给关闭账号，其余给开户 --%>
<% String m = "findAllStudentBaseInfo"; %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学生基本信息</title>
</head>
<body>
<h3>学生基本信息（<s:if test="stuState == '1002001'">在读</s:if><s:else>离校</s:else>）</h3>
<form action="<%=a%>_findAllStudentBaseInfo.action" method="post">
<s:hidden name="stuState"/>
班级（学制ID_class_班级ID）<s:textfield name="stuGradeClass"/> 姓名 <s:textfield name="stuName"/>
<input type="submit" value="查询">
</form>
<p>
<s:if test="stuState == '1002001'"><a href="<%=a%>_readyToAddStudentBaseInfo.action?stuState=1002001">添加学生</a> |</s:if>
<a href="<%=a%>_accountAllOpen.action?stuState=${stuState}">全部开户</a> |
<a href="<%=a%>_accountAllprohibit.action?stuState=${stuState}">全部关闭账号</a>
<% if ("studentManage".equals(a)) { %>| <a href="<%=a%>_stuBaseInfoToExcel.action?stuState=${stuState}&amp;stuGradeClass=${stuGradeClass}&amp;stuName=${stuName}">导出Excel</a><% } %>
</p>
<table border="1">
<tr><th>学籍号</th><th>姓名</th><th>性别</th><th>民族</th><th>学制</th><th>年级</th><th>班级</th><th>操作</th></tr>
<s:iterator value="qr.resultList">
<tr>
<td><s:property value="uues.uuesStudentno"/></td>
<td><s:property value="uues.uuesName"/></td>
<td><s:property value="uues.uuesSex"/></td>
<td><s:property value="uues.uuesNationcode"/></td>
<td><s:property value="nue.ueName"/></td>
<td><s:property value="uucGrade"/></td>
<td><s:property value="uucClass"/></td>
<td>
<a href="<%=a%>_findStudentBaseInfoDetailByStuId.action?stuId=${uues.uuesId}">查看</a>
<% if ("studentManage".equals(a)) { %><a href="<%=a%>_stuUpdateManage.action?stuId=${uues.uuesId}&amp;stuState=${stuState}">修改</a><% } else { %><a href="<%=a%>_readyUpdateStudentBaseInfoByStuId.action?stuId=${uues.uuesId}&amp;stuState=${stuState}">修改</a><% } %>
<a href="<%=a%>_deleteStudentBaseInfo.action?stuId=${uues.uuesId}&amp;stuState=${stuState}" onclick="return confirm('删除该学生？')">删除</a>
<s:if test="uues.nbcUcUserStudent.nuusSSOState == 1"><a href="<%=a%>_stuAccountClose.action?stuId=${uues.uuesId}&amp;stuState=${stuState}">关闭账号</a></s:if>
<s:else><a href="<%=a%>_stuAccountOpen.action?stuId=${uues.uuesId}&amp;stuState=${stuState}">开户</a></s:else>
</td>
</tr>
</s:iterator>
</table>
<%@ include file="pager.jspf"%>
</body>
</html>
