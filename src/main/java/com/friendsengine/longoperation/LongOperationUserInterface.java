/*
 * Show attaches a progress view into the given parent while a long task runs.
 */
package com.friendsengine.longoperation;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class LongOperationUserInterface {
	public abstract void Show(Activity activity, ViewGroup parent);
}
