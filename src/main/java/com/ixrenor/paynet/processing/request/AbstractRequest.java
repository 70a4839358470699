/*
 * Root of the request hierarchy, holding fields that every request shares: sid, client order id,
 * control value, callback and notify URLs, remote IP, endpoint group and raw headers. Each wire
 * parameter is an annotated getter backed by a private field. The static formatAmountAsString
 * turns a decimal amount into an integer string for subclasses such as AbstractPaymentRequest.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractRequest extends Headed implements IRequest, Serializable, IHasRequestIP, IHasServerCallbackUrl {
    
    /**
     * Defaults to an immutable empty map, so getRequestHeaders returns a non-null map before any
     * setter call. Putting into that default throws UnsupportedOperationException.
     */
    private Map<String, String>     theRequestHeaders   = Collections.emptyMap();
    private String                  theNotifyUrl;
    private String                  theRequestIP;
    private Long                    theSid;
    private Integer                 theVersion;
    private String                  theClientOrderId;
    private String                  theControl;
    private String theServerCallbackUrl;
    private Long theEndPointGroupId;

    @Override
    @ARequestParameter(name = "server_callback_url", required = false, max = 128, aliases = "server-callback-url")
    public String getServerCallbackUrl() {
        return theServerCallbackUrl;
    }
    
    public void setServerCallbackUrl(String aServerCallbackUrl) {
        theServerCallbackUrl = aServerCallbackUrl;
    }

    /**
     * Deprecated but still declared as an optional parameter. It is boxed, so an absent value
     * stays null.
     */
    @Deprecated
    @ARequestParameter(name = "version", required = false, min = 0)
    public Integer getVersion() {
        return theVersion;
    }

    public void setVersion(Integer aVersion) {
        theVersion = aVersion;
    }

    @Override
    @ARequestParameter(name = "sid", required = true, min = 0)
    public Long getSid() {
        return theSid;
    }
    
    public void setSid(Long aSid) {
        theSid = aSid;
    }

    /**
     * Required, with client-order-id as an alias. AbstractClientRefRequest overrides it to use
     * client-order-id as the name and make it optional.
     */
    @Override
    @ARequestParameter(name = "client_orderid", max = 128, required = true, aliases = {"client-order-id"})
    public String getClientOrderId() {
        return theClientOrderId;
    }

    public void setClientOrderId(String aClientOrderId) {
        theClientOrderId = aClientOrderId;
    }
    
    @ARequestParameter(name = "control", required = true)
    public String getControl() {
        return theControl;
    }

    public void setControl(String aControl) {
        theControl = aControl;
    }

    /**
     * No required attribute is given, so the annotation's default applies.
     */
    @Override
    @ARequestParameter(name = "remote_ip", aliases = {"remote-ip"})
    public String getRequestIP() {
        return theRequestIP;
    }

    public void setRequestIP(String aRequestIP) {
        theRequestIP = aRequestIP;
    }
    
    /**
     * Rounds to two decimals half-even, multiplies by mult, then drops any fraction toward zero.
     * For example, 12.345 with mult 100 gives 12.34, then 1234.00, then "1234"; 12.345 with mult 1
     * gives "12"; and -1.5 with mult 1 gives "-1". A null amount returns null instead of throwing.
     */
    public static String formatAmountAsString(BigDecimal amount, int mult) {
        if (amount == null) {
            return null;
        }

        return String.valueOf(amount.setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(mult)).toBigInteger());
    }

    @ARequestParameter(name = "notify_url", required = false, aliases = {"notify-url"})
    public String getNotifyUrl() {
        return theNotifyUrl;
    }

    public void setNotifyUrl(String aNotifyUrl) {
        theNotifyUrl = aNotifyUrl;
    }

    public Map<String, String> getRequestHeaders() {
        return theRequestHeaders;
    }

    /**
     * Stores the map reference as given. Passing null replaces the empty default, so
     * getRequestHeaders then returns null.
     */
    public void setRequestHeaders(Map<String, String> aHeaders) {
        theRequestHeaders = aHeaders;
    }

    @ARequestParameter(name = "end_point_group_id", required = false)
    public Long getEndPointGroupId() {
        return theEndPointGroupId;
    }

    public void setEndPointGroupId(Long aEndPointGroupId) {
        theEndPointGroupId = aEndPointGroupId;
    }
}
