package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractStatusRequest;

/**
 * Asks for the outcome of a create call by the session token its AsyncResponse returned.
 */
public class CreateCardMappingStatusRequest extends AbstractStatusRequest {
}
