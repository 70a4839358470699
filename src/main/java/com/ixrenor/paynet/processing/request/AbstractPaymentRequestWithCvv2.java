package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class AbstractPaymentRequestWithCvv2 extends AbstractPaymentRequest {

	private String theCvv2;

	/**
	 * Required and three or four characters long; AbstractPaymentFormRequest overrides it to be
	 * optional.
	 */
	@ARequestParameter(name = "cvv2", required = true, max = 4, min = 3)
	public String getCvv2() {
		return theCvv2;
	}

	public void setCvv2(String aCvv2) {
		theCvv2 = aCvv2;
	}
}
