package com.ixrenor.paynet.processing.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Wire contract of a request parameter, put on its getter: the parameter name, its aliases and
 * the bounds the gateway checks. min and max are lengths for text and values for numbers; 0 means
 * no bound.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ARequestParameter {

    String name();

    boolean required() default true;

    int min() default 0;

    int max() default 0;

    String[] aliases() default {};

    boolean digitsonly() default false;

    /**
     * Name of another parameter; this one is required only when that one is empty.
     */
    String requiredIfEmpty() default "";
}
