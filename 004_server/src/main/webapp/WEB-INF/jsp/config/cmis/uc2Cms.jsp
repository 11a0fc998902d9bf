<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- UC→CMIS 结果：1 完成，0 写入失败（已回滚），-2 CMIS 已有 1 年级，不导入 --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>UC → CMIS</title>
</head>
<body>
<s:if test="flag == -2"><p>CMIS 已有 1 年级，未导入。</p></s:if>
<s:elseif test="flag == 0"><p>写入 CMIS 失败，未导入。</p></s:elseif>
<s:else><p>UC 学制 <s:property value="edusysUcId"/> 的 1 年级学生已写入 CMIS 学制 <s:property value="edusyCmisId"/>。</p></s:else>
<p><a href="cmisDataManage_index.action">返回</a></p>
</body>
</html>
