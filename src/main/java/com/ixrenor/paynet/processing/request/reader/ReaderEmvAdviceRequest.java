/*
 * Models an EMV advice request from a card reader, bound to the READER_EMV_ADVICE operation by its
 * class annotation. It extends the order request with a required encrypted-type and encrypted-data
 * pair, declared under the same parameter names as the reader payment request. It also re-declares
 * the inherited control value as optional by overriding its getter to return the parent's value.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.READER_EMV_ADVICE)
public class ReaderEmvAdviceRequest extends AbstractOrderRequest implements Serializable {

    private String encryptedType;
    private String encryptedData;

    @ARequestParameter(name = "encrypted-type", required = true)
    public String getEncryptedType() {
        return encryptedType;
    }

    public void setEncryptedType(String encryptedType) {
        this.encryptedType = encryptedType;
    }

    @ARequestParameter(name = "encrypted-data", required = true)
    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    @Override
    @ARequestParameter(name = "control", required = false)
    public String getControl() {
        return super.getControl();
    }

}
