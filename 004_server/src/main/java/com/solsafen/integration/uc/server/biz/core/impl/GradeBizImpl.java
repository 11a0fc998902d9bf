/*
 * Builds the children of one node in a tree that is loaded a level at a time: root, then education
 * systems, then grades, then classes, then students. A node id is a path of "_"-separated
 * segments. Each level adds a segment of "e|", "g|" or "c|" plus a key. The segment count
 * therefore gives the depth, and the ancestors' keys are read back from the id itself. The two
 * other methods pass grade lookups straight to the class DAO.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.GradeBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;

import java.util.ArrayList;
import java.util.List;

public class GradeBizImpl extends BaseBizImpl implements GradeBiz {

    @Override
    public List<TreeNodeVO> findDBSubTrees(String id) {
        List<TreeNodeVO> treeNodeList = new ArrayList<TreeNodeVO>();
        if (null != id && !id.equals("")) {
            // Example: "root_e|E1_g|3" splits into three segments, so the class case runs for
            // education system "E1" and grade 3.
            String text[] = id.split("_");
            if (text.length > 0) {
                switch (text.length) {
                    case 1:
                        List<NbcUcEdusys> edusysList;
                        // The root level loads all education systems. Only those whose ueEnable
                        // equals 1 become children; the rest are skipped.
                        edusysList = this.getHibernatedao().getNbcUcEdusysDao()
                                .findAll(NbcUcEdusys.class).getResultList();
                        if (edusysList != null && edusysList.size() > 0) {
                            TreeNodeVO node = null;
                            for (NbcUcEdusys nbcUcEdusys : edusysList) {
                                if (nbcUcEdusys.getUeEnable() == 1) {
                                    node = new TreeNodeVO();

                                    String name = nbcUcEdusys.getUeName();
                                    // The child id extends the parent id, so "root" becomes
                                    // "root_e|E1". When that child is expanded, its id carries the
                                    // education system key back in.
                                    String idstr = id + "_" + "e|" + nbcUcEdusys.getUeId();
                                    node.setId(idstr);
                                    node.setText(name);
                                    node.setLeaf(false);
                                    treeNodeList.add(node);
                                }
                            }
                        }
                        break;
                    case 2://处理年级数据
                        String dvalue[] = text[0].split("\\|");
                        // split takes a regex, so the pipe is escaped. The segment "e|E1" gives
                        // evalue[1] = "E1", the key used in the query.
                        String evalue[] = text[1].split("\\|");
                        List<NbcUcClass> gradeList = this.getHibernatedao().getNbcUcClassDao().loadGradeByEduSysId(evalue[1]);
                        TreeNodeVO node = null;
                        if (gradeList != null && gradeList.size() > 0) {
                            for (NbcUcClass nbcUcClass : gradeList) {
                                node = new TreeNodeVO();
                                // The grade number is appended, giving for example
                                // "root_e|E1_g|3", and the node is shown as "3年级".
                                String idstr = id + "_" + "g|" + nbcUcClass.getUucGrade();
                                String name = nbcUcClass.getUucGrade() + "年级";
                                node.setId(idstr);
                                node.setText(name);
                                node.setLeaf(false);
                                treeNodeList.add(node);
                            }

                        }
                        break;
                    case 3://处理班级节点
                        dvalue = text[0].split("\\|");
                        evalue = text[1].split("\\|");
                        String gvalue[] = text[2].split("\\|");
                        List<NbcUcClass> classList = this.getHibernatedao().getNbcUcClassDao()
                                .loadClasses(evalue[1], Integer.parseInt(gvalue[1]));
                        if (classList != null && classList.size() > 0) {
                            for (NbcUcClass nbcUcClass : classList) {
                                node = new TreeNodeVO();
                                // The class id is appended so that the student level can read it
                                // from the fourth segment.
                                String idstr = id + "_" + "c|" + nbcUcClass.getUucId();
                                String name = nbcUcClass.getUucClassName();
                                node.setId(idstr);
                                node.setText(name);
                                node.setLeaf(false);
                                treeNodeList.add(node);
                            }
                        }
                        break;
                    case 4:
                        dvalue = text[0].split("\\|");
                        evalue = text[1].split("\\|");
                        gvalue = text[2].split("\\|");
                        String cvalue[] = text[3].split("\\|");
                        List<NbcUcClassStudents> classStudentsList = this.getHibernatedao().
                                getNbcUcClassStudentsDao().findStudentIdsByClassId(cvalue[1]);
                        if (classStudentsList != null && !classStudentsList.isEmpty()) {
                            TreeNodeVO nodeLast = null;
                            for (NbcUcClassStudents classStudents : classStudentsList) {
                                // Each enrolled student triggers its own lookup, so the query
                                // count grows with class size.
                                NbcUcUserStudent student = this.getHibernatedao().getNbcUcUserStudentDao()
                                        .retrieveNbcUcUserStudentById(classStudents.getUcuStudent());
                                nodeLast = new TreeNodeVO();
                                // Student nodes take the bare student id rather than a path. They
                                // are marked as leaves, so they are never expanded through this
                                // method.
                                String idstr = student.getNuusId();
                                String name = student.getNuusRealname();
                                nodeLast.setId(idstr);
                                nodeLast.setText(name);
                                nodeLast.setLeaf(true);
                                treeNodeList.add(nodeLast);
                            }
                        }
                        break;
                }
            }
        }
        return treeNodeList;
    }

    @Override
    public List<NbcUcClass> loadGradeByEduSysId(String id) {
        // Returns the grade rows of one education system, the same list the grade level of the
        // tree is built from.
        return this.getHibernatedao().getNbcUcClassDao().loadGradeByEduSysId(id);
    }

    @Override
    public NbcUcClass findGradeByEdusys(String edusys, int grade) {
        return this.getHibernatedao().getNbcUcClassDao().findGradeByEdusys(edusys, grade);
    }

}
