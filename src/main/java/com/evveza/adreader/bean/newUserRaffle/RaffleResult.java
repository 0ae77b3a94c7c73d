/*
 * Groups the drawn prize and the user's state after the draw in read-only beans; either one stays
 * null if the answer lacked it.
 */
package com.evveza.adreader.bean.newUserRaffle;

/**
 * One draw: the prize won and the user's cash afterwards.
 */
public class RaffleResult {
    private PrizeBean prize;
    private UserStateBean userState;

    public PrizeBean getPrize() {
        return prize;
    }

    public UserStateBean getUserState() {
        return userState;
    }

    public static class PrizeBean {
        private int id;
        private String de;

        public int getId() {
            return id;
        }

        public String getDe() {
            return de;
        }
    }

    public static class UserStateBean {
        /**
         * A double can carry binary rounding error, so this value should be formatted before it is
         * shown.
         */
        private double cashAmount;

        public double getCashAmount() {
            return cashAmount;
        }
    }
}
