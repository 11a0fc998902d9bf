<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 毕业生：按学年、就读方式、姓名查询（graduation），每行可改就读方式与毕业情况描述（json/ajaxGraduation_modifyGraduation） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>毕业生</title>
</head>
<body>
<h3>毕业生</h3>
<form action="graduation_graduation.action" method="post">
	学年 <input name="tucgSchoolyear" list="years" value="<s:property value="tucgSchoolyear"/>">
	<datalist id="years"><s:iterator value="graduationvo.svo"><option value="<s:property value="usSchoolYear"/>"></option></s:iterator></datalist>
	就读方式 <s:select name="tucgModetype" list="graduationvo.listModeType" listKey="udDictcode" listValue="udDictname" headerKey="" headerValue="全部"/>
	姓名 <input name="stuName" value="<s:property value="stuName"/>">
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="counts"/> 人</p>
<table border="1">
	<tr><th>学号</th><th>姓名</th><th>学年</th><th>就读方式</th><th>毕业情况描述</th><th>修改</th></tr>
	<s:iterator value="qr.resultList">
	<tr>
		<td><s:property value="tucgSno"/></td>
		<td><s:property value="tucgSname"/></td>
		<td><s:property value="tucgSchoolyear"/></td>
		<td><s:property value="tucgModetypeName"/></td>
		<td><s:property value="tucgNote"/></td>
		<td>
			<form action="json/ajaxGraduation_modifyGraduation.action" method="post">
				<input type="hidden" name="pkTucgId" value="<s:property value="pkTucgId"/>">
				<s:select name="tucgModetype" list="graduationvo.listModeType" listKey="udDictcode" listValue="udDictname" value="tucgModetype"/>
				<input name="tucgNote" value="<s:property value="tucgNote"/>">
				<input type="submit" value="保存">
			</form>
		</td>
	</tr>
	</s:iterator>
</table>
<s:if test="pager.offset > 0">
	<a href="graduation_graduation.action?pager.offset=<s:property value="pager.offset - 10"/>&tucgSchoolyear=<s:property value="tucgSchoolyear"/>&tucgModetype=<s:property value="tucgModetype"/>&stuName=<s:property value="stuName"/>">上一页</a>
</s:if>
<s:if test="pager.offset + 10 < counts">
	<a href="graduation_graduation.action?pager.offset=<s:property value="pager.offset + 10"/>&tucgSchoolyear=<s:property value="tucgSchoolyear"/>&tucgModetype=<s:property value="tucgModetype"/>&stuName=<s:property value="stuName"/>">下一页</a>
</s:if>
</body>
</html>
