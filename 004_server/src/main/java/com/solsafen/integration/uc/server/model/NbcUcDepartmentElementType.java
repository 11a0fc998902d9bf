/*
 * Serializable bean for a department element type: an id, a name, a creation time, an Integer
 * enable flag and a raw Set of struct types. NbcUcDepartmentStructType points back to a type
 * through its own field, and nothing here updates that back reference when the set changes.
 */
package com.solsafen.integration.uc.server.model;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class NbcUcDepartmentElementType implements java.io.Serializable {
	
	/**
	 * Leave unchanged so that earlier serialized types can still deserialize.
	 */
	private static final long serialVersionUID = 6426836329573191237L;
	private String udetId;
	private String udetName;
	private Date udetCreatetime;
	private Integer udetEnable;
	/**
	 * Empty by default, never null unless a constructor or setter passes null.
	 */
	private Set nbcUcDepartmentStructTypes = new HashSet(0);

	public NbcUcDepartmentElementType() {
	}

	public NbcUcDepartmentElementType(String udetId) {
		this.udetId = udetId;
	}

	/**
	 * Stores the given set reference as is, without copying it.
	 */
	public NbcUcDepartmentElementType(String udetId, String udetName,
			Date udetCreatetime, Integer udetEnable, Set nbcUcDepartmentStructTypes) {
		this.udetId = udetId;
		this.udetName = udetName;
		this.udetCreatetime = udetCreatetime;
		this.udetEnable = udetEnable;
		this.nbcUcDepartmentStructTypes = nbcUcDepartmentStructTypes;
	}

	public String getUdetId() {
		return udetId;
	}

	public void setUdetId(String udetId) {
		this.udetId = udetId;
	}

	public String getUdetName() {
		return udetName;
	}

	public void setUdetName(String udetName) {
		this.udetName = udetName;
	}

	public Date getUdetCreatetime() {
		return udetCreatetime;
	}

	public void setUdetCreatetime(Date udetCreatetime) {
		this.udetCreatetime = udetCreatetime;
	}

	public Integer getUdetEnable() {
		return udetEnable;
	}

	public void setUdetEnable(Integer udetEnable) {
		this.udetEnable = udetEnable;
	}

	/**
	 * Returns the stored set itself; changes made through it change this object's contents.
	 */
	public Set getNbcUcDepartmentStructTypes() {
		return nbcUcDepartmentStructTypes;
	}

	public void setNbcUcDepartmentStructTypes(Set nbcUcDepartmentStructTypes) {
		this.nbcUcDepartmentStructTypes = nbcUcDepartmentStructTypes;
	}

}
