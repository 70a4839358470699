package com.ixrenor.paynet.processing;

import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.AccountVerificationRequest;
import com.ixrenor.paynet.processing.request.AuthFormRequest;
import com.ixrenor.paynet.processing.request.AuthMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.AuthRequest;
import com.ixrenor.paynet.processing.request.BankWireTransferRequest;
import com.ixrenor.paynet.processing.request.BatchTransferRequest;
import com.ixrenor.paynet.processing.request.BitcoinSaleRequest;
import com.ixrenor.paynet.processing.request.BuyNowButtonRequest;
import com.ixrenor.paynet.processing.request.CaptureRequest;
import com.ixrenor.paynet.processing.request.CashSaleRequest;
import com.ixrenor.paynet.processing.request.ChinaUnionPayRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefRequest;
import com.ixrenor.paynet.processing.request.ECheckSaleRequest;
import com.ixrenor.paynet.processing.request.GetCardInfoRequest;
import com.ixrenor.paynet.processing.request.LoanRequest;
import com.ixrenor.paynet.processing.request.PaymentFormRequest;
import com.ixrenor.paynet.processing.request.QiwiInvoiceRequest;
import com.ixrenor.paynet.processing.request.RebillRequest;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.request.SaleFormRequest;
import com.ixrenor.paynet.processing.request.SaleMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.SaleSmsRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.request.SyncAccountVerificationRequest;
import com.ixrenor.paynet.processing.request.TransferByRefRequest;
import com.ixrenor.paynet.processing.request.TransferFormRequest;
import com.ixrenor.paynet.processing.request.TransferMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.TransferRequest;
import com.ixrenor.paynet.processing.request.VoidRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanEligibilityStatusRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderAuthRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEmvAdviceRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionPayInRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionReceiverRequest;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.BitcoinAsyncResponse;
import com.ixrenor.paynet.processing.response.BuyNowFormRedirect;
import com.ixrenor.paynet.processing.response.CardInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.CardRefAsyncResponse;
import com.ixrenor.paynet.processing.response.LoanAsyncResponse;
import com.ixrenor.paynet.processing.response.PanEligibilityStatusResponse;
import com.ixrenor.paynet.processing.response.SmsAsyncResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;

public interface IPaynetService {

    /**
     * Used to perform a sale.
     */
    AsyncResponse sale(long endPointId, SaleRequest paymentRequest) throws ProcessingException,
            RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Used to preauthorize a credit card for a payment.
     */
    AsyncResponse preAuthorize(long endPointId, AuthRequest authRequest) throws ProcessingException,
            RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Used to capture a previously preauthorized payment
     */
    AsyncResponse capture(long endPointId, CaptureRequest captureRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Before refunding it checks if user can refund current order to transaction,
     * which is to be refunded, all checks to transaction depends to rules of processing process.
     */
    AsyncResponse makeReturn(long endPointId, ReturnRequest returnRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException,
            ConnectionTimeoutException;

    /**
     * Cancel sale querying gate.
     */
    AsyncResponse makeVoid(long endPointId, VoidRequest request) throws RequestValidationException, ProcessingException,
            ConnectionIOException, ConnectionTimeoutException;


    /**
     * Provides information about transaction.
     */
    StatusResponse getStatus(long endPointId, StatusRequest statusRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException,
            ConnectionTimeoutException;

    /**
     * Prepares payment form and gives url with parameters in get-request to redirect a customer
     * to form which will have all inserted data and simple style sheet.
     */
    AsyncCheckoutFormRedirect startSaleForm(long endPointId, SaleFormRequest formRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException,
            ConnectionTimeoutException;

    /**
     * Prepares preauthorization form and gives url with parameters in get-request to redirect a customer
     * to form which will have all inserted data and simple style sheet.
     */
    AsyncCheckoutFormRedirect startPreAuthorizeForm(long endPointId, AuthFormRequest formRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException,
            ConnectionTimeoutException;

    /**
     * Same as {@link #startSaleForm(long, SaleFormRequest)} except {@link SaleFormRequest#cardRefId} is null.
     */
    AsyncCheckoutFormRedirect startTransferForm(
            long endPointId, TransferFormRequest formRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Creates SALE Form which contains multi payment tool selection
     * Same as {@link #startSaleForm(long, SaleFormRequest)} except this one shows multi-payment tools.
     */
    AsyncCheckoutFormRedirect startSaleMultiPaymentToolForm(
            long endPointId,
            SaleMultiPaymentToolFormRequest formRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Prepares preauthorization form with multi-payment tool support
     */
    AsyncCheckoutFormRedirect startPreAuthorizeMultiPaymentToolForm(
            long endPointId,
            AuthMultiPaymentToolFormRequest formRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Creates TRANSFER form with multi-payment-tool support
     */
    AsyncCheckoutFormRedirect startTransferMultiPaymentToolForm(
            long endPointId,
            TransferMultiPaymentToolFormRequest formRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Prepares underlying buy now button request and handles response initialized by {@link BuyNowButtonRequest}.
     */
    BuyNowFormRedirect startBuyNow(Long endPointId, BuyNowButtonRequest formRequest)
            throws RequestValidationException;


    /**
     * e-check sale command
     *
     * @param endPointId
     * @param eCheckSaleRequest
     * @return
     * @throws ProcessingException
     * @throws RequestValidationException
     */
    AsyncResponse eCheckSale(long endPointId, ECheckSaleRequest eCheckSaleRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;


    /**
     * Requests receiver from mapi service.
     *
     * @param endPointId
     * @param receiverRequest
     * @return
     * @throws ProcessingException
     * @throws RequestValidationException
     */
    AsyncResponse westernUnionRequestReceiver(long endPointId, WesternUnionReceiverRequest receiverRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;


    /**
     * Calls pay in request from mapi service.
     * This does not make any request to mapi, this request is redirect to store url and data will be sent to user to procees.
     */
    AsyncResponse westernUnionPayIn(long endPointId, WesternUnionPayInRequest payInRequest)
            throws RequestValidationException, ProcessingException;


    /**
     * Calls the service with a WU-Rapida transaction
     *
     * @param endPointId
     * @param loanRequest
     * @return
     * @throws ProcessingException
     * @throws RequestValidationException
     */
    LoanAsyncResponse loan(long endPointId, LoanRequest loanRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;


    /**
     * Creates Sale transaction for client automatically.
     */
    AsyncResponse makeRebill(long endPointId, RebillRequest request) throws RequestValidationException,
            ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Creates PreAuth transaction for client automatically.
     */
    AsyncResponse makeRebillPreAuthorization(long endPointId, RebillRequest request) throws RequestValidationException,
            ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Provides information about transaction sync-ly for the client automatically.
     */
    StatusResponse makeSyncRebillSale(long endPointId, RebillRequest request)
            throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Allows to create card ref for card token
     *
     * @param endpointId - endpoint id
     * @param request - {@link CreateCardRefRequest} card ref request
     * @return {@link CardRefAsyncResponse} containing created card reference
     * @throws RequestValidationException
     * @throws ProcessingException
     */
    CardRefAsyncResponse createCardRef(long endpointId, CreateCardRefRequest request) throws RequestValidationException,
            ProcessingException;

    /**
     * Allows retrieving card info for card with card id (card mapping)
     *
     * @param endpointId - endpoint id
     * @param request - {@link GetCardInfoRequest} card info request
     * @return {@link CardInfoAsyncResponse} containing the card info
     * @throws RequestValidationException
     * @throws ProcessingException
     */
    CardInfoAsyncResponse getCardInfo(long endpointId, GetCardInfoRequest request) throws RequestValidationException,
            ProcessingException;

    /**
     * Bitcoin sale. It returns BitcoinAsyncResponse rather than plain AsyncResponse. It declares
     * the full exception set, including ParseResponseException, so a reply that cannot be parsed
     * is reported apart from connection and timeout failures.
     */
    BitcoinAsyncResponse bitcoinSale(long endpointId, BitcoinSaleRequest request)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * SMS sale. It returns SmsAsyncResponse and declares the same exception set as bitcoinSale.
     * Callers must handle a parse failure as a separate case from a gate or network error.
     */
    SmsAsyncResponse smsSale(long endpointId, SaleSmsRequest request)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;


    /**
     * Calls sale order with card details for china union pay.
     *
     * @param endPointId
     * @param saleRequest
     * @return
     * @throws ProcessingException
     * @throws RequestValidationException
     */
    AsyncResponse saleChinaUnionPay(long endPointId, ChinaUnionPayRequest saleRequest)
            throws RequestValidationException, ProcessingException;

    /**
     * Calls a transfer request to paynet service with card info
     */
    AsyncResponse transfer(long endPointId, TransferRequest transferRequest)
            throws RequestValidationException, ProcessingException;

    /**
     * Calls a transfer by reference
     */
    AsyncResponse transferByRef(long endPointId, TransferByRefRequest transferRequest)
            throws RequestValidationException, ProcessingException;

    /**
     * Calls a cash sale.
     */
    AsyncResponse cashSale(long endPointId, CashSaleRequest cashSaleRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Calls a qiwi invoice creation.
     */
    AsyncResponse qiwiInvoice(long endPointId, QiwiInvoiceRequest cashSaleRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Calls a reader sale (with track data or EMV data)
     */
    AsyncResponse readerSale(long endPointId,
                             ReaderSaleRequest saleRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Calls a reader pre authorization (with track data or EMV data)
     */
    AsyncResponse readerPreAuthorize(long endpointId, ReaderAuthRequest preAuthRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Start money send PAN eligibility check.
     *
     * @param endpointId              the endpoint id
     * @param panSendEligibilityRequest the eligibility request
     * @return the eligibility response
     * @throws ProcessingException if any server-side error occurs
     */
    AsyncResponse getPanSendEligibility(
            long endpointId,
            PanSendEligibilityRequest panSendEligibilityRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Start money receive PAN eligibility check.
     *
     * @param endpointId                 the endpoint id
     * @param panReceiveEligibilityRequest the eligibility request
     * @return the eligibility response
     * @throws ProcessingException if any server-side error occurs
     */
    AsyncResponse getPanReceiveEligibility(
            long endpointId,
            PanReceiveEligibilityRequest panReceiveEligibilityRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Start money send-and-receive PAN eligibility check.
     *
     * @param endpointId                      the endpoint id
     * @param panSendReceiveEligibilityRequest the eligibility request
     * @return the eligibility response
     * @throws ProcessingException if any server-side error occurs
     */
    AsyncResponse getPanSendReceiveEligibility(
            long endpointId,
            PanSendReceiveEligibilityRequest panSendReceiveEligibilityRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Get status of PAN eligibility.
     *
     * @param endpointId                   the endpoint id
     * @param panEligibilityStatusRequest the status request
     * @return the eligibility status response
     * @throws ProcessingException if any server-side error occurs
     */
    PanEligibilityStatusResponse getPanEligibilityStatus(
            long endpointId,
            PanEligibilityStatusRequest panEligibilityStatusRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Creates money receive eligibility form.
     *
     * @param endpointId                     the endpoint id
     * @param panReceiveEligibilityFormRequest the form request
     * @return the form request
     * @throws ProcessingException if any server-side error occurs
     */
    AsyncCheckoutFormRedirect startPanReceiveEligibilityForm(
            long endpointId,
            PanReceiveEligibilityFormRequest panReceiveEligibilityFormRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Creates money send eligibility form.
     *
     * @param endpointId                 the endpoint id
     * @param panSendEligibilityFormRequest the form request
     * @return the form request
     * @throws ProcessingException if any server-side error occurs
     */
    AsyncCheckoutFormRedirect startPanSendEligibilityForm(
            long endpointId,
            PanSendEligibilityFormRequest panSendEligibilityFormRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Creates money send-and-receive eligibility form.
     *
     * @param endpointId                      the endpoint id
     * @param panSendReceiveEligibilityFormRequest the form request
     * @return the form request
     * @throws ProcessingException if any server-side error occurs
     */
    AsyncCheckoutFormRedirect startPanSendReceiveEligibilityForm(
            long endpointId,
            PanSendReceiveEligibilityFormRequest panSendReceiveEligibilityFormRequest
    ) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;


    /**
     * Bank wire transfer. It returns plain AsyncResponse and declares the connection and timeout
     * exceptions but not ParseResponseException, unlike sale or cashSale.
     */
    AsyncResponse bankWireTransfer(long endpointId, BankWireTransferRequest request)
            throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Makes any transfer
     * @param request - transfer request
     *
     * @throws RequestValidationException
     */
    void batchTransfer(BatchTransferRequest request) throws RequestValidationException;

    /**
     * Allows to pass EMV card data for processing
     *
     * @param endPointId - endpoint id
     * @param emvAdviceRequest - request containing EMV card data
     * @return - {@link AsyncResponse} of transaction
     * @throws RequestValidationException - if any of the fields is invalid
     * @throws ProcessingException - if gate error occurs
     */
    AsyncResponse emvAdvice(long endPointId, ReaderEmvAdviceRequest emvAdviceRequest)
            throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * This is card(account) verification command
     *
     * @param endPointId
     * @param cardVerificationRequest
     * @return
     * @throws ProcessingException
     * @throws RequestValidationException
     */
    AsyncResponse accountVerification(long endPointId, AccountVerificationRequest cardVerificationRequest)
            throws ProcessingException, RequestValidationException, ConnectionIOException,
            ConnectionTimeoutException, ParseResponseException;

    /**
     * This is card(account) synchronous verification command
     *
     * @param endPointId
     * @param request
     * @return
     * @throws ProcessingException
     * @throws RequestValidationException
     */
    StatusResponse syncAccountVerification(long endPointId, SyncAccountVerificationRequest request)
            throws ProcessingException, RequestValidationException, ConnectionIOException,
            ConnectionTimeoutException, ParseResponseException;

    /**
     * Allows generic and common operations using payment form. Supports few tools, please refer 'method' field of {@link PaymentFormRequest}
     *
     * @param endpointId the endpoint id
     * @param request for the operation to be done
     * @return {@link AsyncCheckoutFormRedirect}
     * @throws RequestValidationException - if any fields are invalid
     * @throws ProcessingException - if gate error occurs
     */
    AsyncCheckoutFormRedirect startPaymentForm(long endpointId, PaymentFormRequest request)
            throws RequestValidationException, ProcessingException;
}
