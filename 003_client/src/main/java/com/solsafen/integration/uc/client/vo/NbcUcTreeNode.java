/*
 * Tree node bean; in the tests ids carry a kind prefix and a bar, as in "n|c3tD1" or "u|c3tT1",
 * and leaf is set on person nodes and on some department nodes.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 树节点（属性名与SQL列别名一致）
 */
public class NbcUcTreeNode {

	private String id;
	private String title;
	private boolean leaf;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
}
