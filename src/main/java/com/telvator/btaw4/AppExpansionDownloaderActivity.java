/*
 * Expansion file download screen; all behavior comes from ExpansionDownloaderActivity.
 */
package com.telvator.btaw4;

import com.friendsengine.expansion.ExpansionDownloaderActivity;

public class AppExpansionDownloaderActivity extends ExpansionDownloaderActivity {
}
