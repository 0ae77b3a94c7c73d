/*
 * Data class for the app's basic configuration: public fields and nested beans, with the push and
 * raffle settings private and readable only through getters. The nested classes just hold values,
 * except BlockConfig, which combines its flag with the user's VIP state.
 */
package com.evveza.adreader.bean.app;

import java.util.List;

/**
 * The app's basic configuration, fetched at start and after an account switch, kept by
 * CacheManager.
 */
public class AppBasicInfo {

    public BehaviorConf behaviorConf;
    public ShelfBottomJumpBean shelfBottomJump;
    /**
     * isShowShelfAuthPopup, teenMode and gameCenter are kept as the ints sent; this class does not
     * interpret them.
     */
    public int isShowShelfAuthPopup;
    public OffLineDownloadBean offLineDownload;
    public int teenMode;
    public int gameCenter;
    public BlockConfig blockConfig;
    public Cash7SignInBean cash7SignIn;
    private PushConfBean pushConf;
    private CashRaffleCfgBean cashRaffleCfg;

    public PushConfBean getPushConf() {
        return pushConf;
    }

    public CashRaffleCfgBean getCashRaffleCfg() {
        return cashRaffleCfg;
    }

    /**
     * Screen recording is blocked where recordScreen is 1 and positions names the screen.
     */
    public static class BehaviorConf {
        public int recordScreen;
        public String positions;
    }

    public static class ShelfBottomJumpBean {
        public int id;
        public String jumpText;
        public String jumpUrl;
    }

    public static class PushConfBean {
        private int guideInterval;

        /**
         * Days between two notification guides.
         */
        public int getGuideInterval() {
            return guideInterval;
        }
    }

    public static class OffLineDownloadBean {
        public String Title;
        public String VipBtnDesc;
        public String WatchVideoBtnDesc;
    }

    public static class BlockConfig {
        public int normalDownloadVip;

        /**
         * True when the normal download is for VIP users and the user is not one, so the VIP
         * option is offered.
         */
        public boolean isNormalDownloadVip(boolean vip) {
            // Example: normalDownloadVip 1 with vip false gives true; any other flag value, or a
            // VIP user, gives false.
            return normalDownloadVip == 1 && !vip;
        }
    }

    public static class ChestTaskBean {
        public long endTime;
        public int interval;
    }

    public static class Cash7SignInBean {
        public int buttonType;
    }

    public static class CashRaffleCfgBean {
        /**
         * activateTime and lastDrawTime are kept as the strings the configuration gives and are
         * not parsed into times here.
         */
        private String activateTime;
        private int withdrawAcctStatus;
        private String lastDrawTime;
        private int popFrequency;
        private int drawnCnt;
        private int condType;
        private List<CondListBean> condList;

        public String getActivateTime() {
            return activateTime;
        }

        public int getWithdrawAcctStatus() {
            return withdrawAcctStatus;
        }

        public String getLastDrawTime() {
            return lastDrawTime;
        }

        public int getPopFrequency() {
            return popFrequency;
        }

        public int getDrawnCnt() {
            return drawnCnt;
        }

        public int getCondType() {
            return condType;
        }

        public List<CondListBean> getCondList() {
            return condList;
        }

        public static class CondListBean {
            private int am;

            public int getAm() {
                return am;
            }
        }
    }
}
