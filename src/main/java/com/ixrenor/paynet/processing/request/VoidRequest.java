/*
 * Extends AbstractOrderRequest rather than the amount variant, so a void carries no amount; the
 * only field it adds is the comment.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

/**
 * Cancels an order that is not settled yet, with the merchant's comment.
 */
@ARequestOperation(RequestOperation.VOID)
public class VoidRequest extends AbstractOrderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String theComment;

    /**
     * The parameter annotation marks the comment optional with a limit of 50, but the setter
     * stores any value, including null, unchecked.
     */
    @ARequestParameter(name = "comment", required = false, max = 50)
    public String getComment() {
        return theComment;
    }

    public void setComment(String aComment) {
        theComment = aComment;
    }
}
