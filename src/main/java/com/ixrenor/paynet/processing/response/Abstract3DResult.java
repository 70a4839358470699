/*
 * Carries the result of a 3-D flow on top of the non-HTML response: redirect URL, control value,
 * endpoint id, partial reversal and capture flags, and the type, last four digits and bank BIN of
 * a destination card. The class is concrete and is built only from the request serial number,
 * which it passes to the parent. Every other value is set afterwards through plain setters.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class Abstract3DResult extends AbstractNonHtmlResponse {

    private String theDestinationCardType;
    private String theDestinationCardLastFourDigits;
    private String theDestinationBankBin;
    /**
     * Primitive, so it reads 0 until setEndPointId is called, unlike the boxed fields, which stay
     * null.
     */
    private long theEndPointId;
    private String theControl;
    private String theRedirectUrl;
    /**
     * Boxed flags: null means the value was never set, as opposed to an explicit false.
     */
    private Boolean theGatePartialReversalEnabled;
    private Boolean theGatePartialCaptureEnabled;

    public Abstract3DResult(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public void setRedirectUrl(String aRedirectUrl) {
        theRedirectUrl = aRedirectUrl;
    }

    public String getControl() {
        return theControl;
    }

    public void setControl(String aControl) {
        theControl = aControl;
    }

    public Boolean getGatePartialReversalEnabled() {
        return theGatePartialReversalEnabled;
    }

    public void setGatePartialReversalEnabled(Boolean aGatePartialReversalEnabled) {
        theGatePartialReversalEnabled = aGatePartialReversalEnabled;
    }

    public Boolean getGatePartialCaptureEnabled() {
        return theGatePartialCaptureEnabled;
    }

    public void setGatePartialCaptureEnabled(Boolean aGatePartialCaptureEnabled) {
        theGatePartialCaptureEnabled = aGatePartialCaptureEnabled;
    }

    public long getEndPointId() {
        return theEndPointId;
    }

    public void setEndPointId(long aEndPointId) {
        theEndPointId = aEndPointId;
    }

    public String getDestinationBankBin() {
        return theDestinationBankBin;
    }

    public void setDestinationBankBin(String aDestinationBankBin) {
        theDestinationBankBin = aDestinationBankBin;
    }

    public String getDestinationCardLastFourDigits() {
        return theDestinationCardLastFourDigits;
    }

    public void setDestinationCardLastFourDigits(String aDestinationCardLastFourDigits) {
        theDestinationCardLastFourDigits = aDestinationCardLastFourDigits;
    }

    public String getDestinationCardType() {
        return theDestinationCardType;
    }

    public void setDestinationCardType(String aDestinationCardType) {
        theDestinationCardType = aDestinationCardType;
    }

    @Override
    public String toString() {
        // The parent's text ends without a closing brace, so this appends the redirect URL and
        // control and then closes it, giving e.g. "...{status = S, clientOrderId = C, orderId = 5,
        // redirectUrl=u, control=c}". Destination card fields, endpoint id and partial flags are
        // not printed.
        return super.toString()+", redirectUrl=" + theRedirectUrl + ", control=" + theControl + "}";
    }

}
