package com.evveza.adreader.activity;

import com.evveza.adreader.activity.base.BaseActivity;

/**
 * The raffle's own page. Nothing in this app opens it yet; the raffle result dialog only asks
 * whether it is hosted by it.
 */
public class NewUserRaffleActivity extends BaseActivity {
}
