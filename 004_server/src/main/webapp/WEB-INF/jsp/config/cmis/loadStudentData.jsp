<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- CMIS 班级已载入 UC（年级、班级及 t_uc_cmis 对应） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>CMIS 载入</title>
</head>
<body>
<p>CMIS 班级 <s:property value="classCmisId"/>（年级 <s:property value="gradeCmisId"/>）已载入 UC 学制 <s:property value="edusysUcId"/>。</p>
<p><a href="cmisDataManage_selectClasses.action?edusyCmisId=<s:property value="edusyCmisId"/>&gradeCmisId=<s:property value="gradeCmisId"/>&edusysUcId=<s:property value="edusysUcId"/>">返回班级</a></p>
</body>
</html>
