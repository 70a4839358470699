package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Bound to BUYNOW, as is BuyNowCheckoutFormRequest, which extends this class.
 */
@ARequestOperation(RequestOperation.BUYNOW)
public class BuyNowButtonRequest extends Headed implements Serializable {

    private String theRedirectUrl;

    private String theOrderDescription;

    private BigDecimal theAmount;

    private String theButtonId;

    private Long theEndPointId;

    private String theRequestIP;

    /**
     * There is no no-argument constructor, so every instance, subclasses included, starts with a
     * header set.
     */
    public BuyNowButtonRequest(RequestHeader aHeader) {
        setHeader(aHeader);
    }

    /**
     * @return the RequestIP
     */
    @ARequestParameter(name = "remote_addr")
    public String getRequestIP() {
        // remote_addr sets no required flag, so the annotation default applies.
        return theRequestIP;
    }

    /**
     * @param aRequestIP the RequestIP to set
     */
    public void setRequestIP(String aRequestIP) {
        theRequestIP = aRequestIP;
    }

    /**
     * @return the EndPointId
     */
    @ARequestParameter(name = "endpoint", digitsonly = true, required = true)

    public Long getEndPointId() {
        // endpoint is required and checked as digits only, although it is held as a Long.
        return theEndPointId;
    }

    /**
     * @param aEndPointId the EndPointId to set
     */
    public void setEndPointId(Long aEndPointId) {
        theEndPointId = aEndPointId;
    }

    /**
     * @return the ButtonId
     */
    @ARequestParameter(name = "uuid", required = true)
    public String getButtonId() {
        // uuid is required. The button id is read from it.
        return theButtonId;
    }

    /**
     * @param aButtonId the ButtonId to set
     */
    public void setButtonId(String aButtonId) {
        theButtonId = aButtonId;
    }

    /**
     * @return the Amount
     */
    public BigDecimal getAmount() {
        // Amount, order description and redirect URL carry no @ARequestParameter. No request
        // parameter name is bound to them in this class; they are set only through their setters.
        return theAmount;
    }

    /**
     * @param aAmount the Amount to set
     */
    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    /**
     * @return the OrderDescription
     */
    public String getOrderDescription() {
        return theOrderDescription;
    }

    /**
     * @param aOrderDescription the OrderDescription to set
     */
    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
    }

    /**
     * @return the RedirectUrl
     */
    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    /**
     * @param aRedirectUrl the RedirectUrl to set
     */
    public void setRedirectUrl(String aRedirectUrl) {
        theRedirectUrl = aRedirectUrl;
    }

}
