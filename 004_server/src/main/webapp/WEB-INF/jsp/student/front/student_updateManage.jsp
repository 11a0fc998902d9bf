<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- 前台：修改学生各项信息的入口（各项保存后回到本页） --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改学生信息</title>
</head>
<body>
<h3>修改学生信息</h3>
<p>
<a href="studentManage_readyUpdateStudentBaseInfoByStuId.action?stuId=${stuId}&amp;stuState=${stuState}">基本信息</a> |
<a href="studentManage_findSchoolRollUpdateByStuId.action?stuId=${stuId}&amp;stuState=${stuState}">学籍</a> |
<a href="studentManage_readyUpdataStuFamilyBaseData.action?stuId=${stuId}&amp;stuState=${stuState}">家庭</a> |
<a href="studentManage_findFamilyMember.action?stuId=${stuId}">家庭成员</a> |
<a href="studentManage_findLinkInfo.action?stuId=${stuId}">联系人</a> |
<a href="studentManage_readyUpdateSource.action?stuId=${stuId}&amp;stuState=${stuState}">来源</a> |
<a href="studentManage_findBeadRollByStudId.action?stuId=${stuId}&amp;enableId=1">学籍异动</a> |
<a href="studentManage_findRollIllNessByStuId.action?stuId=${stuId}&amp;enableId=1">残疾患病</a> |
<a href="studentManage_findEmergencyById.action?stuId=${stuId}&amp;stuState=${stuState}">紧急救护</a> |
<a href="studentManage_findAllStudentBaseInfo.action?stuState=${stuState}">返回列表</a> |
<a href="studentManage_findStudentBaseInfoDetailByStuId.action?stuId=${stuId}">查看</a>
</p>
</body>
</html>
