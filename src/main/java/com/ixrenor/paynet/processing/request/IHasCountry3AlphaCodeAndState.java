package com.ixrenor.paynet.processing.request;

/**
 * Country as a three-letter code, with its state.
 */
public interface IHasCountry3AlphaCodeAndState {
	public abstract String getCountryCode();
	public abstract String getState();
}
