/*
 * Holds the shared store object in a static field; sharedInstance returns null until sInstance is
 * assigned.
 */
package com.telvator.bfglib.bfgpurchase;

public abstract class bfgPurchase
{
	protected static bfgPurchaseInternal sInstance;

	public static bfgPurchaseInternal sharedInstance() { return sInstance; }

	protected void cleanupService() {}
}
