/*
 * Carries the object passed to postNotification to each matching observer method.
 */
package com.telvator.bfglib;

public class NSNotification
{
	private final Object mObject;

	NSNotification(Object object) {
		mObject = object;
	}

	public Object getObject() { return mObject; }
}
