package com.evveza.adreader.service.event;

/**
 * Posted when a web page's button asks the app to open the benefit page.
 */
public class ClickBtnEvent {
}
