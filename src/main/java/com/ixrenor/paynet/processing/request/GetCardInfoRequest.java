/*
 * Asks for information about a stored card by its reference. The login and the numeric cardrefid
 * are both declared required. client_orderid is re-declared optional, up to 128 characters, by
 * overriding the inherited getter.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.CARDINFO)
public class GetCardInfoRequest extends AbstractRequest {

    private String theLogin;
    /**
     * Long wrapper, so a missing reference stays null rather than 0.
     */
    private Long theCardRefId;
	private static final long serialVersionUID = 1L;


    @ARequestParameter(name="cardrefid", required = true)
    public Long getCardRefId() {
		return theCardRefId;
	}
    public void setCardRefId(Long aCardRefId) {
		theCardRefId = aCardRefId;
	}

    @ARequestParameter(name="login", required = true)
    public String getLogin() {
		return theLogin;
	}
    public void setLogin(String aLogin) {
		theLogin = aLogin;
	}
    
    @ARequestParameter(name = "client_orderid", max=128, required = false)
    @Override
    public String getClientOrderId() {
        return super.getClientOrderId();
    }
}
