package com.evveza.adreader.ui.main;

/**
 * 书架页通知首页的回调（书架页称之为 MainPageController）
 */
public interface MainController {
    /** 可以展示登录引导 */
    void onShelfAction();

    /** 书架已就绪，默认书籍未打开 */
    void onShelfUpdate();

    /** 默认书籍已打开 */
    void onShelfReset();

    /** 首页正在展示引导 */
    boolean isShelfHandled();
}
