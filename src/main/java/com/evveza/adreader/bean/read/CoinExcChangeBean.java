package com.evveza.adreader.bean.read;

import java.util.List;

/**
 * Coin exchange offers of the reader.
 */
public class CoinExcChangeBean {

    public static class ExchangeListenBkBean {
        private int listenBkPopupSw;
        private List<LevelListBean> levelList;

        public int getListenBkPopupSw() {
            return listenBkPopupSw;
        }

        public List<LevelListBean> getLevelList() {
            return levelList;
        }
    }

    public static class LevelListBean {
        private int coins;
        private int amount;

        public int getCoins() {
            return coins;
        }

        public int getAmount() {
            return amount;
        }
    }
}
