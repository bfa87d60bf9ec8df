/*
 * Main game activity; all behavior comes from Cocos2dxActivity.
 */
package com.telvator.btaw4;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
}
