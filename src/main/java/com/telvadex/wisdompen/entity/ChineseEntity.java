/*
 * Describes one character by its spelling, structure, stroke count and a per-stroke list of
 * MQDataEntity, all held as plain fields behind accessors.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

public class ChineseEntity {
	/**
	 * 拼音
	 */
	private String spell;
	/**
	 * 结构
	 */
	private String structure;
	/**
	 * 笔顺数
	 */
	private int strokesNumb;
	/**
	 * 每个笔顺的数据
	 */
	private List<MQDataEntity> mqDataEntities;

	public String getSpell() {
		return spell;
	}

	public void setSpell(String spell) {
		this.spell = spell;
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * strokesNumb and the size of mqDataEntities are stored separately, so nothing here keeps them
	 * equal, and callers must set both to agree.
	 */
	public int getStrokesNumb() {
		return strokesNumb;
	}

	public void setStrokesNumb(int strokesNumb) {
		this.strokesNumb = strokesNumb;
	}

	public List<MQDataEntity> getMqDataEntities() {
		return mqDataEntities;
	}

	public void setMqDataEntities(List<MQDataEntity> mqDataEntities) {
		this.mqDataEntities = mqDataEntities;
	}
}
