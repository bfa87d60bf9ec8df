/*
 * Builds a loading screen: a full-size frame with a background, holding a frame animation cut from
 * one horizontal strip bitmap. Subclasses fill the protected fields, decide through IsEnabled
 * whether anything shows, and place _imageAnimation in InitImageAnimationLayout, typically through
 * the Calculated helpers.
 */
package com.friendsengine.longoperation;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.ViewGroup;
import android.widget.*;

import com.friendsengine.graphics.PointInt;

public abstract class LoadingAnimationUserInterfaceBase extends LongOperationUserInterface {
	public class Calculated {
		public PointInt imageAnimationRealSize;
		public PointInt imageAnimationLocation;

		/**
		 * Scales and truncates the frame size, e.g. 100x50 at scale 1.5 gives 150x75; it must run
		 * before CalculateImageAnimationLocationFromCenter, which reads the result.
		 */
		public void CalculateImageAnimationRealSize() {
			imageAnimationRealSize = new PointInt((int) (_animationFrameOriginalSize.x * _animationImageUserScale),
					(int) (_animationFrameOriginalSize.y * _animationImageUserScale));
		}

		public void CalculateImageAnimationLocationFromCenter() {
			Resources screen = Resources.getSystem();
			// Centres on the whole screen, not on the parent view, then adds the offset: a
			// 320-pixel width, a 150-pixel image and an offset of 10 give 95.
			imageAnimationLocation = new PointInt((screen.getDisplayMetrics().widthPixels - imageAnimationRealSize.x) / 2 + _animationImageDPositionFromTopLeft.x,
					(screen.getDisplayMetrics().heightPixels - imageAnimationRealSize.y) / 2 + _animationImageDPositionFromTopLeft.y);
		}
	}

	protected int _drawableMainResourceId;
	protected int _drawableAnimationResourceId;
	protected int _animationFps;
	protected PointInt _animationFrameOriginalSize;
	protected float _animationImageUserScale;
	protected PointInt _animationImageDPositionFromTopLeft;
	protected ImageView _imageAnimation;
	protected final Calculated _calculated = new Calculated();

	protected abstract boolean IsEnabled();
	protected abstract void InitImageAnimationLayout();

	@Override
	public void Show(Activity activity, ViewGroup parent) {
		if (!IsEnabled()) {
			return;
		}
		FrameLayout layout = new FrameLayout(activity);
		layout.setBackgroundResource(_drawableMainResourceId);
		// decodeStream applies no density scaling here, so frame offsets are in the strip's own
		// pixels.
		Bitmap strip = BitmapFactory.decodeStream(activity.getResources().openRawResource(_drawableAnimationResourceId));
		AnimationDrawable animation = new AnimationDrawable();
		// Cuts frames left to right at multiples of the frame width; if the strip width is not
		// such a multiple, the last createBitmap throws.
		for (int left = 0; left < strip.getWidth(); left += _animationFrameOriginalSize.x) {
			// Each frame lasts 1000 / fps milliseconds in integer division, so 12 fps gives 83 ms.
			animation.addFrame(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(strip, left, 0,
					_animationFrameOriginalSize.x, _animationFrameOriginalSize.y)), 1000 / _animationFps);
		}
		_imageAnimation = new ImageView(activity);
		_imageAnimation.setImageDrawable(animation);
		layout.addView(_imageAnimation);
		// Runs after _imageAnimation exists and is attached, so the subclass can set its layout
		// params.
		InitImageAnimationLayout();
		parent.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		animation.start();
	}
}
