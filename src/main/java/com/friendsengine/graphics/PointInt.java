/*
 * Immutable pair of integer pixel values, used for sizes and positions.
 */
package com.friendsengine.graphics;

public class PointInt {
	public final int x;
	public final int y;

	public PointInt(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
