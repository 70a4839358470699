/*
 * Copies a request's sender and receiver personal details into a string parameter map under fixed
 * snake_case keys. Subclasses call the two fill methods on a map they own, and each field goes
 * through a putIfNotNull overload picked by the getter's declared type: String, Boolean or Date. A
 * null request adds nothing. A null field adds no key, so a key that is already in the map keeps
 * its old value rather than being removed.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.IHasReceiverPersonalData;
import com.ixrenor.paynet.processing.request.IHasSenderPersonalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class AbstractFillHelper {
    /**
     * Writes up to seventeen sender_ keys. A non-null value replaces any entry already stored
     * under the same key, so the last fill call wins on shared keys.
     */
    protected void fillSenderPersonalData(Map<String, String> map, IHasSenderPersonalData aRequest) {
        if (aRequest != null) {
            putIfNotNull(map, "sender_address1", aRequest.getSenderStreetAddress());
            putIfNotNull(map, "sender_first_name", aRequest.getSenderFirstName());
            putIfNotNull(map, "sender_last_name", aRequest.getSenderLastName());
            putIfNotNull(map, "sender_middle_name", aRequest.getSenderMiddleName());
            putIfNotNull(map, "sender_birthday", aRequest.getSenderBirthday());
            putIfNotNull(map, "sender_birth_place", aRequest.getSenderBirthPlace());
            putIfNotNull(map, "sender_resident", aRequest.getSenderResident());
            putIfNotNull(map, "sender_city", aRequest.getSenderCity());
            putIfNotNull(map, "sender_zip_code", aRequest.getSenderZipCode());
            putIfNotNull(map, "sender_country_code", aRequest.getSenderCountryCode());
            putIfNotNull(map, "sender_citizenship", aRequest.getSenderCitizenship());
            putIfNotNull(map, "sender_identity_document_id", aRequest.getSenderIdentityDocumentId());
            putIfNotNull(map, "sender_identity_document_series", aRequest.getSenderIdentityDocumentSeries());
            putIfNotNull(map, "sender_identity_document_number", aRequest.getSenderIdentityDocumentNumber());
            putIfNotNull(map, "sender_identity_document_issue_date", aRequest.getSenderIdentityDocumentIssueDate());
            putIfNotNull(map, "sender_identity_document_issuer_name", aRequest.getSenderIdentityDocumentIssuerName());
            putIfNotNull(map, "sender_identity_document_issuer_department_code", aRequest.getSenderIdentityDocumentIssuerDepartmentCode());
        }
    }

    /**
     * Mirrors fillSenderPersonalData with receiver_ keys and the receiver getters. Calling both on
     * one map is safe because the two key sets never overlap.
     */
    protected void fillReceiverPersonalData(Map<String, String> map, IHasReceiverPersonalData aRequest) {
        if (aRequest != null) {
            putIfNotNull(map, "receiver_address1", aRequest.getReceiverStreetAddress());
            putIfNotNull(map, "receiver_first_name", aRequest.getReceiverFirstName());
            putIfNotNull(map, "receiver_last_name", aRequest.getReceiverLastName());
            putIfNotNull(map, "receiver_middle_name", aRequest.getReceiverMiddleName());
            putIfNotNull(map, "receiver_birthday", aRequest.getReceiverBirthday());
            putIfNotNull(map, "receiver_birth_place", aRequest.getReceiverBirthPlace());
            putIfNotNull(map, "receiver_resident", aRequest.getReceiverResident());
            putIfNotNull(map, "receiver_city", aRequest.getReceiverCity());
            putIfNotNull(map, "receiver_zip_code", aRequest.getReceiverZipCode());
            putIfNotNull(map, "receiver_country_code", aRequest.getReceiverCountryCode());
            putIfNotNull(map, "receiver_citizenship", aRequest.getReceiverCitizenship());
            putIfNotNull(map, "receiver_identity_document_id", aRequest.getReceiverIdentityDocumentId());
            putIfNotNull(map, "receiver_identity_document_series", aRequest.getReceiverIdentityDocumentSeries());
            putIfNotNull(map, "receiver_identity_document_number", aRequest.getReceiverIdentityDocumentNumber());
            putIfNotNull(map, "receiver_identity_document_issue_date", aRequest.getReceiverIdentityDocumentIssueDate());
            putIfNotNull(map, "receiver_identity_document_issuer_name", aRequest.getReceiverIdentityDocumentIssuerName());
            putIfNotNull(map, "receiver_identity_document_issuer_department_code", aRequest.getReceiverIdentityDocumentIssuerDepartmentCode());
        }
    }

    /**
     * A null value leaves the map untouched instead of storing a null, so callers can pass every
     * optional field without checking it first.
     */
    protected void putIfNotNull(Map<String,String> map, String aKey, String aValue) {
        if (aValue != null) {
            map.put(aKey, aValue);
        }
    }

    /**
     * Stores the Boolean as the text "true" or "false".
     */
    protected void putIfNotNull(Map<String,String> map, String aKey, Boolean aValue) {
        if (aValue != null) {
            map.put(aKey, aValue.toString());
        }
    }

    /**
     * Dates are sent as text, with two-digit day and month and a four-digit year separated by
     * dots.
     */
    protected void putIfNotNull(Map<String,String> map, String aKey, Date aValue) {
        if (aValue != null) {
            // SimpleDateFormat is not thread-safe, so a new one is built on each call rather than
            // shared. It formats in the JVM default time zone, which decides the day written when
            // the Date falls near midnight.
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            map.put(aKey, format.format(aValue));
        }
    }    
}
