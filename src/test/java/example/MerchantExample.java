package example;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.miurarxtx.MiuraRxTxReader;
import com.ixrenor.paynet.processing.client.PaynetClientServiceImpl;
import com.ixrenor.paynet.processing.client.SigningClientHttpServiceImpl;
import com.ixrenor.paynet.processing.client.v3.V3ApiServiceImpl;
import com.ixrenor.paynet.processing.impl.PaynetDigestServiceImpl;
import com.ixrenor.paynet.processing.request.SaleFormRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusRequest;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.MappingAccountUsage;
import com.ixrenor.paynet.processing.v3.common.model.DestinationCard;
import com.ixrenor.paynet.processing.v3.common.model.Expiry;
import com.ixrenor.paynet.processing.v3.common.model.Holder;
import com.ixrenor.paynet.processing.v3.common.model.SourceCard;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusRequest;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferDestination;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferSource;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferTransaction;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferV3Request;

import java.math.BigDecimal;

/**
 * What a merchant's code does with the library: a card sale, its status and a hosted sale form on
 * API v2, a card mapping and a transfer on v3, and a Miura reader connected and disconnected.
 * Arguments: gatewayBaseUrl apiToken secret controlKey serialPort
 */
public class MerchantExample {

    private static final long END_POINT_ID = 1;
    private static final String LOGIN = "merchant";

    public static void main(String[] aArgs) throws Exception {
        if (aArgs.length != 5) {
            System.err.println("Arguments: gatewayBaseUrl apiToken secret controlKey serialPort");
            System.exit(2);
        }
        String baseUrl = aArgs[0];
        String controlKey = aArgs[3];
        PaynetDigestServiceImpl digests = new PaynetDigestServiceImpl();
        PaynetClientServiceImpl client = new PaynetClientServiceImpl(baseUrl, new SigningClientHttpServiceImpl(aArgs[1], aArgs[2], null));

        String orderId = "example-" + System.currentTimeMillis();
        SaleRequest sale = new SaleRequest();
        sale.setClientOrderId(orderId);
        sale.setAmount(new BigDecimal("10.50"));
        sale.setCurrency("USD");
        sale.setEmail("payer@example.com");
        sale.setCreditCardNumber("4111111111111111");
        sale.setCardPrintedName("JANE DOE");
        sale.setExpireMonth("12");
        sale.setExpireYear("2030");
        sale.setCvv2("123");
        sale.setControl(digests.createDigestForPaymentRequest(END_POINT_ID, orderId, sale.getAmount(), sale.getEmail(), controlKey));
        AsyncResponse sold = client.sale(END_POINT_ID, sale);
        System.out.println("Sale: " + sold);

        StatusRequest status = new StatusRequest();
        status.setLogin(LOGIN);
        status.setClientOrderId(orderId);
        status.setOrderId(sold.getPaynetOrderId());
        status.setControl(digests.createDigestForOrderRequest(LOGIN, orderId, sold.getPaynetOrderId(), controlKey));
        StatusResponse saleStatus = client.getStatus(END_POINT_ID, status);
        System.out.println("Sale status: " + saleStatus.getStatus() + ", " + saleStatus.getAmount() + " "
                + saleStatus.getCurrencyCode() + ", card ending " + saleStatus.getLastFourDigits());

        SaleFormRequest form = new SaleFormRequest();
        form.setClientOrderId(orderId + "-form");
        form.setAmount(new BigDecimal("5.00"));
        form.setCurrency("USD");
        form.setEmail(sale.getEmail());
        form.setControl(digests.createDigestForPaymentRequest(END_POINT_ID, form.getClientOrderId(), form.getAmount(), form.getEmail(), controlKey));
        AsyncCheckoutFormRedirect redirect = client.startSaleForm(END_POINT_ID, form);
        System.out.println("Sale form: send the customer to " + redirect.getRedirectUrl());

        V3ApiServiceImpl v3 = new V3ApiServiceImpl(baseUrl, controlKey);
        SourceCard card = new SourceCard();
        card.setNumber("4111111111111111");
        card.setExpiry(new Expiry(12, 2030));
        card.setHolder(new Holder());
        card.getHolder().setFirstName("Jane");
        card.getHolder().setLastName("Doe");
        card.setSecurityCode("123");
        CreateCardMappingRequest mapping = new CreateCardMappingRequest();
        mapping.setPhone("15550100");
        mapping.setAlias("everyday card");
        mapping.setAccountUsage(MappingAccountUsage.SENDING_AND_RECEIVING);
        mapping.setCard(card);
        CreateCardMappingStatusRequest mappingStatus = new CreateCardMappingStatusRequest();
        mappingStatus.setSessionToken(v3.createCardMapping(new CreateCardMappingEnvelope(END_POINT_ID, orderId + "-map", mapping)).getSessionToken());
        CreateCardMappingStatusResponse mapped = v3.getCreateCardMappingStatus(new CreateCardMappingStatusEnvelope(END_POINT_ID, orderId + "-map", mappingStatus));
        System.out.println("Card mapping: " + mapped.getStatus() + ", phone mapping id " + mapped.getPhoneMappingId());

        TransferV3Request transfer = new TransferV3Request();
        transfer.setTransaction(new TransferTransaction());
        transfer.getTransaction().setAmountCentis(2500);
        transfer.getTransaction().setCurrency("USD");
        transfer.setSourceOfFunds(new TransferSource());
        transfer.getSourceOfFunds().setCard(card);
        transfer.setDestinationOfFunds(new TransferDestination());
        transfer.getDestinationOfFunds().setCard(new DestinationCard());
        transfer.getDestinationOfFunds().getCard().setNumber("5555555555554444");
        V3StatusRequest transferStatus = new V3StatusRequest();
        transferStatus.setSessionToken(v3.transfer(new TransferEnvelope(END_POINT_ID, orderId + "-transfer", transfer)).getSessionToken());
        System.out.println("Transfer: " + v3.getStatus(new V3StatusEnvelope(END_POINT_ID, orderId + "-transfer", transferStatus)).getStatus());

        ReaderConfigContext readerContext = new ReaderConfigContext();
        readerContext.readerInfo = new ReaderConfigContext.ReaderInfo();
        readerContext.readerInfo.address = aArgs[4];
        readerContext.processingService = client;
        MiuraRxTxReader reader = new MiuraRxTxReader(readerContext);
        reader.start();
        System.out.println("Reader connected on " + aArgs[4]);
        reader.stop();
        System.out.println("Reader disconnected");
    }
}
