/*
 * Holds the Urls object that card-mapping requests inherit, and the getter's @Valid makes bean
 * validation cascade into it.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.Urls;

import javax.validation.Valid;

/**
 * Base of card-mapping requests: the optional redirect and callback URLs.
 */
public abstract class AbstractUrlsRequest {
    private Urls urls; // [O]

    public AbstractUrlsRequest() {
    }

    /**
     * Cascading validation skips a null Urls, so leaving it unset passes.
     */
    @Valid
    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls aUrls) {
        urls = aUrls;
    }

    @Override
    public String toString() {
        return "AbstractUrlsRequest{" +
                "urls=" + urls +
                '}';
    }
}
