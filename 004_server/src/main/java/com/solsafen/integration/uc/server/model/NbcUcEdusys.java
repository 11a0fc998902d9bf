/*
 * Serializable record keyed by the string ueId, holding scalar fields plus two raw Sets,
 * nbcUcBusinessElements and nbcUcDepartmentElements, that tie it to collections of other objects.
 * Scalars and sets are stored and returned by reference through plain getters and setters, so the
 * object's state is whatever its callers last wrote, and nothing here keeps the two sets
 * consistent with each other.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class NbcUcEdusys  implements Serializable {

	/**
	 * Changing this value stops older serialized copies from deserializing.
	 */
	private static final long serialVersionUID = -1844648426419774319L;
	private String ueId;
     private Integer ueLength;
     private String ueName;
     private String ueTypeCode;
     private Integer ueInschoolage;
     private String ueManager;
     private Integer ueEnable;
     private String ueNote;
     /**
      * Starts as an empty HashSet with initial capacity 0, so a bean built by the no-argument or
      * id constructor returns an empty set instead of null; the raw Set type lets elements of any
      * class be added without a compile error.
      */
     private Set nbcUcBusinessElements = new HashSet(0);
     private Set nbcUcDepartmentElements = new HashSet(0);

    public NbcUcEdusys() {
    }

	public NbcUcEdusys(String ueId) {
        this.ueId = ueId;
    }
    /**
     * Replaces both default sets with the passed references, so passing null leaves the getters
     * returning null, and later changes to the caller's sets show up in this object.
     */
    public NbcUcEdusys(String ueId, Integer ueLength, String ueName, String ueTypeCode, Integer ueInschoolage, String ueManager, Integer ueEnable, String ueNote, Set nbcUcBusinessElements, Set nbcUcDepartmentElements) {
       this.ueId = ueId;
       this.ueLength = ueLength;
       this.ueName = ueName;
       this.ueTypeCode = ueTypeCode;
       this.ueInschoolage = ueInschoolage;
       this.ueManager = ueManager;
       this.ueEnable = ueEnable;
       this.ueNote = ueNote;
       this.nbcUcBusinessElements = nbcUcBusinessElements;
       this.nbcUcDepartmentElements = nbcUcDepartmentElements;
    }
   
    public String getUeId() {
        return this.ueId;
    }
    
    public void setUeId(String ueId) {
        this.ueId = ueId;
    }
    public Integer getUeLength() {
        return this.ueLength;
    }
    
    public void setUeLength(Integer ueLength) {
        this.ueLength = ueLength;
    }
    public String getUeName() {
        return this.ueName;
    }
    
    public void setUeName(String ueName) {
        this.ueName = ueName;
    }
    public String getUeTypeCode() {
        return this.ueTypeCode;
    }
    
    public void setUeTypeCode(String ueTypeCode) {
        this.ueTypeCode = ueTypeCode;
    }
    public Integer getUeInschoolage() {
        return this.ueInschoolage;
    }
    
    public void setUeInschoolage(Integer ueInschoolage) {
        this.ueInschoolage = ueInschoolage;
    }
    public String getUeManager() {
        return this.ueManager;
    }
    
    public void setUeManager(String ueManager) {
        this.ueManager = ueManager;
    }
    public Integer getUeEnable() {
        return this.ueEnable;
    }
    
    public void setUeEnable(Integer ueEnable) {
        this.ueEnable = ueEnable;
    }
    public String getUeNote() {
        return this.ueNote;
    }
    
    public void setUeNote(String ueNote) {
        this.ueNote = ueNote;
    }
    /**
     * Returns the live set rather than a copy; adding or removing elements through it changes this
     * object's contents directly.
     */
    public Set getNbcUcBusinessElements() {
        return this.nbcUcBusinessElements;
    }
    
    public void setNbcUcBusinessElements(Set nbcUcBusinessElements) {
        this.nbcUcBusinessElements = nbcUcBusinessElements;
    }
    public Set getNbcUcDepartmentElements() {
        return this.nbcUcDepartmentElements;
    }
    
    public void setNbcUcDepartmentElements(Set nbcUcDepartmentElements) {
        this.nbcUcDepartmentElements = nbcUcDepartmentElements;
    }
}
