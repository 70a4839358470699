/*
 * Each public method only picks an operation path and a reply type, then hands off to post, which
 * does all the work. post builds the URL, turns the request into JSON, signs it, executes the call
 * and then reads either the reply or the error. All calls share one HttpClient with a
 * multithreaded connection manager, and post releases its connection in finally each time. Create,
 * update, inquire and delete answer AsyncResponse, the form starts answer FormRedirect, and each
 * matching status path answers a typed status reply.
 */
package com.ixrenor.paynet.processing.client.v3;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.ixrenor.paynet.processing.v3.cardmapping.ICardMappingApiService;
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
import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.ApiError;
import com.ixrenor.paynet.processing.v3.common.model.ApiFailure;
import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;
import com.ixrenor.paynet.processing.v3.exception.FailureException;
import com.ixrenor.paynet.processing.v3.transfer.ITransferApiService;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormEnvelope;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * The v3 JSON client of card mapping and transfers. Each call posts the envelope's request as JSON
 * to {base}/api/v3/{operation}/{endpointId}/{clientOrderId}, signed by BodySigner, and reads the
 * JSON reply. A reply with an HTTP code other than 2xx (its body an ApiError) or a failed post is
 * thrown as FailureException with the envelope's client order id.
 */
public class V3ApiServiceImpl implements ICardMappingApiService, ITransferApiService {

    /**
     * One mapper serves every call. With REQUIRE_SETTERS_FOR_GETTERS, Jackson detects a getter
     * only when its property also has a setter or other mutator, so getter-only values stay out of
     * the JSON.
     */
    private static final ObjectMapper MAPPER = JsonMapper.builder().enable(MapperFeature.REQUIRE_SETTERS_FOR_GETTERS).build();

    /**
     * Joined directly with "/api/v3/" in post, so a trailing slash would put a double slash in
     * every path.
     */
    private final String theBaseUrl;
    private final BodySigner theSigner;
    /**
     * All calls share this client. Because the manager pools connections, post has to release its
     * connection after each call.
     */
    private final HttpClient theHttpClient = new HttpClient(new MultiThreadedHttpConnectionManager());

    /**
     * @param aBaseUrl    gateway base URL, without the trailing slash
     * @param aControlKey merchant control key (hex, dashes allowed)
     */
    public V3ApiServiceImpl(String aBaseUrl, String aControlKey) {
        theBaseUrl = aBaseUrl;
        // The control key goes only to BodySigner; this class never reads it again.
        theSigner = new BodySigner(aControlKey);
    }

    @Override
    public AsyncResponse createCardMapping(CreateCardMappingEnvelope aEnvelope) throws FailureException {
        // Create, update, inquire and delete each post to their own path and have a matching path
        // ending in /status.
        return post("card-mapping/create", aEnvelope, AsyncResponse.class);
    }

    @Override
    public AsyncResponse updateCardMapping(UpdateCardMappingEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/update", aEnvelope, AsyncResponse.class);
    }

    @Override
    public CreateCardMappingStatusResponse getCreateCardMappingStatus(CreateCardMappingStatusEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/create/status", aEnvelope, CreateCardMappingStatusResponse.class);
    }

    @Override
    public UpdateCardMappingStatusResponse getUpdateCardMappingStatus(UpdateCardMappingStatusEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/update/status", aEnvelope, UpdateCardMappingStatusResponse.class);
    }

    @Override
    public FormRedirect startCreateCardMappingForm(CreateCardMappingFormEnvelope aEnvelope) throws FailureException {
        // The form variants add /form to the path and read the reply as FormRedirect.
        return post("card-mapping/create/form", aEnvelope, FormRedirect.class);
    }

    @Override
    public FormRedirect startUpdateCardMappingForm(UpdateCardMappingFormEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/update/form", aEnvelope, FormRedirect.class);
    }

    @Override
    public AsyncResponse inquireCardMapping(InquireCardMappingEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/inquire", aEnvelope, AsyncResponse.class);
    }

    @Override
    public InquireCardMappingStatusResponse getInquireCardMappingStatus(InquireCardMappingStatusEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/inquire/status", aEnvelope, InquireCardMappingStatusResponse.class);
    }

    @Override
    public AsyncResponse deleteCardMapping(DeleteCardMappingEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/delete", aEnvelope, AsyncResponse.class);
    }

    @Override
    public AsyncResponse deleteCardMappingSubscriberId(DeleteCardMappingSubscriberIdEnvelope aEnvelope) throws FailureException {
        // Posts to delete-by-subscriber, but its status is read through the same delete/status
        // path as deleteCardMapping.
        return post("card-mapping/delete-by-subscriber", aEnvelope, AsyncResponse.class);
    }

    @Override
    public DeleteCardMappingStatusResponse getDeleteCardMappingStatus(DeleteCardMappingStatusEnvelope aEnvelope) throws FailureException {
        return post("card-mapping/delete/status", aEnvelope, DeleteCardMappingStatusResponse.class);
    }

    @Override
    public AsyncResponse transfer(TransferEnvelope aLoginAndRequest) throws FailureException {
        // A transfer envelope also supplies the endpoint id and client order id that fill the last
        // two segments of the URL.
        return post("transfer", aLoginAndRequest, AsyncResponse.class);
    }

    @Override
    public FormRedirect startTransferForm(TransferFormEnvelope aEnvelope) throws FailureException {
        return post("transfer/form", aEnvelope, FormRedirect.class);
    }

    @Override
    public V3StatusResponse getStatus(V3StatusEnvelope aStatusEnvelope) throws FailureException {
        // Despite its general name, this posts to transfer/status.
        return post("transfer/status", aStatusEnvelope, V3StatusResponse.class);
    }

    /**
     * The caller's Class decides what a 2xx body is read into. The envelope gives the last two URL
     * segments and the request object that becomes the body.
     */
    private <T> T post(String aOperation, AbstractEnvelope<?> aEnvelope, Class<T> aType) throws FailureException {
        // A new method object is made for each call, so no request state is shared between calls.
        final PostMethod post = new PostMethod();
        try {
            // For endpoint 1 and client order id A1, createCardMapping posts to
            // {base}/api/v3/card-mapping/create/1/A1. A null id becomes the text "null" in the
            // path, and escaped=false lets HttpClient escape the string.
            post.setURI(new URI(theBaseUrl + "/api/v3/" + aOperation + "/" + aEnvelope.getEndpointId() + "/" + aEnvelope.getClientOrderId(), false));
            // The JSON is built once, and that one string is both sent and signed, so the
            // signature covers exactly the body.
            final String json = MAPPER.writeValueAsString(aEnvelope.getRequest());
            post.setRequestEntity(new StringRequestEntity(json, "application/json", "UTF-8"));
            // Signing has to come before executeMethod so that whatever it sets on the post goes
            // out with the request.
            theSigner.configure(post, json);
            // Any HTTP status, 4xx and 5xx included, comes back as a code; only transport failures
            // throw IOException.
            final int code = theHttpClient.executeMethod(post);
            // For example, 201 is read as aType, while 400 or 500 is read as ApiError and thrown.
            if (code < 200 || code > 299) {
                // If the error body is not ApiError JSON, readValue throws an IOException, and the
                // catch below reports that parse error instead.
                throw new FailureException(new ApiFailure(MAPPER.readValue(post.getResponseBodyAsStream(), ApiError.class), aEnvelope.getClientOrderId()));
            }
            // Read only for a 2xx code; a body that does not fit aType also ends in the catch
            // below.
            return MAPPER.readValue(post.getResponseBodyAsStream(), aType);
        } catch (IOException e) {
            // URI, serialization, network and parsing failures all end here. The ApiError gets
            // null as its first argument and the exception's text as its second, with the same
            // client order id.
            throw new FailureException(new ApiFailure(new ApiError(null, e.toString()), aEnvelope.getClientOrderId()));
        } finally {
            // Runs after a success, a FailureException or any other exception, so the pooled
            // connection always goes back to the manager once the body has been read.
            post.releaseConnection();
        }
    }
}
