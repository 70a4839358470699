/*
 * Serializable async response carrying card details: printed name, expiry month and year, bank
 * BIN, last four digits, and two result strings stored as given. It extends AbstractResponse
 * directly, so it has none of the status or error fields of the non-HTML responses. The
 * constructor, placed last, only passes the request serial number to the parent.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

public class CardInfoAsyncResponse extends AbstractResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String theRSCResult;
    private String the3DResult;
    private String theCardPrintedName;
    /**
     * Expiry month and year are boxed Integers, so null means unset rather than zero.
     */
    private Integer theExpiredMonth;
    private Integer theExpiredYear;
    /**
     * Stored as an Integer, whereas AbstractNonHtmlResponse keeps its bank BIN as a String.
     */
    private Integer theBankBin;
    private String theLasFourDigits;

    public Integer getBankBin() {
        return theBankBin;
    }

    public void setBankBin(Integer aBankBin) {
        theBankBin = aBankBin;
    }

    public String getLasFourDigits() {
        return theLasFourDigits;
    }

    public void setLasFourDigits(String aLasFourDigits) {
        theLasFourDigits = aLasFourDigits;
    }

    public Integer getExpiredYear() {
        return theExpiredYear;
    }

    public void setExpiredYear(Integer aExpiredYear) {
        theExpiredYear = aExpiredYear;
    }

    public Integer getExpiredMonth() {
        return theExpiredMonth;
    }

    public void setExpiredMonth(Integer aExpiredMonth) {
        theExpiredMonth = aExpiredMonth;
    }

    public String getCardPrintedName() {
        return theCardPrintedName;
    }

    public void setCardPrintedName(String aCardPrintedName) {
        theCardPrintedName = aCardPrintedName;
    }

    public String get3DResult() {
        return the3DResult;
    }

    public void set3DResult(String a3DResult) {
        the3DResult = a3DResult;
    }

    public String getRSCResult() {
        return theRSCResult;
    }

    public void setRSCResult(String aRSCResult) {
        theRSCResult = aRSCResult;
    }

    public CardInfoAsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }
}
