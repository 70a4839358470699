package com.ixrenor.paynet.processing.response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether or not a PAN is eligible.
 */
public enum PanEligibility {

    /**
     * Codes must stay unique. A duplicate would overwrite an earlier entry in CODES_TO_ENUMS and
     * make that value unreachable by findByCode.
     */
    ELIGIBLE("true"),
    NOT_ELIGIBLE("false"),
    UNKNOWN("unknown");

    private final String code;

    /**
     * A string code of this enum matching:
     * <ul>
     *     <li>{@link #ELIGIBLE} - {@code true}</li>
     *     <li>{@link #NOT_ELIGIBLE} - {@code false}</li>
     *     <li>{@link #UNKNOWN} - {@code unknown}</li>
     * </ul>
     *
     * @return the code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Built once and wrapped as unmodifiable, so lookups can't change it.
     */
    private static final Map<String, PanEligibility> CODES_TO_ENUMS;

    static {
        // Runs after all constants are constructed, so getCode already returns each code here.
        final Map<String, PanEligibility> map = new HashMap<>();
        for (PanEligibility panEligibility : PanEligibility.values()) {
            map.put(panEligibility.getCode(), panEligibility);
        }

        CODES_TO_ENUMS = Collections.unmodifiableMap(map);
    }

    PanEligibility(String code) {
        this.code = code;
    }

    /**
     * Returns a {@link PanEligibility} per the following mapping.
     * <ul>
     *     <li>{@link Boolean#TRUE} - {@link #ELIGIBLE}</li>
     *     <li>{@link Boolean#FALSE} - {@link #NOT_ELIGIBLE}</li>
     *     <li>{@code null} - {@link #UNKNOWN}</li>
     * </ul>
     *
     * @param value the {@link Boolean} to get eligibility for.
     *
     * @return the eligibility.
     */
    public static PanEligibility getByBooleanValue(Boolean value) {
        // Checked first, because unboxing a null Boolean in the next branch would throw
        // NullPointerException.
        if (value == null) {
            return UNKNOWN;
        } else if (value) {
            return ELIGIBLE;
        } else {
            return NOT_ELIGIBLE;
        }
    }

    /**
     * Find the corresponding enum value for the given code.
     *
     * @param code the code to search for.
     *
     * @return the corresponding instance.
     *
     * @throws IllegalArgumentException if no matching value was found.
     */
    public static PanEligibility findByCode(String code) {
        // Matching is exact and case-sensitive: "true" finds ELIGIBLE, "TRUE" throws. A null code
        // also throws, because get(null) finds no entry.
        PanEligibility result = CODES_TO_ENUMS.get(code);
        if (result == null) {
            throw new IllegalArgumentException(String.format("Did not find a PanEligibility for code '%s'", code));
        }
        return result;
    }
}
