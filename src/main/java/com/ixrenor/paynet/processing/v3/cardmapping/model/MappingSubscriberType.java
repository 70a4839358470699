package com.ixrenor.paynet.processing.v3.cardmapping.model;

/**
 * What a subscriber id is: one constant for each customer identifier a mapping is created for
 * (see IHasCustomerIdentifiersFields).
 */
public enum MappingSubscriberType {
    PHONE,
    EMAIL,
    TWITTER_NAME
}
