<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 前台：按在校状态（就读方式代码 inSchoolStatusCode）查在读学生 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>学生（按在校状态）</title>
</head>
<body>
<h3>学生（按在校状态）</h3>
<form action="studentManage_findStudentBaseInfo4InSchool.action" method="post">
<s:hidden name="stuState"/>
在校状态代码 <s:textfield name="inSchoolStatusCode"/> 班级（学制ID_class_班级ID）<s:textfield name="stuGradeClass"/> 姓名 <s:textfield name="stuName"/>
<input type="submit" value="查询">
</form>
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
<td><a href="studentManage_findStudentBaseInfoDetailByStuId4InScholl.action?stuId=${uues.uuesId}">查看</a></td>
</tr>
</s:iterator>
</table>
<form action="studentManage_findStudentBaseInfo4InSchool.action" method="post">
<s:hidden name="stuState"/><s:hidden name="stuGradeClass"/><s:hidden name="stuName"/><s:hidden name="inSchoolStatusCode"/>
共 <s:property value="counts"/> 条，第
<s:iterator begin="0" end="(counts - 1) / size" var="p"><button type="submit" name="pager.offset" value="<s:property value='#p * size'/>"><s:property value="#p + 1"/></button></s:iterator>
页
</form>
</body>
</html>
