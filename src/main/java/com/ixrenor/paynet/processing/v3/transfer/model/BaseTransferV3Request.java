/*
 * Holds the sender, receiver, transaction, order and URLs shared by transfer requests. It also
 * derives the country, state, amount and client IP from these parts for the IHas interfaces.
 * @Valid on the getters makes validation cascade into each part that is not null.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.request.IHasAmount;
import com.ixrenor.paynet.processing.request.IHasCountry3AlphaCodeAndState;
import com.ixrenor.paynet.processing.request.IHasRequestIP;
import com.ixrenor.paynet.processing.v3.Urls;
import com.ixrenor.paynet.processing.v3.common.model.Order;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;

public abstract class BaseTransferV3Request
        implements IHasCountry3AlphaCodeAndState, IHasAmount, IHasRequestIP {

    private TransferSender sender;
    private TransferReceiver receiver;
    private TransferTransaction transaction;
    private Order order;
    private Urls urls;

    @Valid
    public TransferSender getSender() {
        return sender;
    }

    public void setSender(TransferSender sender) {
        this.sender = sender;
    }

    @Valid
    public TransferReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(TransferReceiver receiver) {
        this.receiver = receiver;
    }

    @NotNull
    @Valid
    @XmlElement(required = true)
    public TransferTransaction getTransaction() {
        return transaction;
    }

    public void setTransaction(TransferTransaction transaction) {
        this.transaction = transaction;
    }

    @Valid
    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Valid
    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }

    /**
     * Takes the country from the sender's address. It returns null when there is no sender or no
     * address, so callers must handle a missing country.
     */
    @Override
    public String getCountryCode() {
        return sender != null && sender.getAddress() != null ? sender.getAddress().getCountry() : null;
    }

    @Override
    public String getState() {
        // Follows the same null path as getCountryCode but returns the sender's state, which
        // TransferAddress limits to two characters when present.
        return sender != null && sender.getAddress() != null ? sender.getAddress().getState() : null;
    }

    @Override
    public BigDecimal getAmount() {
        return new BigDecimal(getTransaction().getAmountCentis()).divide(new BigDecimal(100));
    }

    /**
     * The request IP is the sender's IP address, or null when there is no sender.
     */
    @Override
    public String getRequestIP() {
        return sender != null ? sender.getIpAddress() : null;
    }
}
