package com.evveza.adreader.bean.newUserRaffle;

import java.util.List;

/**
 * The raffle wheel: its prizes in wheel order.
 */
public class RaffleConfig {
    public List<RaffleResult.PrizeBean> prizeList;
}
