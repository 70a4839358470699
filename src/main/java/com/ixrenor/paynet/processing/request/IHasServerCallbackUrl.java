/*
 * Exposes the server callback URL as a string to code that does not know the concrete request
 * class.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasServerCallbackUrl {
	public abstract String getServerCallbackUrl();
}
