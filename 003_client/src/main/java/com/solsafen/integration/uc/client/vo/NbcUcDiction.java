/*
 * Dictionary entry with an int id, type and code plus text labels, whose identity is the id alone.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 数据字典（属性名与SQL列别名一致）
 */
public class NbcUcDiction {

	private int id;
	private int type;
	private String typeName;
	private int code;
	private String name;
	private String easyName;
	private String note;
	private String gfcode;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEasyName() {
		return easyName;
	}

	public void setEasyName(String easyName) {
		this.easyName = easyName;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getGfcode() {
		return gfcode;
	}

	public void setGfcode(String gfcode) {
		this.gfcode = gfcode;
	}

	/**
	 * 按字典主键比较（queryIdentity 用 removeAll 去除）
	 */
	@Override
	public boolean equals(Object obj) {
		// Only id is compared, so entries with equal id but different type, code or name are
		// equal; null fails instanceof and gives false.
		return obj instanceof NbcUcDiction && ((NbcUcDiction) obj).id == id;
	}

	@Override
	public int hashCode() {
		// Returning id keeps hashCode in step with equals, so hash sets and maps treat same-id
		// entries as one key.
		return id;
	}
}
