/*
 * Builds the TreeNodeVO lists for a tree of edusys, grade and class nodes that loads one level at
 * a time. Each node id carries its path: "<edusysId>_edusys", "<edusysId>_grade_<n>" or
 * "<edusysId>_class_<classId>". A request splits the id into runs of letters and digits, and the
 * second run selects which level to load next. loadTree goes down to class leaves, while
 * loadTreeGrade stops at grade leaves.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass;

import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

import java.util.ArrayList;
import java.util.List;

public class UIGradeClassBiz extends UIBaseBiz {

	public List loadTree(String id) {
		// For "12_grade_3" the runs are "12", "grade" and "3": run 0 is the edusys id, run 1 the
		// node kind and run 2 the grade number.
		List listm = BaseUtil.matcher("[a-zA-Z\\d]+", id);
		List returnList = new ArrayList();
		// "root" asks for the top level and lists every edusys. An id with one run or fewer, or
		// with another kind such as "class", gives an empty list.
		if (id.trim().equals("root")) {
			List<NbcUcEdusys> list = super.bizProxy.getEdusysBiz().loadEdusys()
					.getResultList();
			for (NbcUcEdusys nue : list) {
				TreeNodeVO tnvo = new TreeNodeVO();
				tnvo.setId(nue.getUeId() + "_" + "edusys");
				tnvo.setText(nue.getUeName());
				tnvo.setLeaf(false);
				returnList.add(tnvo);
			}
		}else if(listm.size()>1){
			if(listm.get(1).equals("edusys")){
				List<NbcUcClass> glist = super.bizProxy.getGradeBiz().loadGradeByEduSysId((String) listm.get(0));
				for(NbcUcClass nuc : glist){
					TreeNodeVO tnvo = new TreeNodeVO();
					tnvo.setId(nuc.getUucEdusys()+"_"+"grade_"+nuc.getUucGrade());
					tnvo.setText(nuc.getUucGrade()+"年级");
					tnvo.setLeaf(false);
					returnList.add(tnvo);
				}
			}else if(listm.get(1).equals("grade")){
				// The grade number is parsed from run 2, so an id of the form "<edusysId>_grade"
				// with no number throws.
				List<NbcUcClass> clist = super.bizProxy.getClassBiz().loadClasses((String)listm.get(0), Integer.parseInt(listm.get(2).toString()));
				for(NbcUcClass nuc : clist){
					TreeNodeVO tnvo = new TreeNodeVO();
					tnvo.setId(nuc.getUucEdusys()+"_"+"class_"+nuc.getUucId());
					tnvo.setText(nuc.getUucClassName());
					// Class nodes are leaves, so the tree never asks for anything below them.
					tnvo.setLeaf(true);
					returnList.add(tnvo);
				}
			}
		}
		return returnList;
	}
	public List loadTreeGrade(String id) {
		List listm = BaseUtil.matcher("[a-zA-Z\\d]+", id);
		List returnList = new ArrayList();
		if (id.trim().equals("root")) {
			List<NbcUcEdusys> list = super.bizProxy.getEdusysBiz().loadEdusys()
					.getResultList();
			for (NbcUcEdusys nue : list) {
				TreeNodeVO tnvo = new TreeNodeVO();
				tnvo.setId(nue.getUeId() + "_" + "edusys");
				tnvo.setText(nue.getUeName());
				tnvo.setLeaf(false);
				returnList.add(tnvo);
			}
		}else if(listm.size()>1){
			if(listm.get(1).equals("edusys")){
				List<NbcUcClass> glist = super.bizProxy.getGradeBiz().loadGradeByEduSysId((String) listm.get(0));
				for(NbcUcClass nuc : glist){
					TreeNodeVO tnvo = new TreeNodeVO();
					// The id of a grade node here is only the grade number, with no edusys id.
					// These nodes are leaves and are never sent back for expansion.
					tnvo.setId(nuc.getUucGrade().toString());
					tnvo.setText(nuc.getUucGrade()+"年级");
					tnvo.setLeaf(true);
					returnList.add(tnvo);
				}
			}
		}
		return returnList;
	}

	public List loadGradeNode() {
		
		return null;
	}
}
