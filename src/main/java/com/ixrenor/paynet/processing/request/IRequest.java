/*
 * Minimal serializable request contract: header, sid and client order id.
 */
package com.ixrenor.paynet.processing.request;

import java.io.Serializable;

public interface IRequest extends Serializable {

    RequestHeader getHeader();

    Long getSid();

    String getClientOrderId();

}
