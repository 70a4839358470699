/*
 * Read-only view of card data, with expiry month and year returned as Strings.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasCardData {

	public abstract String getCardNumber();

	public abstract String getCardPrintedName();

	public abstract String getExpireMonth();

	public abstract String getExpireYear();

	public abstract String getCvv2();
}
