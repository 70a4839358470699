package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;

/**
 * Base of the card-mapping status responses: the status, client order id and error of
 * V3StatusResponse, plus what each operation reports.
 */
public abstract class AbstractCardMappingStatusResponse extends V3StatusResponse {
}
