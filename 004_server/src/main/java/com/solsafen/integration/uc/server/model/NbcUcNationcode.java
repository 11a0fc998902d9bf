/*
 * Serializable record of four String fields keyed by unId, filled by constructors or setters and
 * read back unchanged through getters.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

public class NbcUcNationcode  implements Serializable {

	private static final long serialVersionUID = 3391278946145946141L;
	private String unId;
     private String unCode;
     private String unName;
     /**
      * Stored as a String, so any ordering by this field compares text: "10" sorts before "9"
      * unless values are padded to equal length.
      */
     private String unOrderby;

    public NbcUcNationcode() {
    }

	public NbcUcNationcode(String unId) {
        this.unId = unId;
    }
    /**
     * Assigns all four Strings positionally, so a swapped code and name compiles without error.
     */
    public NbcUcNationcode(String unId, String unCode, String unName, String unOrderby) {
       this.unId = unId;
       this.unCode = unCode;
       this.unName = unName;
       this.unOrderby = unOrderby;
    }
   
    public String getUnId() {
        return this.unId;
    }
    
    public void setUnId(String unId) {
        this.unId = unId;
    }
    public String getUnCode() {
        return this.unCode;
    }
    
    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }
    public String getUnName() {
        return this.unName;
    }
    
    public void setUnName(String unName) {
        this.unName = unName;
    }
    public String getUnOrderby() {
        return this.unOrderby;
    }
    
    public void setUnOrderby(String unOrderby) {
        this.unOrderby = unOrderby;
    }

}
