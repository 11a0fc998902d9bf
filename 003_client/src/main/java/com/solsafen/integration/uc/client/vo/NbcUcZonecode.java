/*
 * Administrative-zone bean; zoneCode is a six-digit string, and the tests expect the children of
 * 990000 to be 990100 and 990200 and every top-level code to end in 0000.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 行政区划（属性名与SQL列别名一致）
 */
public class NbcUcZonecode {

	private String id;
	private String zoneCode;
	private String zoneName;
	private String romeCode;
	private String letterCode;
	/**
	 * Full name, which for 990101 the test expects as province, city and district joined:
	 * "测试省测试市测试区".
	 */
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getZoneCode() {
		return zoneCode;
	}

	public void setZoneCode(String zoneCode) {
		this.zoneCode = zoneCode;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public String getRomeCode() {
		return romeCode;
	}

	public void setRomeCode(String romeCode) {
		this.romeCode = romeCode;
	}

	public String getLetterCode() {
		return letterCode;
	}

	public void setLetterCode(String letterCode) {
		this.letterCode = letterCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
