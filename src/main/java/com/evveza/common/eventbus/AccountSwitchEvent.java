package com.evveza.common.eventbus;

/**
 * 账号切换完成
 */
public class AccountSwitchEvent {
}
