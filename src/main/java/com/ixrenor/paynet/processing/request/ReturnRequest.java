package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

/**
 * Returns an order, in full or for the amount given, with the merchant's comment.
 */
@ARequestOperation(RequestOperation.RETURN)
public class ReturnRequest extends AbstractOrderRequestWithAmount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String theComment;

    @ARequestParameter(name = "comment", required = false, max = 50)
    public String getComment() {
        return theComment;
    }

    public void setComment(String aComment) {
        theComment = aComment;
    }
}
