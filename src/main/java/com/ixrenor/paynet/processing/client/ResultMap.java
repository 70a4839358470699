/*
 * Parses a URL-encoded server answer such as "a=1&b=x%20y" into a key-to-string map once, in the
 * constructor. Typed getters then read it and return null when a value is missing or blank,
 * instead of throwing. Each getter reads through get, so all lookups use the exact trimmed key
 * stored at parse time.
 */
package com.ixrenor.paynet.processing.client;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * stores Map of results. Helps to work with Map,
 * where anything can be null
 */
public class ResultMap {
    private static final Logger LOG = LoggerFactory.getLogger(ResultMap.class);

    private final Map<String, String> map;

    public ResultMap(String aText){
        map = createResultMap(aText);
    }

    /**
     * creates Map from HTTP response (Server-to-Server)
     */
    private static Map<String, String> createResultMap(String answer) {
        if (LOG.isDebugEnabled()){
            LOG.debug("answer = {}", answer);
        }

        Map<String, String> resultMap = new HashMap<String, String>();

        // StringTokenizer skips empty tokens, so "a=1&&b=2" yields two pairs. A pair with no
        // value, like "b=" or a bare "b", is dropped. In "a=x=y" only "x" is kept as the value.
        StringTokenizer st = new StringTokenizer(answer, "&");
        while (st.hasMoreTokens()) {
            String subanswer = st.nextToken();
            if (subanswer != null) {
                StringTokenizer stKeys = new StringTokenizer(subanswer, "=");
                if (stKeys.hasMoreTokens()) {
                    String key = stKeys.nextToken();
                    if (stKeys.hasMoreTokens()) {
                        String value = stKeys.nextToken();
                        if (key != null && value != null) {
                            try {
                                // Keys and values are trimmed, and the value is URL-decoded as
                                // UTF-8, so "+" becomes a space and "%41" becomes "A". A repeated
                                // key keeps its last value.
                                resultMap.put(key.trim(), URLDecoder.decode(value.trim(), "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                throw new IllegalStateException("utf-8 is not supported", e);
                            }
                        }
                    }
                }
            }

        }

        if (LOG.isDebugEnabled()){
            LOG.debug("Map = {}", resultMap);
        }

        return resultMap;
    }

    /**
     * returns String by key from Map (Server-to-Server answer)
     */
    public String get(String aKey) {
        return map.get(aKey);
    }

    public Long getLong(String aKey) {
        String data = get(aKey);
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        // Values were trimmed when the map was built, so no trim is needed here. Non-numeric text
        // throws NumberFormatException.
        return Long.parseLong(data);
    }

    public BigDecimal getBigDecimal(String aKey) {
        String data = get(aKey);
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        return new BigDecimal(data);
    }

    public boolean containsKey(String aKey) {
        return map.containsKey(aKey);
    }

    public String getPrefixed(String aPrefix, String aKey) {
        // Keys are joined with a hyphen, so prefix "card" and key "number" read "card-number".
        return map.get(aPrefix + '-' + aKey);
    }

    /**
     * builds a string containing all the entries in map
     */
    private static String mapToStr(Map<String, String> aMap, List<String> aKeysToSkip) {
        StringBuilder buffer = new StringBuilder();
        for (Map.Entry<String, String> entry : aMap.entrySet()) {
            buffer.append(entry.getKey());
            buffer.append("=");
            if (entry.getValue() != null) {
                if (aKeysToSkip != null) {
                    buffer.append(getValueForKey(entry.getKey(), entry.getValue(), aKeysToSkip));
                } else {
                    buffer.append(entry.getValue());
                }
            }
            buffer.append("&");
        }
        return buffer.toString();
    }

    private static Object getValueForKey(String aKey, String aValue, List<String> aKeysToSkip) {
        return aKeysToSkip.contains(aKey) ? "XXX" : aValue;
    }

    /**
     * builds a string containing all the entries in map
     */
    public String toDebugString() {
        // Passes no keys to skip, so every value appears in the output as stored.
        return mapToStr(map, null);
    }

    /**
     * Reads date from answer in Paynet format. A missing or blank value is returned as null.
     */
    public Date getDate(String aKey) {
        String data = get(aKey);
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. The
        // pattern expects a zone name after the time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

        try {
            return sdf.parse(data);
        } catch (ParseException e) {
            try {
                // retry with MSK replaced by an explicit GMT offset
                return sdf.parse(data.replace(" MSK", " GMT+0300"));
            } catch (ParseException e1) {
                // The first attempt failed on the original text and the second on the text with "
                // GMT+0300" in place of " MSK". Both messages are logged, and the caller gets null
                // as it would for a missing key.
                LOG.warn("Unable to parse date: " + data + " for key " + aKey + ": " + e.getMessage() + ", " + e1.getMessage());
                return null;
            }
        }
    }

    public byte[] getBytes(String aKey) {
        String data = get(aKey);
        if (data == null || data.trim().length() == 0) {
            return null;
        }

        // decodes a hex string, two characters per byte
        int len = data.length();
        // For example, "0aFF" has length 4 and gives two bytes. "0" and "a" give 0<<4 + 10 = 10.
        // "F" and "F" give 15<<4 + 15 = 255, which casts to the byte -1.
        byte[] buf = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            buf[i / 2] = (byte) ((Character.digit(data.charAt(i), 16) << 4)
                    + Character.digit(data.charAt(i+1), 16));
        }
        return buf;
    }

    public Byte getByte(String aKey) {
        byte[] bytes = getBytes(aKey);
        // Only the first decoded byte is returned. Any further hex pairs are ignored.
        return (bytes != null) ? bytes[0] : null;
    }
}
