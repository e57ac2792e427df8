package com.telvadex.wisdompen.entity;

/**
 * content:新建课程
 */
public class NewCurriculumEntity {
}
