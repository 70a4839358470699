// Stand-in for the payment gateway (a billing service that cannot be had here): an HTTP(S) server
// on the loopback address answering the API v2 and mapi v1 paths the client posts to, computing
// each answer from the request, and the v3 JSON paths through V3Api. As a billing stand-in it
// answers unpaid: orders read "declined".
package stubs.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Requests on the root context go through handle: a non-POST request or a path outside PATH gets
 * 404, add-signature posts are kept as Upload records with no signature check, and other posts are
 * form-decoded, checked against the OAuth header, then answered by answer as a form-encoded reply.
 * answer either looks up a stored order or card reference, or stores a new Order under the next id
 * from theIds, the counter that card references also draw on. Status replies take their status
 * from statusOf, which a subclass can override. A RuntimeException in handling becomes a 500
 * carrying the exception text.
 */
public class GatewayStandIn {

    /** An order as the gateway keeps it: the API and operation it was posted to, and its fields. */
    public static class Order {
        public final long id;
        public final String api;
        public final String operation;
        public final Map<String, String> fields;

        Order(long aId, String aApi, String aOperation, Map<String, String> aFields) {
            id = aId;
            api = aApi;
            operation = aOperation;
            fields = aFields;
        }
    }

    /** A signature file as uploaded: its path, headers and bytes. */
    public static class Upload {
        public final String path;
        public final Map<String, String> headers;
        public final byte[] content;

        Upload(String aPath, Map<String, String> aHeaders, byte[] aContent) {
            path = aPath;
            headers = aHeaders;
            content = aContent;
        }
    }

    private static final Pattern PATH = Pattern.compile("/(api/v2|mapi/v1)/(.+)/(\\d+)");
    private static final Pattern OAUTH_PARAMETER = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final HttpServer theServer;
    private final String theConsumerKey;
    private final String theConsumerSecret;
    private final String theSignatureBaseUrl;
    private final AtomicLong theIds = new AtomicLong(1000);
    private final Map<Long, Order> theOrders = new ConcurrentHashMap<>();
    private final Map<Long, Order> theCardRefs = new ConcurrentHashMap<>();
    private final List<Upload> theUploads = Collections.synchronizedList(new ArrayList<Upload>());

    /**
     * @param aPort             port on 127.0.0.1, 0 for any free port
     * @param aHttps            serve HTTPS with a self-signed certificate made at start
     * @param aConsumerKey      OAuth consumer key (the merchant's API token)
     * @param aConsumerSecret   OAuth consumer secret
     * @param aControlKey       merchant control key that v3 posts are signed with (X-Authorization),
     *                          null for no v3
     * @param aSignatureBaseUrl base URL that signatures are computed over, in place of this
     *                          server's own; null for the URL posted to
     */
    public GatewayStandIn(int aPort, boolean aHttps, String aConsumerKey, String aConsumerSecret, String aControlKey,
            String aSignatureBaseUrl)
            throws IOException, GeneralSecurityException, InterruptedException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), aPort);
        if (aHttps) {
            HttpsServer server = HttpsServer.create(address, 0);
            server.setHttpsConfigurator(new HttpsConfigurator(createSelfSignedContext()));
            theServer = server;
        } else {
            theServer = HttpServer.create(address, 0);
        }
        theConsumerKey = aConsumerKey;
        theConsumerSecret = aConsumerSecret;
        theSignatureBaseUrl = aSignatureBaseUrl;
        theServer.createContext("/", this::handle);
        theServer.createContext("/api/v3/", new V3Api(this, aControlKey));
        theServer.start();
    }

    /** Runs the stand-in until killed: port https(true|false) consumerKey consumerSecret controlKey [signatureBaseUrl] */
    public static void main(String[] aArgs) throws Exception {
        GatewayStandIn gateway = new GatewayStandIn(Integer.parseInt(aArgs[0]), Boolean.parseBoolean(aArgs[1]),
                aArgs[2], aArgs[3], aArgs[4], aArgs.length > 5 ? aArgs[5] : null);
        System.out.println("Gateway stand-in listening on " + gateway.getBaseUrl());
    }

    public String getBaseUrl() {
        String scheme = theServer instanceof HttpsServer ? "https" : "http";
        return scheme + "://127.0.0.1:" + theServer.getAddress().getPort();
    }

    public void stop() {
        theServer.stop(0);
    }

    public Order getOrder(long aId) {
        return theOrders.get(aId);
    }

    public List<Upload> getUploads() {
        synchronized (theUploads) {
            return new ArrayList<>(theUploads);
        }
    }

    /** Status an order reads. Unpaid: every order is declined. */
    protected String statusOf(Order aOrder) {
        return "declined";
    }

    private void handle(HttpExchange aExchange) throws IOException {
        try {
            String path = aExchange.getRequestURI().getPath();
            byte[] body = readAll(aExchange.getRequestBody());
            Matcher matcher = PATH.matcher(path);
            if (!"POST".equals(aExchange.getRequestMethod()) || !matcher.matches()) {
                respond(aExchange, 404, "not found");
            } else if (matcher.group(2).startsWith("add-signature/")) {
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> header : aExchange.getRequestHeaders().entrySet()) {
                    headers.put(header.getKey(), String.join(",", header.getValue()));
                }
                theUploads.add(new Upload(path, headers, body));
                respond(aExchange, 200, "");
            } else {
                Map<String, String> fields = parseForm(new String(body, StandardCharsets.UTF_8));
                if (!isSignatureValid(aExchange, path, fields)) {
                    respond(aExchange, 401, "invalid OAuth signature");
                } else {
                    respond(aExchange, 200, encode(answer(matcher.group(1), matcher.group(2), fields)));
                }
            }
        } catch (RuntimeException e) {
            respond(aExchange, 500, String.valueOf(e));
        }
    }

    private Map<String, String> answer(String aApi, String aOperation, Map<String, String> aFields) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("serial-number", UUID.randomUUID().toString());
        boolean statusByIds = aOperation.equals("pan-eligibility/status");
        String clientOrderId = aFields.get(statusByIds ? "client-order-id" : "client_orderid");
        reply.put("merchant-order-id", clientOrderId);
        if (!statusByIds && isEmpty(clientOrderId)) {
            return error(reply, "validation-error", 1, "client_orderid is required");
        }
        if (!aOperation.startsWith("pan-eligibility/") && aApi.equals("api/v2") && isEmpty(aFields.get("control"))) {
            return error(reply, "validation-error", 2, "control is required");
        }
        switch (aOperation) {
            case "capture":
            case "return":
            case "void":
            case "emv-advice": {
                Order order = theOrders.get(parseId(aFields.get("orderid")));
                if (order == null) {
                    return error(reply, "error", 101, "order not found");
                }
                reply.put("type", "async-response");
                reply.put("paynet-order-id", String.valueOf(order.id));
                return reply;
            }
            case "status": {
                Order order = theOrders.get(parseId(aFields.get("orderid")));
                if (order == null) {
                    return error(reply, "error", 101, "order not found");
                }
                putStatus(reply, "status-response", order);
                putIfPresent(reply, "amount", order.fields.get("amount"));
                putIfPresent(reply, "currency", order.fields.get("currency"));
                String cardNumber = order.fields.get("credit_card_number");
                if (cardNumber != null && cardNumber.length() >= 4) {
                    reply.put("last-four-digits", cardNumber.substring(cardNumber.length() - 4));
                }
                return reply;
            }
            case "pan-eligibility/status": {
                Order order = findEligibilityOrder(aFields);
                if (order == null) {
                    return error(reply, "error", 101, "order not found");
                }
                putStatus(reply, "pan-eligiblity-status-response", order);
                if (!order.operation.endsWith("receive-form")) {
                    reply.put("sending-eligible", "unknown");
                }
                if (!order.operation.endsWith("send-form")) {
                    reply.put("receiving-eligible", "unknown");
                }
                return reply;
            }
            case "create-card-ref": {
                Order order = theOrders.get(parseId(aFields.get("orderid")));
                if (order == null || order.fields.get("credit_card_number") == null) {
                    return error(reply, "error", 101, "order with a card not found");
                }
                long cardRefId = theIds.incrementAndGet();
                theCardRefs.put(cardRefId, order);
                reply.put("type", "create-card-ref-response");
                reply.put("card-ref-id", String.valueOf(cardRefId));
                reply.put("unq-card-ref-id", String.valueOf(cardRefId));
                return reply;
            }
            case "get-card-info": {
                Order card = theCardRefs.get(parseId(aFields.get("cardrefid")));
                if (card == null) {
                    return error(reply, "error", 110, "card reference not found");
                }
                String cardNumber = card.fields.get("credit_card_number");
                reply.put("type", "get-card-info-response");
                reply.put("card-printed-name", card.fields.get("card_printed_name"));
                reply.put("bin", cardNumber.substring(0, 6));
                reply.put("last-four-digits", cardNumber.substring(cardNumber.length() - 4));
                reply.put("expire-month", card.fields.get("expire_month"));
                reply.put("expire-year", card.fields.get("expire_year"));
                return reply;
            }
            default: {
                if (aOperation.equals("make-rebill") || aOperation.equals("make-rebill-preauth")) {
                    Order card = theCardRefs.get(parseId(aFields.get("cardrefid")));
                    if (card == null) {
                        return error(reply, "error", 110, "card reference not found");
                    }
                    aFields.put("credit_card_number", card.fields.get("credit_card_number"));
                }
                Order order = new Order(theIds.incrementAndGet(), aApi, aOperation, aFields);
                theOrders.put(order.id, order);
                reply.put("paynet-order-id", String.valueOf(order.id));
                if (aOperation.endsWith("form")) {
                    reply.put("type", "async-form-response");
                    reply.put("redirect-url", getBaseUrl() + "/form/" + order.id);
                } else {
                    reply.put("type", "async-response");
                }
                return reply;
            }
        }
    }

    /** The reply's type, and the stored order's ids and status. */
    private void putStatus(Map<String, String> aReply, String aType, Order aOrder) {
        aReply.put("type", aType);
        aReply.put("paynet-order-id", String.valueOf(aOrder.id));
        aReply.put("merchant-order-id", aOrder.fields.get("client_orderid"));
        aReply.put("status", statusOf(aOrder));
    }

    private Order findEligibilityOrder(Map<String, String> aFields) {
        Order order = theOrders.get(parseId(aFields.get("paynet-order-id")));
        if (order != null) {
            return order;
        }
        for (Order candidate : theOrders.values()) {
            if (candidate.operation.startsWith("pan-eligibility/")
                    && candidate.fields.get("client_orderid").equals(aFields.get("client-order-id"))) {
                return candidate;
            }
        }
        return null;
    }

    private static Map<String, String> error(Map<String, String> aReply, String aType, int aCode, String aMessage) {
        aReply.put("type", aType);
        aReply.put("error-code", String.valueOf(aCode));
        aReply.put("error-message", aMessage);
        return aReply;
    }

    /**
     * Checks the OAuth 1.0a HMAC-SHA1 signature of the Authorization header over the signature
     * base URL and all oauth and body parameters.
     */
    private boolean isSignatureValid(HttpExchange aExchange, String aPath, Map<String, String> aFields) {
        String authorization = aExchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("OAuth ")) {
            return false;
        }
        Map<String, String> oauth = new TreeMap<>();
        Matcher matcher = OAUTH_PARAMETER.matcher(authorization);
        while (matcher.find()) {
            oauth.put(matcher.group(1), decode(matcher.group(2)));
        }
        String signature = oauth.remove("oauth_signature");
        oauth.remove("realm");
        if (signature == null || !theConsumerKey.equals(oauth.get("oauth_consumer_key"))
                || !"HMAC-SHA1".equals(oauth.get("oauth_signature_method"))) {
            return false;
        }
        oauth.putAll(aFields);
        List<String> parameters = new ArrayList<>();
        for (Map.Entry<String, String> parameter : oauth.entrySet()) {
            parameters.add(percentEncode(parameter.getKey()) + "=" + percentEncode(parameter.getValue()));
        }
        Collections.sort(parameters);
        String baseUrl = theSignatureBaseUrl != null ? theSignatureBaseUrl
                : getBaseUrl().replaceFirst("127\\.0\\.0\\.1:\\d+", aExchange.getRequestHeaders().getFirst("Host"));
        String baseString = "POST&" + percentEncode(baseUrl + aPath) + "&" + percentEncode(String.join("&", parameters));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((percentEncode(theConsumerSecret) + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(baseString.getBytes(StandardCharsets.UTF_8)));
            return expected.equals(signature);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext createSelfSignedContext() throws IOException, GeneralSecurityException, InterruptedException {
        File keyStoreFile = File.createTempFile("gateway-stand-in", ".p12");
        keyStoreFile.delete();
        char[] password = "stand-in".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
                "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(), "-storepass", new String(password),
                "-keypass", new String(password)).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        } finally {
            keyStoreFile.delete();
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    static void respond(HttpExchange aExchange, int aCode, String aBody) throws IOException {
        byte[] bytes = aBody.getBytes(StandardCharsets.UTF_8);
        aExchange.sendResponseHeaders(aCode, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = aExchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream aIn) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = aIn.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String aBody) {
        Map<String, String> fields = new ConcurrentHashMap<>();
        for (String pair : aBody.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        return fields;
    }

    private static String encode(Map<String, String> aReply) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : aReply.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(sb.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(formEncode(entry.getValue()));
            }
        }
        return sb.toString();
    }

    private static void putIfPresent(Map<String, String> aMap, String aKey, String aValue) {
        if (aValue != null) {
            aMap.put(aKey, aValue);
        }
    }

    private static boolean isEmpty(String aText) {
        return aText == null || aText.isEmpty();
    }

    private static long parseId(String aId) {
        try {
            return Long.parseLong(aId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String percentEncode(String aText) {
        return formEncode(aText).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static String formEncode(String aText) {
        try {
            return URLEncoder.encode(aText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String aText) {
        try {
            return URLDecoder.decode(aText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
