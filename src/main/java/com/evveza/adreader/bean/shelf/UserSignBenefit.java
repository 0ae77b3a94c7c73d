/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evveza.adreader.bean.shelf;

public class UserSignBenefit {
}
