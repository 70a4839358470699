package com.ixrenor.paynet.processing.v3.cardmapping.model;

/**
 * Outcome of createCardMapping, with the id of each mapping it created.
 */
public class CreateCardMappingStatusResponse extends CreateUpdateCardMappingStatusResponse {
}
