/*
 * Keeps summary figures for a piece of writing: the first and last point on each axis, the lowest
 * and highest X, and TrendEntity lists for X and Y movement. The fields are package-private, so
 * code in the same package can write them without the setters.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * 书写数据
 */
public class ChirographyEntity {
	float                 firstX;
	float                 lastX;
	float                 firstY;
	float                 lastY;
	/**
	 * minX and maxX bound only the X axis, since no Y extent is kept, and nothing checks that minX
	 * ≤ maxX or that the first and last X lie between them.
	 */
	float                 minX;
	float                 maxX;
	/**
	 * Both trend lists start null, and the setters store the given list reference itself, so later
	 * changes to that list show through the getters.
	 */
	List<TrendEntity> trendX;
	List<TrendEntity> trendY;

	public float getFirstX() {
		return firstX;
	}

	public void setFirstX(float firstX) {
		this.firstX = firstX;
	}

	public float getLastX() {
		return lastX;
	}

	public void setLastX(float lastX) {
		this.lastX = lastX;
	}

	public float getFirstY() {
		return firstY;
	}

	public void setFirstY(float firstY) {
		this.firstY = firstY;
	}

	public float getLastY() {
		return lastY;
	}

	public void setLastY(float lastY) {
		this.lastY = lastY;
	}

	public List<TrendEntity> getTrendX() {
		return trendX;
	}

	public void setTrendX(List<TrendEntity> trendX) {
		this.trendX = trendX;
	}

	public List<TrendEntity> getTrendY() {
		return trendY;
	}

	public void setTrendY(List<TrendEntity> trendY) {
		this.trendY = trendY;
	}

	public float getMinX() {
		return minX;
	}

	public void setMinX(float minX) {
		this.minX = minX;
	}

	public float getMaxX() {
		return maxX;
	}

	public void setMaxX(float maxX) {
		this.maxX = maxX;
	}
}
