package com.telvadex.wisdompen.entity;

/**
 * View model of the activity bindings; the layouts bind no field of it.
 */
public class MainEntity {
}
