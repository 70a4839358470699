package com.ixrenor.paynet.processing.v3.cardmapping.model;

/**
 * Outcome of updateCardMapping, with the id of the mapping it changed.
 */
public class UpdateCardMappingStatusResponse extends CreateUpdateCardMappingStatusResponse {
}
