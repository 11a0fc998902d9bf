/*
 * Plain serializable bean of four strings, an id plus a code and two name fields, with getters,
 * setters and no checks. SqlBuildUtil has no INSERT mapping for it and would reject it.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

/**
 * 行政区划代码实体类
 */
public class NbcUcZonecode implements Serializable {

	private static final long serialVersionUID = 5685669831325548505L;

	private String uzId;

	private String uzZonecode;

	private String uzZonename;

	private String uzName;

	public NbcUcZonecode() {
	}

	public String getUzId() {
		return uzId;
	}

	public void setUzId(String uzId) {
		this.uzId = uzId;
	}

	public String getUzZonecode() {
		return uzZonecode;
	}

	public void setUzZonecode(String uzZonecode) {
		this.uzZonecode = uzZonecode;
	}

	public String getUzZonename() {
		return uzZonename;
	}

	public void setUzZonename(String uzZonename) {
		this.uzZonename = uzZonename;
	}

	public String getUzName() {
		return uzName;
	}

	public void setUzName(String uzName) {
		this.uzName = uzName;
	}

}
