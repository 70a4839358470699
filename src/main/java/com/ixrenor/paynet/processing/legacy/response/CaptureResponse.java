package com.ixrenor.paynet.processing.legacy.response;

/**
 * Answer of the deprecated IPaynetLegacyService, which has no implementation here.
 */
@Deprecated
public class CaptureResponse {
}
