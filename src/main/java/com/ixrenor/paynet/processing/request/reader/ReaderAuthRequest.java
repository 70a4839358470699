package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Preauthorization with card data read and encrypted by a card reader.
 */
@ARequestOperation(RequestOperation.READER_PREAUTH)
public class ReaderAuthRequest extends AbstractReaderPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
