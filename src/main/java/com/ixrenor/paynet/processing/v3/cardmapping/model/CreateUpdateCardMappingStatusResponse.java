/*
 * Abstract status response shared by create and update. On top of
 * AbstractCardMappingStatusResponse, it adds three optional mapping ids named for the phone, email
 * and twitter name identifiers.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

public abstract class CreateUpdateCardMappingStatusResponse extends AbstractCardMappingStatusResponse {
    /**
     * Boxed Long, so each absent id stays null instead of reading as 0.
     */
    private Long phoneMappingId;
    private Long emailMappingId;
    private Long twitterNameMappingId;

    public CreateUpdateCardMappingStatusResponse() {
    }

    public Long getPhoneMappingId() {
        return phoneMappingId;
    }

    public void setPhoneMappingId(Long aPhoneMappingId) {
        phoneMappingId = aPhoneMappingId;
    }

    public Long getEmailMappingId() {
        return emailMappingId;
    }

    public void setEmailMappingId(Long aEmailMappingId) {
        emailMappingId = aEmailMappingId;
    }

    public Long getTwitterNameMappingId() {
        return twitterNameMappingId;
    }

    public void setTwitterNameMappingId(Long aTwitterNameMappingId) {
        twitterNameMappingId = aTwitterNameMappingId;
    }
}
