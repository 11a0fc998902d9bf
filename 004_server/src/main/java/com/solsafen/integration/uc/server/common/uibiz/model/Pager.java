/*
 * Paging window; both ints default to 0, and the setters accept any value, negatives included.
 */
package com.solsafen.integration.uc.server.common.uibiz.model;

/**
 * 分页参数：offset为起始记录号，num为每页记录数
 */
public class Pager {
	private int offset;
	private int num;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
