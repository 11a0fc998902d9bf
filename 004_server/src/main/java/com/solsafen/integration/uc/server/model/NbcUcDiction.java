/*
 * Serializable record of eight fields with an Integer id, udDictid, that pairs the integer codes
 * udDicttype and udDictcode with their name strings; it is filled by constructor or setters and
 * read by getters, with no checks or derived values.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

public class NbcUcDiction  implements Serializable {

	/**
	 * Serialization version; altering it breaks deserialization of instances written earlier.
	 */
	private static final long serialVersionUID = 4105138750138495522L;
	/**
	 * Integer rather than int, so an object made with the no-argument constructor reports null
	 * here; comparing two ids with == compares Integer references, so equals is needed once values
	 * leave the small range the JVM caches.
	 */
	private Integer udDictid;
     private Integer udDicttype;
     private String udTypename;
     private Integer udDictcode;
     private String udDictname;
     private String udEasyname;
     private String udNote;
     private String udGfcode;

    public NbcUcDiction() {
    }

	public NbcUcDiction(Integer udDictid) {
        this.udDictid = udDictid;
    }
    /**
     * Takes all eight values positionally; udDicttype and udDictcode are both Integers and five
     * parameters are Strings, so a swapped pair compiles without error and is stored as given.
     */
    public NbcUcDiction(Integer udDictid, Integer udDicttype, String udTypename, Integer udDictcode, String udDictname, String udEasyname, String udNote, String udGfcode) {
       this.udDictid = udDictid;
       this.udDicttype = udDicttype;
       this.udTypename = udTypename;
       this.udDictcode = udDictcode;
       this.udDictname = udDictname;
       this.udEasyname = udEasyname;
       this.udNote = udNote;
       this.udGfcode = udGfcode;
    }
   
    public Integer getUdDictid() {
        return this.udDictid;
    }
    
    public void setUdDictid(Integer udDictid) {
        this.udDictid = udDictid;
    }
    public Integer getUdDicttype() {
        return this.udDicttype;
    }
    
    public void setUdDicttype(Integer udDicttype) {
        this.udDicttype = udDicttype;
    }
    public String getUdTypename() {
        return this.udTypename;
    }
    
    public void setUdTypename(String udTypename) {
        this.udTypename = udTypename;
    }
    public Integer getUdDictcode() {
        return this.udDictcode;
    }
    
    public void setUdDictcode(Integer udDictcode) {
        this.udDictcode = udDictcode;
    }
    public String getUdDictname() {
        return this.udDictname;
    }
    
    public void setUdDictname(String udDictname) {
        this.udDictname = udDictname;
    }
    public String getUdEasyname() {
        return this.udEasyname;
    }
    
    public void setUdEasyname(String udEasyname) {
        this.udEasyname = udEasyname;
    }
    public String getUdNote() {
        return this.udNote;
    }
    
    public void setUdNote(String udNote) {
        this.udNote = udNote;
    }
    public String getUdGfcode() {
        return this.udGfcode;
    }
    
    public void setUdGfcode(String udGfcode) {
        this.udGfcode = udGfcode;
    }

}
