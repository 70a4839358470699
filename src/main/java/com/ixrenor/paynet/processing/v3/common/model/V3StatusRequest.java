package com.ixrenor.paynet.processing.v3.common.model;

/**
 * Status request of a transfer: the session token its AsyncResponse returned.
 */
public class V3StatusRequest extends AbstractStatusRequest {
}
