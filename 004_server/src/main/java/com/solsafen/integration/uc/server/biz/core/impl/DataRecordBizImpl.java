/*
 * Builds nodes for lazily expanded trees over the student and teacher records tied to an operator
 * id. findExcelStuTrees reads the depth of the requested node from the number of "_"-separated
 * segments in its id and returns the next level: stages, then grades, then classes, then student
 * leaves. Each child id is the parent id plus "_" and a "tag|value" segment, so every later
 * request carries the whole path. findExcelTeaTrees returns one flat list of teacher leaves for
 * any non-empty id.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.DataRecordBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataRecordBizImpl extends BaseBizImpl implements DataRecordBiz{

	@Override
	public List<TreeNodeVO> findExcelStuTrees(String id,String operId) {
		List<TreeNodeVO> treeNodeList = new ArrayList<TreeNodeVO>();
		if(id==null||id.equals("")){
			return treeNodeList;
		}
		// For example, the root id "root" expands to "root_e|A", then "root_e|A_g|7", then
		// "root_e|A_g|7_c|2"; an id made only of underscores splits into zero segments and yields
		// an empty list.
		String[] text = id.split("_");
		if(text.length>0){
			switch (text.length) { 
   		    case 1: 
   		    	 //根节点,展开所有学段
   		    	 String[] value = text[0].split("\\|");
   		    	 String rfix = value[0];
				 List<String> elList = getHibernatedao().getNbcUcDataStudentRecordDao().findEdusysLevels(operId);
				 if(elList!=null&&elList.size()>0){
					 for(String el:elList){
							TreeNodeVO node = new TreeNodeVO();
							String idStr = id+"_"+"e|"+el;
							node.setId(idStr);
							node.setText(el+"学段");
							node.setLeaf(false);
							treeNodeList.add(node);
					 }
				 }
	 			   break;
     		case 2:
     			//已有学段,展开学段下面的 年级
   		    	String[] evalue = null;
   		    	String[] ee = text[0].split("\\|");
    		    evalue = text[1].split("\\|");
    		    // Only the value after "|" in segment 1 is used, so every segment after the root
    		    // must contain "|", or indexing [1] throws.
    		    List<String> glList = getHibernatedao().getNbcUcDataStudentRecordDao().findGradeNumsByELevel(evalue[1],operId);
   		    	if(glList!=null&&glList.size()>0){
     		    		 for(String gl:glList){
     		    			TreeNodeVO node = new TreeNodeVO();
 								String idStr = id+"_"+"g|"+gl;
 								node.setId(idStr);
 								node.setText(gl+"年级");
 								node.setLeaf(false);
 								treeNodeList.add(node);
    		    		 }
     		    	}
    		    break; 
     		case 3:
     			//已有学段+年级,展开年级下面的 班级
   		    	 String[] zvalue = null;
   		    	 String[] zz = text[0].split("\\|");
   		    	 String[] hh = text[1].split("\\|");
    		     zvalue = text[2].split("\\|");
    		     // Filters by the stage value in segment 1 and the grade value in segment 2.
    		     List<String> clList = getHibernatedao().getNbcUcDataStudentRecordDao().findClassSerialByELevelAndGNum(hh[1],zvalue[1],operId);
   		    	 if(clList!=null&&clList.size()>0){
     		    		 for(String cl:clList){
     		    			TreeNodeVO node = new TreeNodeVO();
 								String idStr = id+"_"+"c|"+cl;
 								node.setId(idStr);
 								node.setText(cl+"班级");
 								node.setLeaf(false);
 								treeNodeList.add(node);
    		    		 }
     		    	}
   		    	 break;
     		 case 4:
     			//学段、年级、班级都有,展开班级的 所有学生
  		    	 String[] xvalue = null;
  		    	 String[] xx = text[0].split("\\|");
  		    	 String[] zzz = text[1].split("\\|");
  		    	 String[] zzzz = text[2].split("\\|");
   		    	 xvalue = text[3].split("\\|");
   		    	 // Each result row is an Object[] with the student id at 0 and the name at 1; rows
   		    	 // without an id produce no node.
   		    	 List stList = getHibernatedao().getNbcUcDataStudentRecordDao().findStudentlByELevelAndGNumAndCserial(zzz[1],zzzz[1],xvalue[1],operId);
    		     if(stList!=null&&!stList.isEmpty()){
   		    		 Iterator it = stList.iterator();
   		    		 while (it.hasNext()) {
						Object[] le = (Object[]) it.next();
						String pid = (String)le[0];
						String name = (String)le[1];
						if(pid==null||pid.equals("")){
							
						}else{
							TreeNodeVO node = new TreeNodeVO();
							// Leaves use the bare student id rather than a path, and isLeaf true
							// stops any further expansion.
							node.setId(pid);
							node.setText(name);
							node.setLeaf(true);
							treeNodeList.add(node);
						}
					}
   		    	 }
    		     break;
    		 // Ids with more than four segments return an empty list.
    		 default:
   		    	  System.out.println("error"); 
   		    	  break; 
    	   } 
		}
		return treeNodeList;
	}

	@Override
	public List<TreeNodeVO> findExcelTeaTrees(String id,String operId) {
		List<TreeNodeVO> treeNodeList = new ArrayList<TreeNodeVO>();
		if(id==null||id.equals("")){
			return treeNodeList;
		}
		// The id only has to be non-empty; the teachers come from operId alone, keyed by employee
		// id and name.
		List<Map<String, String>> teaList = getHibernatedao().getNbcUcDataTeacherRecordDao().findSummaryDataInfo(operId);
		if(teaList!=null&&!teaList.isEmpty()){
	   		 Iterator it = teaList.iterator();
	   		 while (it.hasNext()) {
	   			 Map<String,String> map = (Map<String, String>) it.next();
	   			 String pid = map.get("t_baseinfo_employeeid");
	   			 String name = map.get("t_baseinfo_name");
	   			 TreeNodeVO node = new TreeNodeVO();
				 node.setId(pid);
				 node.setText(name);
				 node.setLeaf(true);
				 treeNodeList.add(node);
				}
	   	 }
		return treeNodeList;
	}
}
