/*
 * Marks a request class with the one RequestOperation it belongs to. Runtime retention lets that
 * operation be read by reflection.
 */
package com.ixrenor.paynet.processing.validation;

import com.ixrenor.paynet.processing.request.RequestOperation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The gateway operation a request class belongs to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ARequestOperation {

    RequestOperation value();
}
