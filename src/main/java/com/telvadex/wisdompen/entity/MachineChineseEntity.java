/*
 * Mutable holder for one recognized character: the character, its reading, a structure label, a
 * stroke count and a list of ChirographyEntity items, each reached through a plain getter and
 * setter pair.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * content:识别汉字（手写汉字）后返回汉字的解释等信息
 */
public class MachineChineseEntity {
    /**
     * The name and reading start with fixed default values rather than null, so a fresh instance
     * already has text to show until setName and setSpell overwrite it.
     */
    private String name = "汉"; //表示这个字
    private String spell = "han"; //表示读音
    private String structure; //表示结构
    private int strokesNumb;   //表示笔画数目
    /**
     * Stays null until setChirographyEntities runs; the getter returns the stored list itself, so
     * callers share one list.
     */
    private List<ChirographyEntity> chirographyEntities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public int getStrokesNumb() {
        return strokesNumb;
    }

    public void setStrokesNumb(int strokesNumb) {
        this.strokesNumb = strokesNumb;
    }

    public List<ChirographyEntity> getChirographyEntities() {
        return chirographyEntities;
    }

    public void setChirographyEntities(List<ChirographyEntity> chirographyEntities) {
        this.chirographyEntities = chirographyEntities;
    }
}
