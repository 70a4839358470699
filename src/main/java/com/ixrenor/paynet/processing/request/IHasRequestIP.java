/*
 * Exposes the request IP as a string to code that does not know the concrete request class.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasRequestIP {
	public abstract String getRequestIP();
}
