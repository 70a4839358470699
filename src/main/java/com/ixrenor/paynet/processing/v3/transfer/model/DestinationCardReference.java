package com.ixrenor.paynet.processing.v3.transfer.model;

/**
 * A stored card reference that receives the funds; the reference id is all it needs.
 */
public class DestinationCardReference extends CardReference {
}
