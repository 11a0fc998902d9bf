/*
 * Turns each stored nation-code record into a leaf node of a flat UI tree list, using the record's
 * id as the node id and its name as the node text.
 */
package com.solsafen.integration.uc.server.biz.ui.nationcode;

import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;

import java.util.ArrayList;
import java.util.List;

public class UINationCodeBiz extends UIBaseBiz {


     public final List loadDepartmentStructWithoutUserJson() {

         List listTree=new ArrayList();
         List<NbcUcNationcode> lstnunc=getBizProxy().getNationcodeBiz().findNbcUcNationcodeAll();
         for (NbcUcNationcode nudt : lstnunc) {
                        TreeNodeVO tnvo=new TreeNodeVO();
                        // The id is converted with toString, so a record with a null id throws
                        // NullPointerException and no list is returned.
                        tnvo.setId(nudt.getUnId().toString());
                             tnvo.setText(nudt.getUnName());
                             tnvo.setLeaf(true);
                        listTree.add(tnvo);
                    }
          return listTree ;
     }
}
