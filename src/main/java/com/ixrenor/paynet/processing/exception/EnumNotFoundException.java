package com.ixrenor.paynet.processing.exception;

/**
 * No enum constant matches the given code or name.
 */
public class EnumNotFoundException extends Exception {

    public EnumNotFoundException(String aMessage) {
        super(aMessage);
    }
}
