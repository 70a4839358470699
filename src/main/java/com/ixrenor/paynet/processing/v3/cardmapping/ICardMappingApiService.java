/*
 * Declares the card-mapping operations. Each takes an envelope wrapping one request type and
 * signals failure with FailureException. Create, update, inquire and both delete calls return an
 * AsyncResponse, while the two form calls return a FormRedirect instead. Create, update and
 * inquire each have a status call that returns a typed response. The two delete calls share
 * getDeleteCardMappingStatus.
 */
package com.ixrenor.paynet.processing.v3.cardmapping;

import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingFormEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingSubscriberIdEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingFormEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.exception.FailureException;

public interface ICardMappingApiService {
    /**
     * Its status counterpart is getCreateCardMappingStatus, whose envelope shares the
     * CreateUpdateCardMappingStatusEnvelope base with the update status envelope.
     */
    AsyncResponse createCardMapping(CreateCardMappingEnvelope aEnvelope) throws FailureException;
    AsyncResponse updateCardMapping(UpdateCardMappingEnvelope aEnvelope) throws FailureException;
    CreateCardMappingStatusResponse getCreateCardMappingStatus(CreateCardMappingStatusEnvelope aEnvelope) throws FailureException;
    UpdateCardMappingStatusResponse getUpdateCardMappingStatus(UpdateCardMappingStatusEnvelope aEnvelope) throws FailureException;
    /**
     * Form starts return a FormRedirect rather than an AsyncResponse, and no method here takes a
     * form envelope to ask for a status.
     */
    FormRedirect startCreateCardMappingForm(CreateCardMappingFormEnvelope aEnvelope) throws FailureException;
    FormRedirect startUpdateCardMappingForm(UpdateCardMappingFormEnvelope aEnvelope) throws FailureException;
    AsyncResponse inquireCardMapping(InquireCardMappingEnvelope aEnvelope) throws FailureException;
    InquireCardMappingStatusResponse getInquireCardMappingStatus(InquireCardMappingStatusEnvelope aEnvelope) throws FailureException;
    AsyncResponse deleteCardMapping(DeleteCardMappingEnvelope aEnvelope) throws FailureException;
    /**
     * Targets the mapping by the required subscriberType and subscriberId of
     * DeleteCardMappingSubscriberIdRequest. It has no status method of its own and shares
     * getDeleteCardMappingStatus with deleteCardMapping.
     */
    AsyncResponse deleteCardMappingSubscriberId(DeleteCardMappingSubscriberIdEnvelope aEnvelope) throws FailureException;
    DeleteCardMappingStatusResponse getDeleteCardMappingStatus(DeleteCardMappingStatusEnvelope aEnvelope) throws FailureException;
}
