/*
 * Lists the store kinds amazon, debug and google.
 */
package com.telvator.bfglib.bfgpurchase;

public enum bfgStoreType
{
	amazon,
	debug,
	google
}
