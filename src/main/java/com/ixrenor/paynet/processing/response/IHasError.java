/*
 * Contract for reading and setting an error message and a nullable boxed error code.
 */
package com.ixrenor.paynet.processing.response;

public interface IHasError {

    String getErrorMessage();

    void setErrorMessage(String aErrorMessage);

    Integer getErrorCode();

    void setErrorCode(Integer aErrorCode);
}
