// Stand-in for the payment gateway's v3 JSON API (card mapping and transfers; a billing service that
// cannot be had here), served by GatewayStandIn at /api/v3/{operation}/{endpointId}/{clientOrderId}.
// It checks X-Authorization (hex HMAC-SHA1 of the body, keyed by the control key it was started
// with), keeps the mappings it took, answers each asynchronous call and form with a new session
// token whose status call reports what was stored, and answers failures with an HTTP error code and
// an ApiError body. As a billing stand-in it answers unpaid: every status reads DECLINED.
package stubs.gateway;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

class V3Api implements HttpHandler {

    private static final Pattern PATH = Pattern.compile("/api/v3/(.+)/(\\d+)/([^/]+)");
    /** Customer identifier fields of create requests and the subscriber type of each. */
    private static final String[][] SUBSCRIBERS = {{"phone", "PHONE"}, {"email", "EMAIL"}, {"twitterName", "TWITTER_NAME"}};
    private static final ObjectMapper JSON = new ObjectMapper();

    private final GatewayStandIn theGateway;
    private final String theControlKey;
    private final AtomicLong theIds = new AtomicLong(5000);
    private final Map<Long, ObjectNode> theMappings = new ConcurrentSkipListMap<>();
    private final Map<String, ObjectNode> theStatuses = new ConcurrentHashMap<>();

    V3Api(GatewayStandIn aGateway, String aControlKey) {
        theGateway = aGateway;
        theControlKey = aControlKey;
    }

    @Override
    public void handle(HttpExchange aExchange) throws IOException {
        byte[] body = GatewayStandIn.readAll(aExchange.getRequestBody());
        Matcher path = PATH.matcher(aExchange.getRequestURI().getPath());
        try {
            String signature = new HmacUtils(HmacAlgorithms.HMAC_SHA_1, Hex.decodeHex(theControlKey.replace("-", ""))).hmacHex(body);
            if (!signature.equals(aExchange.getRequestHeaders().getFirst("X-Authorization"))) {
                fail(aExchange, 401, "X-Authorization does not match the body");
                return;
            }
            ObjectNode reply = path.matches() ? answer(path.group(1), path.group(3), JSON.readTree(body)) : null;
            if (reply == null) {
                fail(aExchange, 404, "not found");
            } else {
                GatewayStandIn.respond(aExchange, 200, reply.toString());
            }
        } catch (RuntimeException | DecoderException e) {
            fail(aExchange, 500, e.toString());
        }
    }

    /** The reply of an operation, or null when it or what it names is unknown. */
    private ObjectNode answer(String aOperation, String aClientOrderId, JsonNode aRequest) {
        if (aOperation.endsWith("/status")) {
            return theStatuses.get(aRequest.path("sessionToken").asText());
        }
        ObjectNode status = JSON.createObjectNode().put("status", "DECLINED").put("clientOrderId", aClientOrderId);
        switch (aOperation) {
            case "card-mapping/create":
                for (String[] subscriber : SUBSCRIBERS) {
                    if (aRequest.hasNonNull(subscriber[0])) {
                        long id = theIds.incrementAndGet();
                        store(id, aRequest, subscriber[1], aRequest.get(subscriber[0]).asText());
                        status.put(subscriber[0] + "MappingId", id);
                    }
                }
                break;
            case "card-mapping/update": {
                ObjectNode mapping = theMappings.get(aRequest.path("mappingId").asLong());
                if (mapping == null) {
                    return null;
                }
                long id = mapping.get("mappingId").asLong();
                store(id, aRequest, mapping.get("subscriberType").asText(), mapping.get("subscriberId").asText());
                for (String[] subscriber : SUBSCRIBERS) {
                    if (subscriber[1].equals(mapping.get("subscriberType").asText())) {
                        status.put(subscriber[0] + "MappingId", id);
                    }
                }
                break;
            }
            case "card-mapping/inquire":
                status.putArray("mappings").addAll(matching(aRequest, "subscriberType", "subscriberId"));
                break;
            case "card-mapping/delete":
            case "card-mapping/delete-by-subscriber": {
                ArrayNode ids = status.putArray("mappingIds");
                for (ObjectNode mapping : aOperation.endsWith("delete") ? matching(aRequest, "mappingId")
                        : matching(aRequest, "subscriberType", "subscriberId")) {
                    theMappings.remove(mapping.get("mappingId").asLong());
                    ids.add(mapping.get("mappingId"));
                }
                break;
            }
            case "card-mapping/create/form":
            case "card-mapping/update/form":
            case "transfer":
            case "transfer/form":
                break;
            default:
                return null;
        }
        String token = UUID.randomUUID().toString();
        theStatuses.put(token, status);
        ObjectNode reply = JSON.createObjectNode().put("sessionToken", token).put("clientOrderId", aClientOrderId);
        return aOperation.endsWith("/form") ? reply.put("redirectUrl", theGateway.getBaseUrl() + "/form/" + token) : reply;
    }

    /** Keeps the mapping of a create or update request as an inquiry reports it, without the security code. */
    private void store(long aId, JsonNode aRequest, String aSubscriberType, String aSubscriberId) {
        ObjectNode mapping = JSON.createObjectNode().put("mappingId", aId).put("subscriberType", aSubscriberType)
                .put("subscriberId", aSubscriberId);
        for (String field : new String[]{"alias", "accountUsage", "defaultMapping", "address", "dateOfBirth", "card"}) {
            mapping.set(field, aRequest.get(field).deepCopy());
        }
        ((ObjectNode) mapping.get("card")).remove("securityCode");
        theMappings.put(aId, mapping);
    }

    private List<ObjectNode> matching(JsonNode aRequest, String... aFields) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode mapping : theMappings.values()) {
            boolean matches = true;
            for (String field : aFields) {
                matches &= mapping.path(field).asText().equals(aRequest.path(field).asText());
            }
            if (matches) {
                found.add(mapping);
            }
        }
        return found;
    }

    /** Answers a failure: the HTTP code and an ApiError with that code and the message. */
    private static void fail(HttpExchange aExchange, int aCode, String aMessage) throws IOException {
        GatewayStandIn.respond(aExchange, aCode, JSON.createObjectNode().put("code", String.valueOf(aCode)).put("message", aMessage).toString());
    }
}
