/*
 * Lists transaction outcomes. Each has a lower-case name, a Paynet2 name that folds several
 * outcomes into approved, declined, processing or pending, and a causes-callback flag. A static
 * map built from the names lets findByName turn a string back into a constant. Any name not in the
 * map throws EnumNotFoundException.
 */
package com.ixrenor.paynet.processing.response;

import com.ixrenor.paynet.processing.exception.EnumNotFoundException;

import java.util.HashMap;
import java.util.Map;

public enum TransactionStatus {

    APPROVED("approved", "approved", true),
    DECLINED("declined", "declined", true),
    /**
     * FILTERED and ERROR both map to declined as their Paynet2 name, though they stay distinct
     * constants here.
     */
    FILTERED("filtered", "declined", true),
    /**
     * PROCESSING is the only constant whose callback flag is false.
     */
    PROCESSING("processing", "processing", false),
    ERROR("error", "declined", true),
    /**
     * UNKNOWN maps to pending and still has its callback flag set.
     */
    UNKNOWN("unknown", "pending", true);

    /**
     * Filled once by the static block from values(). Lookups match the exact, case-sensitive name,
     * so "Approved" is not found.
     */
    private static final Map<String, TransactionStatus> MAP = new HashMap<String, TransactionStatus>();

    static {
        for (TransactionStatus e : values()) {
            MAP.put(e.theName, e);
        }
    }

    /**
     * A null name also fails, because HashMap returns null for a key it does not hold. The
     * exception message then contains "null".
     */
    public static TransactionStatus findByName(String aName) throws EnumNotFoundException {
        final TransactionStatus ret = MAP.get(aName);
        if (ret == null) {
            throw new EnumNotFoundException("enum TransactionStatus with name " + aName + " not found");
        }
        return ret;
    }

    private TransactionStatus(String aName, String aPaynet2Name, boolean aCausesCallback) {
        theName = aName;
        thePaynet2Name = aPaynet2Name;
        theCausesCallback = aCausesCallback;
    }

    /**
     * Returns the lower-case name, so APPROVED prints as approved. valueOf needs "APPROVED", while
     * findByName needs "approved".
     */
    @Override
    public String toString() {
        return theName;
    }

    public String getPaynet2Name() {
        return thePaynet2Name;
    }

    public String getName() {
        return theName;
    }

    public boolean isCausesCallback() {
        return theCausesCallback;
    }

    /**
     * Only APPROVED, DECLINED and FILTERED count as final. ERROR and UNKNOWN have the callback
     * flag set but are not final, so the two checks answer different questions.
     */
    public boolean isFinalStatus() {
        return this == APPROVED || this == DECLINED || this == FILTERED;
    }

    private final String thePaynet2Name;
    private final String theName;
    private final boolean theCausesCallback;
}
