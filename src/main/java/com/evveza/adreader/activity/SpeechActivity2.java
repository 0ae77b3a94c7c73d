package com.evveza.adreader.activity;

import com.evveza.adreader.activity.base.BaseActivity;

/**
 * The listening page. Nothing in this app opens it yet; the listen-permission dialog only asks
 * whether it is hosted by it.
 */
public class SpeechActivity2 extends BaseActivity {
}
