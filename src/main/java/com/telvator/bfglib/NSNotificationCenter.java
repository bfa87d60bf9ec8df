/*
 * Process-wide observer registry. Each entry pairs an observer with a method name, a notification
 * name and an optional object filter, and postNotification calls each matching method by
 * reflection.
 */
package com.telvator.bfglib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NSNotificationCenter
{
	private static final NSNotificationCenter sDefaultCenter = new NSNotificationCenter();
	private final List<Object[]> mObservers = new CopyOnWriteArrayList<Object[]>();

	public static NSNotificationCenter defaultCenter() { return sDefaultCenter; }

	public void addObserver(Object observer, String selector, String name, Object object) {
		mObservers.add(new Object[] {observer, selector, name, object});
	}

	public void removeObserver(Object observer) {
		mObservers.removeIf(entry -> entry[0] == observer);
	}

	public void postNotification(String name, Object object) {
		for (Object[] entry : mObservers) {
			// A null filter accepts any posted object; a registration with a null name throws
			// here.
			if (entry[2].equals(name) && (entry[3] == null || entry[3].equals(object))) {
				try {
					// getMethod finds only public methods taking exactly NSNotification; a failure
					// stops delivery to the remaining observers.
					entry[0].getClass().getMethod((String) entry[1], NSNotification.class).invoke(entry[0], new NSNotification(object));
				}
				catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
