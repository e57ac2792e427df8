/*
 * Declares an empty class with no fields or methods.
 */
package com.telvadex.wisdompen.entity;

public class GuidancePenDeatailsItemEntity {
}
