package com.evveza.common.eventbus;

/**
 * 网页签到成功
 */
public class SignSuccessEvent {
}
