/*
 * Builds one level of a lazily loaded grade-class-student tree for the first education system that
 * the edusys DAO returns. The caller passes "root" to get grade nodes, then passes a node id back
 * to expand it: ids beginning with "gc|" list that grade's classes, and ids beginning with "cc|"
 * list that class's students. Nodes with no children get a "g|" or "c|" prefix and are marked as
 * leaves, so they are not expanded.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.ClassDao;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.EdusysDao;
import com.solsafen.integration.uc.client.dao.StudentDao;
import com.solsafen.integration.uc.client.dao.UserDao;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcEdusys;
import com.solsafen.integration.uc.client.vo.NbcUcGrade;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;
import com.solsafen.integration.uc.client.vo.NbcUcTreeNode;

import java.util.ArrayList;
import java.util.List;

public class TreeGradeClassStudentService {
	private EdusysDao edusysDao = (EdusysDao) DaoFactory.getDao("edusysDao");
	private ClassDao classDao = (ClassDao) DaoFactory.getDao("classDao");
	private StudentDao studentDao = (StudentDao) DaoFactory.getDao("studentDao");
	private UserDao userDao = (UserDao) DaoFactory.getDao("userDao"); // 用户的Dao实例
	
	//查询第一个学段下年级-班级-学生树形结构，根节点为root
	    public List<NbcUcTreeNode> queryTreeGradeClassStudents(String nodeId) {
	    	
	        if (StringUtils.checkNull(nodeId)) {
	            throw new BusinessException("根节点不能为空!");
	        }	
		 List<NbcUcTreeNode> treeNodeList = new ArrayList<NbcUcTreeNode>();	        
	        List<NbcUcEdusys> edusysList = edusysDao.queryEdusys();	        
	        // Only the first education system is used, so the DAO must return at least one row.
	        String strEdusys = edusysList.get(0).getId();
	        
	        // 查询根节点下的年级列表
	        if(nodeId.trim().equals("root")){
	        	List <NbcUcGrade> lstnug = classDao.queryGradeList(strEdusys);
	        	for(NbcUcGrade nug : lstnug){
	        		NbcUcTreeNode node = new NbcUcTreeNode();  
	        		// gradeNum must parse as an integer, and the class count decides whether the
	        		// grade can be expanded. For example, grade number "3" with two classes gives
	        		// id "gc|3" and a non-leaf node, and with no classes it gives "g|3" and a
	        		// leaf.
	        		int icout=classDao.queryClassByCounts(strEdusys,Integer.parseInt(nug.getGradeNum()));
	        		String fix="g|";
	        		node.setLeaf(true);
	        		if(icout>0){
	        			fix="gc|";
	        			node.setLeaf(false);
	        		}            		
	        		String idStr = fix+nug.getGradeNum();
        			String name = nug.getGradeName();
        			node.setId(idStr);
        			node.setTitle(name);
        			treeNodeList.add(node);
	        	}	        		        	
	        }else{	            
	            // 节点id形如"前缀|值"：gc查询年级下的班级，cc查询班级下的学生
	        	String[] idStrs = nodeId.split("\\|");
	        	// The id must contain a "|", or reading the value part fails; for example, "gc|3"
	        	// splits into prefix "gc" and value "3".
	        	String prefix = idStrs[0];
	        	String value = idStrs[1];
	        	
        		if(prefix.trim().equals("gc")){        		
        			// The value part is parsed back into the grade number that was put into the id
        			// at the root level.
        			List<NbcUcClass> lstnuc = classDao.queryClassList(strEdusys, Integer.parseInt(value), null, null);
        			for(NbcUcClass nuc : lstnuc){

        				NbcUcTreeNode node = new NbcUcTreeNode();

        		    	// Each class's student list is loaded only to take its size, which applies
        		    	// the same leaf rule as for grades: a class with students gets "cc|" plus
        		    	// its id.
        		    	int icout=studentDao.queryStudentByClassId(nuc.getId()).size();
        		        String fix="c|";
        		        node.setLeaf(true);
        		        if(icout>0){
        	    			fix="cc|";
        	    			node.setLeaf(false);
        		        }            		
        		        String idStr = fix+nuc.getId();
            			String name = nuc.getClassName();
            			node.setId(idStr);
            			node.setTitle(name);
            			treeNodeList.add(node);
        			}
        		}else if(prefix.trim().equals("cc")){
        			// Student nodes use the student's pid as their id and are always leaves, so
        			// the tree ends at this level.
        			List<NbcUcStudent> lstnus = studentDao.queryStudentByClassId(value);
    				for(NbcUcStudent nus : lstnus){
			            NbcUcTreeNode node = new NbcUcTreeNode();   
			            node.setLeaf(true);
    					String idStr = nus.getPid();
    					String name = nus.getName();
    					node.setId(idStr);
    					node.setTitle(name);
    					treeNodeList.add(node);
    				}
        		}        
	        }
	        
	        // Any other prefix, such as "g" or "c" from a leaf node, returns an empty list.
	        return treeNodeList;
	    }
	    
}
