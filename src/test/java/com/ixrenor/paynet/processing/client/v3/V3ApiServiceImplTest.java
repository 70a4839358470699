package com.ixrenor.paynet.processing.client.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixrenor.paynet.processing.response.TransactionStatus;
import com.ixrenor.paynet.processing.v3.cardmapping.model.AbstractCreateUpdateCardMappingRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.AbstractCreateUpdateCardMappingRequestWithSensitiveData;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CardMappingAddress;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CardMappingInfo;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingFormEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingFormRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingStatusRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingSubscriberIdEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingSubscriberIdRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingStatusRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.MappingAccountUsage;
import com.ixrenor.paynet.processing.v3.cardmapping.model.MappingSubscriberType;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingFormEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingFormRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.common.model.AbstractStatusRequest;
import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.DestinationCard;
import com.ixrenor.paynet.processing.v3.common.model.Expiry;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.common.model.Holder;
import com.ixrenor.paynet.processing.v3.common.model.SourceCard;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusRequest;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;
import com.ixrenor.paynet.processing.v3.exception.FailureException;
import com.ixrenor.paynet.processing.v3.transfer.model.BaseTransferV3Request;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferDestination;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormV3Request;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferSource;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferTransaction;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferV3Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.gateway.GatewayStandIn;

/**
 * The v3 client against the gateway stand-in's v3 endpoints.
 */
public class V3ApiServiceImplTest {

    private static final String CONTROL_KEY = "0F1E2D3C-4B5A-6978-8796-A5B4C3D2E1F0";
    /**
     * Both mappings use this phone number as subscriber id, so the inquiry and the
     * delete-by-subscriber reach both of them.
     */
    private static final String PHONE = "15550100";

    private static GatewayStandIn gateway;
    private static V3ApiServiceImpl client;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = new GatewayStandIn(0, false, "token", "secret", CONTROL_KEY, null);
        client = new V3ApiServiceImpl(gateway.getBaseUrl(), CONTROL_KEY);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    @Test
    public void cardMappingsAreCreatedUpdatedInquiredAndDeleted() throws Exception {
        CreateCardMappingRequest first = card(details(new CreateCardMappingRequest()), "first", "4111111111111111");
        first.setPhone(PHONE);
        first.setEmail("payer@example.com");
        CreateCardMappingStatusResponse created = client.getCreateCardMappingStatus(new CreateCardMappingStatusEnvelope(7, "m-1",
                token(new CreateCardMappingStatusRequest(), client.createCardMapping(new CreateCardMappingEnvelope(7, "m-1", first)))));
        assertEquals(TransactionStatus.DECLINED, created.getStatus());
        assertEquals("m-1", created.getClientOrderId());
        assertNull(created.getTwitterNameMappingId());
        // Unboxed into a long, so a null phone mapping id would throw here. This id is the target
        // of the later update and delete.
        long firstId = created.getPhoneMappingId();
        CreateCardMappingRequest second = card(details(new CreateCardMappingRequest()), "second", "5555555555554444");
        second.setPhone(PHONE);
        // The second mapping has a phone but no email, and its id comes from the same
        // create-then-status sequence under order id "m-2".
        long secondId = client.getCreateCardMappingStatus(new CreateCardMappingStatusEnvelope(7, "m-2", token(new CreateCardMappingStatusRequest(),
                client.createCardMapping(new CreateCardMappingEnvelope(7, "m-2", second))))).getPhoneMappingId();

        // Changes both the alias and the card number of the first mapping. The status must still
        // report the same phone mapping id, so an update keeps the id.
        UpdateCardMappingRequest update = card(details(new UpdateCardMappingRequest()), "renamed", "4000056655665556");
        update.setMappingId(firstId);
        UpdateCardMappingStatusResponse updated = client.getUpdateCardMappingStatus(new UpdateCardMappingStatusEnvelope(7, "m-3",
                token(new UpdateCardMappingStatusRequest(), client.updateCardMapping(new UpdateCardMappingEnvelope(7, "m-3", update)))));
        assertEquals(Long.valueOf(firstId), updated.getPhoneMappingId());

        InquireCardMappingRequest inquire = new InquireCardMappingRequest();
        inquire.setSubscriberType(MappingSubscriberType.PHONE);
        inquire.setSubscriberId(PHONE);
        // Inquiring by phone subscriber returns the mappings behind that phone number, read
        // through the same token-then-status pattern.
        List<CardMappingInfo> found = client.getInquireCardMappingStatus(new InquireCardMappingStatusEnvelope(7, "m-4",
                token(new InquireCardMappingStatusRequest(), client.inquireCardMapping(new InquireCardMappingEnvelope(7, "m-4", inquire))))).getMappings();
        // Each mapping is flattened to "id alias number", so one list comparison checks ids,
        // aliases, card numbers and their order.
        List<String> aliases = new ArrayList<>();
        for (CardMappingInfo mapping : found) {
            aliases.add(mapping.getMappingId() + " " + mapping.getAlias() + " " + mapping.getCard().getNumber());
        }
        // The first mapping shows the renamed alias and new card, which proves the update replaced
        // both. The lists must match in order: first mapping, then second.
        assertEquals(Arrays.asList(firstId + " renamed 4000056655665556", secondId + " second 5555555555554444"), aliases);

        DeleteCardMappingRequest delete = new DeleteCardMappingRequest();
        delete.setMappingId(firstId);
        // Deleting by mapping id reports just the first mapping's id.
        assertEquals(Arrays.asList(firstId), deleteStatus(client.deleteCardMapping(new DeleteCardMappingEnvelope(7, "m-5", delete))));
        DeleteCardMappingSubscriberIdRequest deleteAll = new DeleteCardMappingSubscriberIdRequest();
        deleteAll.setSubscriberType(MappingSubscriberType.PHONE);
        deleteAll.setSubscriberId(PHONE);
        // Deleting by subscriber then reports only the second id, because the first mapping was
        // already removed.
        assertEquals(Arrays.asList(secondId), deleteStatus(client.deleteCardMappingSubscriberId(new DeleteCardMappingSubscriberIdEnvelope(7, "m-6", deleteAll))));

        FormRedirect createForm = client.startCreateCardMappingForm(new CreateCardMappingFormEnvelope(7, "m-7", details(new CreateCardMappingFormRequest())));
        assertEquals(gateway.getBaseUrl() + "/form/" + createForm.getSessionToken(), createForm.getRedirectUrl());
        UpdateCardMappingFormRequest updateForm = details(new UpdateCardMappingFormRequest());
        updateForm.setMappingId(secondId);
        // The update form targets the surviving second mapping and must echo the envelope's client
        // order id "m-8".
        assertEquals("m-8", client.startUpdateCardMappingForm(new UpdateCardMappingFormEnvelope(7, "m-8", updateForm)).getClientOrderId());
    }

    @Test
    public void transferIsMadeAndReadBackAndStartsAForm() throws Exception {
        // The source card carries number, expiry, holder and security code. The destination card
        // carries only a number.
        TransferV3Request transfer = transaction(new TransferV3Request());
        transfer.setSourceOfFunds(new TransferSource());
        transfer.getSourceOfFunds().setCard(sourceCard("4111111111111111"));
        transfer.setDestinationOfFunds(new TransferDestination());
        transfer.getDestinationOfFunds().setCard(new DestinationCard());
        transfer.getDestinationOfFunds().getCard().setNumber("5555555555554444");
        AsyncResponse sent = client.transfer(new TransferEnvelope(7, "t-1", transfer));
        V3StatusResponse status = client.getStatus(new V3StatusEnvelope(7, "t-1", token(new V3StatusRequest(), sent)));
        assertEquals(TransactionStatus.DECLINED, status.getStatus());
        assertEquals("t-1", status.getClientOrderId());

        FormRedirect form = client.startTransferForm(new TransferFormEnvelope(7, "t-2", transaction(new TransferFormV3Request())));
        assertEquals(gateway.getBaseUrl() + "/form/" + form.getSessionToken(), form.getRedirectUrl());
    }

    @Test
    public void wrongControlKeyIsAFailureWithTheClientOrderId() {
        V3ApiServiceImpl wrongKey = new V3ApiServiceImpl(gateway.getBaseUrl(), "00112233-4455-6677-8899-AABBCCDDEEFF");
        FailureException e = assertThrows(FailureException.class,
                () -> wrongKey.transfer(new TransferEnvelope(7, "t-3", transaction(new TransferV3Request()))));
        // The failure still carries the request's client order id "t-3" and an error code "401",
        // so callers can match a refusal to its request.
        assertEquals("t-3", e.getFailure().getClientOrderId());
        assertEquals("401", e.getFailure().getError().getCode());
    }

    /**
     * Copies the session token of an asynchronous response into a status request. This is how
     * every status read in these tests is tied to its earlier call.
     */
    private static <T extends AbstractStatusRequest> T token(T aRequest, AsyncResponse aResponse) {
        aRequest.setSessionToken(aResponse.getSessionToken());
        return aRequest;
    }

    /**
     * Reuses the delete response's own client order id for the status envelope, so the status read
     * matches the delete it follows.
     */
    private static List<Long> deleteStatus(AsyncResponse aResponse) throws FailureException {
        return client.getDeleteCardMappingStatus(new DeleteCardMappingStatusEnvelope(7, aResponse.getClientOrderId(),
                token(new DeleteCardMappingStatusRequest(), aResponse))).getMappingIds();
    }

    /**
     * Fills in the address, account usage and customer IP shared by every create and update
     * request, including the form requests.
     */
    private static <T extends AbstractCreateUpdateCardMappingRequest> T details(T aRequest) {
        CardMappingAddress address = new CardMappingAddress();
        address.setStreet("1 Main St");
        address.setCity("Springfield");
        address.setPostcodeZip("12345");
        address.setCountry("USA");
        aRequest.setAddress(address);
        aRequest.setAccountUsage(MappingAccountUsage.SENDING_AND_RECEIVING);
        aRequest.setCustomerIpAddress("127.0.0.1");
        return aRequest;
    }

    /**
     * Only request types that carry sensitive data accept an alias and a card. Form requests skip
     * this helper.
     */
    private static <T extends AbstractCreateUpdateCardMappingRequestWithSensitiveData> T card(T aRequest, String aAlias, String aNumber) {
        aRequest.setAlias(aAlias);
        aRequest.setCard(sourceCard(aNumber));
        return aRequest;
    }

    /**
     * Builds a complete source card: expiry month 12 of 2030, holder Jane Doe and security code
     * "123". Only the number varies between callers.
     */
    private static SourceCard sourceCard(String aNumber) {
        SourceCard card = new SourceCard();
        card.setNumber(aNumber);
        card.setExpiry(new Expiry(12, 2030));
        card.setHolder(new Holder());
        card.getHolder().setFirstName("Jane");
        card.getHolder().setLastName("Doe");
        card.setSecurityCode("123");
        return card;
    }

    /**
     * Every transfer uses an amount of 1050 in the field's units and currency USD, for both the
     * direct and the form request.
     */
    private static <T extends BaseTransferV3Request> T transaction(T aRequest) {
        aRequest.setTransaction(new TransferTransaction());
        aRequest.getTransaction().setAmountCentis(1050);
        aRequest.getTransaction().setCurrency("USD");
        return aRequest;
    }
}
