/*
 * Exposes a request's amount as a BigDecimal, so decimal money values stay exact.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public interface IHasAmount {
	public abstract BigDecimal getAmount();
}
