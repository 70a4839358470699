/*
 * Declares the deprecated full set of processing operations: immediate sale, authorization,
 * capture and refund, 3-D Secure sale and authorization starts, and status queries. Only the two
 * 3-D start methods and getStatus declare the checked RequestValidationException and
 * ProcessingException; the other four declare no checked exceptions, so implementations cannot
 * throw those two types from them.
 */
package com.ixrenor.paynet.processing.legacy;

import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.legacy.response.AuthResponse;
import com.ixrenor.paynet.processing.legacy.response.CaptureResponse;
import com.ixrenor.paynet.processing.legacy.response.ReturnResponse;
import com.ixrenor.paynet.processing.legacy.response.SaleResponse;
import com.ixrenor.paynet.processing.request.Auth3DRequest;
import com.ixrenor.paynet.processing.request.AuthRequest;
import com.ixrenor.paynet.processing.request.CaptureRequest;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.request.Sale3DRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.response.Auth3DHtmlRedirect;
import com.ixrenor.paynet.processing.response.Sale3DHtmlRedirect;
import com.ixrenor.paynet.processing.response.StatusResponse;

/**
 * Legacy service for full processing operations with Paynet
 *
 * @deprecated
 */
@Deprecated
public interface IPaynetLegacyService {

    public SaleResponse processSale(SaleRequest aSaleRequest);
    public AuthResponse processAuth(AuthRequest aAuthRequest);
    /**
     * The 3-D variants return an HTML redirect type rather than the SaleResponse or AuthResponse
     * of their plain counterparts.
     */
    public Sale3DHtmlRedirect startSale3D(Sale3DRequest aSale3DRequest) throws RequestValidationException, ProcessingException;
    public Auth3DHtmlRedirect startAuth3D(Auth3DRequest aAuth3DRequest) throws RequestValidationException, ProcessingException;
    public CaptureResponse processCapture(CaptureRequest aCaptureRequest);
    public ReturnResponse processRefund(ReturnRequest aReturnRequest);
    public StatusResponse getStatus(StatusRequest aStatusRequest) throws RequestValidationException, ProcessingException;
}
