package com.ixrenor.paynet.processing.request;

/**
 * Country as a two-letter code, with its state.
 */
public interface IHasCountry2AlphaCodeAndState {
	public abstract String getCountry();
	public abstract String getState();
}
