/*
 * Holds two offers, one for listening and one for offline download, each with an int popup switch.
 * The listening offer also lists levels, each pairing a coin price with an amount. All classes are
 * read-only and filled by field mapping.
 */
package com.evveza.adreader.bean.read;

import java.util.List;

/**
 * Coin exchange offers of the reader.
 */
public class CoinExcChangeBean {
    private ExchangeListenBkBean exchangeListenBk;
    private ExchangeOffLineDlBean exchangeOffLineDl;

    public ExchangeListenBkBean getExchangeListenBk() {
        return exchangeListenBk;
    }

    public ExchangeOffLineDlBean getExchangeOffLineDl() {
        return exchangeOffLineDl;
    }

    public static class ExchangeOffLineDlBean {
        /**
         * The switch is an int, not a boolean, so any value is accepted; callers decide which
         * values mean on.
         */
        private int offLineDlPopupSw;
        private int coins;

        public int getOffLineDlPopupSw() {
            return offLineDlPopupSw;
        }

        public int getCoins() {
            return coins;
        }
    }

    public static class ExchangeListenBkBean {
        private int listenBkPopupSw;
        /**
         * Stays null unless filled, so callers must check it before iterating.
         */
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
