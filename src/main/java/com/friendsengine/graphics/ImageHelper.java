/*
 * Places a view at an absolute pixel position and size inside a FrameLayout by replacing its
 * layout params with margins.
 */
package com.friendsengine.graphics;

import android.widget.*;

public class ImageHelper {
	public static void UpdateImageViewLayout(ImageView view, PointInt location, PointInt size) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y);
		params.leftMargin = location.x;
		params.topMargin = location.y;
		view.setLayoutParams(params);
	}
}
