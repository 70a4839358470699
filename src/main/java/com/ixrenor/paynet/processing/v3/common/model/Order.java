/*
 * Holds the optional description of a v3 request. A null description passes validation because
 * @Size checks only non-null values.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.constraints.Size;

/**
 * Optional order details of a v3 request.
 */
public class Order {

    private String description;

    @Size(min = 1, max = 64000)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
