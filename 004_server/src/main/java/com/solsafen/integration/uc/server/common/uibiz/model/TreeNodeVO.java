/*
 * One node for a tree view: an id, the display text and a leaf flag that stays false until set.
 */
package com.solsafen.integration.uc.server.common.uibiz.model;

/**
 * 树节点VO：id、显示文本和是否叶子节点
 */
public class TreeNodeVO {
	private String id;
	private String text;
	private boolean leaf;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean getLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
}
