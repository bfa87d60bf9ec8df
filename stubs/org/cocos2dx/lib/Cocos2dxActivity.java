package org.cocos2dx.lib;

/**
 * Stand-in for the cocos2d-x engine: an empty Activity.
 */
public class Cocos2dxActivity extends android.app.Activity {
}
