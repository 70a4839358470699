/*
 * Lists every request operation type together with its documentation URL template. Each template
 * keeps the "%sitename%" token unexpanded, and getSupportUrl returns it exactly as stored. A fixed
 * set of operations is treated as disabled when no explicit setting exists for them, and
 * enabledIfAbsent answers that question for each constant. Request classes elsewhere are tied to
 * these constants through @ARequestOperation.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * IxreNor request types
 */
public enum RequestOperation {

    /**
     * The "%sitename%" token is part of the stored string; nothing in this enum replaces it.
     */
    SALE("http://%sitename%/doc/sale-transactions.htm#non-3d-sale-transaction-diagram"),
    SALE3D("http://%sitename%/doc/sale-transactions.htm#3d-sale-transaction-diagram"),
    PREAUTH("http://%sitename%/doc/preauth-capture-transactions.htm#non-3d-preauth-transaction-diagram"),
    PREAUTH3D("http://%sitename%/doc/preauth-capture-transactions.htm#3d-preauth-transaction-diagram"),
    CAPTURE("http://%sitename%/doc/preauth-capture-transactions.htm#process-capture-transaction"),
    ECHECK("http://%sitename%/doc/echeck-integration.htm"),
    RETURN("http://%sitename%/doc/return-transactions.htm#process-return-transaction"),
    /**
     * VOID shares RETURN's documentation anchor.
     */
    VOID("http://%sitename%/doc/return-transactions.htm#process-return-transaction"),
    /**
     * Constants built with an empty string have no documentation link; getSupportUrl returns ""
     * for them, not null.
     */
    STATUS(""),
    BITCOIN("http://%sitename%/doc/bitcoin-integration.htm"),
    WESTERNUNION("http://%sitename%/doc/money-transfer-systems.htm"),
    CARDREF("http://%sitename%/doc/recurrent-transactions.htm#card-registration"),
    CARDINFO("http://%sitename%/doc/recurrent-transactions.htm#get-cardholder-details-with-card-reference-identifier"),
    REBILL("http://%sitename%/doc/recurrent-transactions.htm#process-recurrent-payment"),
    SYNC_REBILL(""),
    BUYNOW("http://%sitename%/doc/buy-now-button-integration.htm"),
    SALEFORM("http://%sitename%/doc/payment-form-integration.htm#payment-form-api-url"),
    PAYMENTFORM(""),
    PREAUTHFORM("http://%sitename%/doc/payment-form-integration.htm#payment-form-api-url"),
    TRANSFERFORM("http://%sitename%/doc/payment-form-integration.htm#payment-form-api-url"),
    SALE_MULTI_PAYMENT_TOOL_FORM("http://%sitename%/doc/payment-form-integration.htm#payment-form-api-url"),
    PREAUTH_MULTI_PAYMENT_TOOL_FORM("http://%sitename%/doc/payment-form-integration.htm#payment-form-api-url"),
    TRANSFER_MULTI_PAYMENT_TOOL_FORM("http://%sitename%/doc/payment-form-integration.htm#payment-form-api-url"),
    MOBILECOMMERCE(""),
    CHINAUNIONPAY(""),
    TRANSFER("http://%sitename%/doc/sale-transactions.htm#process-sale-transaction"),
    CASH("http://%sitename%/doc/transfer-transactions.htm#money-transfer-transaction-by-endpointid"),
    DENGIONLINE_QIWI(""),
    VDOLG_LOAN("http://%sitename%/doc/loan-integration.htm"),

    READER_SALE("http://%sitename%/doc/mapi-mpos-api.htm"),
    READER_PREAUTH("http://%sitename%/doc/mapi-mpos-api.htm#preauth-operation"),
    READER_EMV_ADVICE(""),

    //embedded pan eligibility
    PAN_ELIGIBILITY_SEND("http://%sitename%/doc/pan-eligibility-integration.htm#sending-only-pan-eligibility-call"),
    PAN_ELIGIBILITY_RECEIVE("http://%sitename%/doc/pan-eligibility-integration.htm#receiving-only-pan-eligibility-call"),
    PAN_ELIGIBILITY_BOTH("http://%sitename%/doc/pan-eligibility-integration.htm#full-pan-eligibility-call"),

    //embedded pan eligibility form
    PAN_ELIGIBILITY_SEND_FORM("http://%sitename%/doc/pan-eligibility-integration.htm#sending-only-pan-eligibility-form-call"),
    PAN_ELIGIBILITY_RECEIVE_FORM("http://%sitename%/doc/pan-eligibility-integration.htm#receiving-only-pan-eligibility-form-call"),
    PAN_ELIGIBILITY_BOTH_FORM("http://%sitename%/doc/pan-eligibility-integration.htm#full-pan-eligibility-form-call"),

    //disbursements api
    DAPI_TRANSFER(""),
    DAPI_VERIFICATION(""),
    CREATE_CARD_MAPPING(""),
    UPDATE_CARD_MAPPING(""),
    CREATE_CARD_MAPPING_FORM(""),
    UPDATE_CARD_MAPPING_FORM(""),
    INQUIRE_CARD_MAPPING(""),
    DELETE_CARD_MAPPING(""),
    DELETE_CARD_MAPPING_SUBSCRIBER_ID(""),
    ACCOUNT_VERIFICATION(""),
    SYNC_ACCOUNT_VERIFICATION(""),
    GET_PRODUCT_BRANDS(""),
    GET_ICA_NAMES(""),
    LOAD_PANS(""),
    GET_BALANCE(""),
    ;

    private final String supportUrl;
    /**
     * Declared after the constants, so they already exist when this set is built. The unmodifiable
     * wrapper blocks later changes. Membership in the set is all enabledIfAbsent checks:
     * GET_BALANCE is listed, so GET_BALANCE.enabledIfAbsent() is false, while SALE is not listed,
     * so it is true.
     */
    private static final Set<RequestOperation> DISABLED_IF_ABSENT = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        // api requests
        ACCOUNT_VERIFICATION,
        SYNC_ACCOUNT_VERIFICATION,
        GET_PRODUCT_BRANDS,
        GET_ICA_NAMES,
        LOAD_PANS,
        GET_BALANCE,
        // rebill requests
        SYNC_REBILL
    )));

    /**
     * Enum constructors are private by rule, so the only way a URL is set is through the constant
     * declarations above.
     */
    private RequestOperation(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    /**
     * Return request type documentation url.
     *
     * @return request type documentation url.
     */
    public String getSupportUrl() {
        return supportUrl;
    }

    /**
     * Return true if request type is enabled when it is absent.
     * @return true if request type is enabled when it is absent.
     */
    public boolean enabledIfAbsent() {
        // Any constant not listed counts as enabled. That includes the disbursement entries other
        // than the six API ones in the set, such as DAPI_TRANSFER and the card-mapping operations.
        // REBILL is enabled, while SYNC_REBILL is disabled.
        return !DISABLED_IF_ABSENT.contains(this);
    }
}
