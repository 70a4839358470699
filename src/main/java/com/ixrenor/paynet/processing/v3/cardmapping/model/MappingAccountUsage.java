package com.ixrenor.paynet.processing.v3.cardmapping.model;

/**
 * Whether a mapped card sends funds, receives them, or both.
 */
public enum MappingAccountUsage {
    SENDING,
    RECEIVING,
    SENDING_AND_RECEIVING
}
