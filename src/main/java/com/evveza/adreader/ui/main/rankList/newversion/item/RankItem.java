package com.evveza.adreader.ui.main.rankList.newversion.item;

/**
 * One row of a rank list, as RankListContract's presenter builds them. No screen of the app uses
 * the contract yet, so the row carries nothing.
 */
public class RankItem {
}
