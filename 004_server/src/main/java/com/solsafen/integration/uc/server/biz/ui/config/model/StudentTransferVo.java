/*
 * Groups one student's related records into a single holder so they travel together: the student
 * expansion record, its class, its family base, and the lists of family members, parents and
 * first-aid entries. Single parts are held as plain references and one-to-many parts as lists.
 * Setters store exactly what they are given, with no copying, null defaults or consistency checks
 * between the parts. Each getter therefore returns null until its setter has been called.
 */
package com.solsafen.integration.uc.server.biz.ui.config.model;

import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.util.List;

public class StudentTransferVo {


    private NbcUcUserExpandStudent student;
    private List<NbcUcFamilymember> members;
    private NbcUcFamilybase familybase;
    private List<NbcUcUserExpandParent> parents;
    private List<TUcSFirstaid> aids;
    private NbcUcClass nbcClass;


    public NbcUcUserExpandStudent getStudent() {
        return student;
    }

    public void setStudent(NbcUcUserExpandStudent student) {
        this.student = student;
    }

    public List<NbcUcFamilymember> getMembers() {
        return members;
    }

    public void setMembers(List<NbcUcFamilymember> members) {
        this.members = members;
    }

    public NbcUcFamilybase getFamilybase() {
        return familybase;
    }

    public void setFamilybase(NbcUcFamilybase familybase) {
        this.familybase = familybase;
    }

    public List<NbcUcUserExpandParent> getParents() {
        return parents;
    }

    public void setParents(List<NbcUcUserExpandParent> parents) {
        this.parents = parents;
    }

    public List<TUcSFirstaid> getAids() {
        return aids;
    }

    public void setAids(List<TUcSFirstaid> aids) {
        this.aids = aids;
    }

    public NbcUcClass getNbcClass() {
        return nbcClass;
    }

    public void setNbcClass(NbcUcClass nbcClass) {
        this.nbcClass = nbcClass;
    }


}
