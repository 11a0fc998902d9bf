/*
 * Plain bean carrying a department's string id, integer cmisId and name through getters and
 * setters, with no logic of its own.
 */
package com.solsafen.integration.uc.server.biz.ui.config.model;

public class DepartmentVO {
    private String id;
    private int cmisId;
    private String departmentName;


    public String getId(){
        return this.id;
    }
    public void setId(String id){
        this.id=id;
    }
    public int getCmisId(){
        return this.cmisId;
    }
    public void setCmisId(int cmisId){
        this.cmisId=cmisId;
    }
    public String getDepartmentName(){
        return this.departmentName;
    }
    public void setDepartmentName(String name){
        this.departmentName=name;
    }

}
