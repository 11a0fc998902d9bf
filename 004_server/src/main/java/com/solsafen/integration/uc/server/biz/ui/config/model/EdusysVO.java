/*
 * Plain bean holding id, cmisId, levelCode, inschoolAge and edusysName through getters and setters
 * only, with no validation or defaults. Unlike DepartmentVO, cmisId here is a String, so the two
 * beans cannot share a numeric id mapping directly.
 */
package com.solsafen.integration.uc.server.biz.ui.config.model;

public class EdusysVO {
	private String id;
	private String cmisId;
	private String levelCode;
	private int  inschoolAge;
	private String edusysName;
    public String getId(){
        return this.id;
    }
    public void setId(String id){
        this.id=id;
    }
    public String getCmisId(){
        return this.cmisId;
    }
    public void setCmisId(String id){
        this.cmisId=id;
    }
    public String getLevelCode(){
        return this.levelCode;
    }
    public void setLevelCode(String code){
        this.levelCode=code;
    }
    public int getInschoolAge(){
        return this.inschoolAge;
    }
    public void setInschoolAge(int age){
        this.inschoolAge=age;
    }
    public String getEdusysName(){
        return this.edusysName;
    }
    public void setEdusysName(String name){
        this.edusysName=name;
    }

}
