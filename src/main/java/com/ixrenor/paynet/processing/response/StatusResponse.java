/*
 * Flat data holder for the full status of a processed order. It is a non-HTML response, yet it can
 * also carry an HTML string. Fields cover the order stage, authorization and reason codes, amounts
 * and reversal amounts, source and destination card and bank details, loyalty data, several
 * processing dates, gate flags for partial capture and partial reversal, and EMV values kept as
 * bytes or strings. Objects are created with the request serial and then filled one setter at a
 * time. Nothing is validated, derived or defaulted, so any field that is never set stays null.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

@SuppressWarnings("unused")
public class StatusResponse extends AbstractNonHtmlResponse implements Serializable {

    /**
     * Returns the constant TYPE rather than a field, so every instance reports the same label
     * whatever it holds.
     */
    public String getResponseType() {
        return TYPE;
    }

    /**
     * Only the serial is passed on here; every other field, including the Boolean flags, starts
     * null rather than false.
     */
    public StatusResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    /**
     * The HTML is an ordinary field on this non-HTML response, and toString prints it in full.
     */
    public String getHtml() {
        return theHtml;
    }

    public void setHtml(String aHtml) {
        theHtml = aHtml;
    }

    /**
     * A boxed Boolean has three states: null, true and false. Assigning an unset value to a
     * primitive boolean unboxes null and throws NullPointerException.
     */
    public Boolean getGatePartialReversalEnabled() {
        return theGatePartialReversalEnabled;
    }

    public void setGatePartialReversalEnabled(Boolean aGatePartialReversalEnabled) {
        theGatePartialReversalEnabled = aGatePartialReversalEnabled;
    }

    /**
     * Follows the same three-state rule as the partial-reversal flag above.
     */
    public Boolean getGatePartialCaptureEnabled() {
        return theGatePartialCaptureEnabled;
    }

    public void setGatePartialCaptureEnabled(Boolean aGatePartialCaptureEnabled) {
        theGatePartialCaptureEnabled = aGatePartialCaptureEnabled;
    }

    public String getTransactionType() {
        return theTransactionType;
    }

    public void setTransactionType(String aTransactionType) {
        theTransactionType = aTransactionType;
    }

    public String getReceiverName() {
        return theReceiverName;
    }

    public void setReceiverName(String aReceiverName) {
        theReceiverName = aReceiverName;
    }

    public String getReceiverAddress() {
        return theReceiverAddress;
    }

    public void setReceiverAddress(String aReceiverAddress) {
        theReceiverAddress = aReceiverAddress;
    }

    public String getReceiptId() {
        return theReceiptId;
    }

    public void setReceiptId(String aReceiptId) {
        theReceiptId = aReceiptId;
    }

    public String getRrn() {
        return theRrn;
    }

    public void setRrn(String aRrn) {
        theRrn = aRrn;
    }

    public String getAuthApprCode() {
        return theAuthApprCode;
    }

    public void setAuthApprCode(String aAuthApprCode) {
        theAuthApprCode = aAuthApprCode;
    }

    /**
     * A free-form string; this class checks no stage value against any list.
     */
    public String getOrderStage() {
        return theOrderStage;
    }

    public void setOrderStage(String aOrderStage) {
        theOrderStage = aOrderStage;
    }

    public String getPoliId() {
        return thePoliId;
    }

    public void setPoliId(String aPoliId) {
        thePoliId = aPoliId;
    }

    public String getPoliBankReceipt() {
        return thePoliBankReceipt;
    }

    public void setPoliBankReceipt(String aPoliBankReceipt) {
        thePoliBankReceipt = aPoliBankReceipt;
    }

    public String getLoyaltyBonus() {
        return theLoyaltyBonus;
    }

    public void setLoyaltyBonus(String aLoyaltyBonus) {
        theLoyaltyBonus = aLoyaltyBonus;
    }

    public String getLoyaltyProgram() {
        return theLoyaltyProgram;
    }

    public void setLoyaltyProgram(String aLoyaltyProgram) {
        theLoyaltyProgram = aLoyaltyProgram;
    }

    public String getLoyaltyBalance() {
        return theLoyaltyBalance;
    }

    public void setLoyaltyBalance(String aLoyaltyBalance) {
        theLoyaltyBalance = aLoyaltyBalance;
    }

    public String getLoyaltyMessage() {
        return theLoyaltyMessage;
    }

    public void setLoyaltyMessage(String aLoyaltyMessage) {
        theLoyaltyMessage = aLoyaltyMessage;
    }

    public String getRapidaBalance() {
        return theRapidaBalance;
    }

    public void setRapidaBalance(String aRapidaBalance) {
        theRapidaBalance = aRapidaBalance;
    }

    public String getEmvIssuerResponse() {
        return theEmvIssuerResponse;
    }

    public void setEmvIssuerResponse(String aEmvIssuerResponse) {
        theEmvIssuerResponse = aEmvIssuerResponse;
    }

    public String getAuthResponseCode() {
        return theAuthResponseCode;
    }

    public void setAuthResponseCode(String aAuthResponseCode) {
        theAuthResponseCode = aAuthResponseCode;
    }

    /**
     * Prints only the HTML field, then appends the superclass's toString. None of the other fields
     * here appear, so amounts, codes and card details are missing from this text.
     */
    @Override
    public String toString() {
        return "StatusResponse{" +
            "theHtml='" + theHtml + '\'' +
            "} " + super.toString();
    }

    public String getDestinationBankBin() {
        return theDestinationBankBin;
    }

    public void setDestinationBankBin(String aDestinationBankBin) {
        theDestinationBankBin = aDestinationBankBin;
    }

    public String getDestinationCardLastFourDigits() {
        return theDestinationCardLastFourDigits;
    }

    public void setDestinationCardLastFourDigits(String aDestinationCardLastFourDigits) {
        theDestinationCardLastFourDigits = aDestinationCardLastFourDigits;
    }

    public String getDestinationCardType() {
        return theDestinationCardType;
    }

    public void setDestinationCardType(String aDestinationCardType) {
        theDestinationCardType = aDestinationCardType;
    }

    /**
     * BigDecimal keeps the amount exact, but equals also compares scale: 10.0 and 10.00 are not
     * equal, while compareTo returns 0 for them.
     */
    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    public String getCustomerEmail() {
        return theCustomerEmail;
    }

    public void setCustomerEmail(String aCustomerEmail) {
        theCustomerEmail = aCustomerEmail;
    }

    public String getReversalComment() {
        return theReversalComment;
    }

    /**
     * Set independently of the total reversal amount; nothing here adds this value into the total
     * or checks one against the other.
     */
    public void setReversalComment(String aReversalComment) {
        theReversalComment = aReversalComment;
    }

    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    public String getReasonCode() {
        return theReasonCode;
    }

    public void setReasonCode(String aReasonCode) {
        theReasonCode = aReasonCode;
    }

    /**
     * Month and year are separate boxed Integers with no range check, so a month outside 1 to 12,
     * or a two-digit year, is stored exactly as given.
     */
    public Integer getExpirationMonth() {
        return theExpirationMonth;
    }

    public void setExpirationMonth(Integer aExpirationMonth) {
        theExpirationMonth = aExpirationMonth;
    }

    public Integer getExpirationYear() {
        return theExpirationYear;
    }

    public void setExpirationYear(Integer aExpirationYear) {
        theExpirationYear = aExpirationYear;
    }

    public String getBankName() {
        return theBankName;
    }

    public void setBankName(String aBankName) {
        theBankName = aBankName;
    }

    public String getDestinationBankName() {
        return theDestinationBankName;
    }

    public void setDestinationBankName(String aDestinationBankName) {
        theDestinationBankName = aDestinationBankName;
    }

    /**
     * A second UUID, held apart from the serial passed to the constructor; the two are never
     * compared or synced here.
     */
    public java.util.UUID getByRequestSerial() {
        return theByRequestSerial;
    }

    public void setByRequestSerial(java.util.UUID aByRequestSerial) {
        theByRequestSerial = aByRequestSerial;
    }

    public String getTerminalId() {
        return theTerminalId;
    }

    public void setTerminalId(String aTerminalId) {
        theTerminalId = aTerminalId;
    }

    /**
     * java.util.Date is mutable, and the getter returns the stored reference, so a caller that
     * changes the returned Date also changes this response.
     */
    public Date getPaynetProcessingDate() {
        return thePaynetProcessingDate;
    }

    public void setPaynetProcessingDate(Date aPaynetProcessingDate) {
        thePaynetProcessingDate = aPaynetProcessingDate;
    }

    public Date getAcquirerProcessingDate() {
        return theAcquirerProcessingDate;
    }

    public void setAcquirerProcessingDate(Date aAcquirerProcessingDate) {
        theAcquirerProcessingDate = aAcquirerProcessingDate;
    }

    public Date getReaderProcessingDate() {
        return theReaderProcessingDate;
    }

    public void setReaderProcessingDate(Date aReaderProcessingDate) {
        theReaderProcessingDate = aReaderProcessingDate;
    }

    /**
     * Byte arrays are stored and returned by reference, not copied, so changing an array after
     * setting it, or after getting it, also changes this response.
     */
    public byte[] getEmvTerminalAid_9F06() {
        return theEmvTerminalAid_9F06;
    }

    public void setEmvTerminalAid_9F06(byte[] aEmvTerminalAid_9F06) {
        theEmvTerminalAid_9F06 = aEmvTerminalAid_9F06;
    }

    public byte[] getEmvTvr_95() {
        return theEmvTvr_95;
    }

    public void setEmvTvr_95(byte[] aEmvTvr_95) {
        theEmvTvr_95 = aEmvTvr_95;
    }

    public String getEmvAppLabel_50() {
        return theEmvAppLabel_50;
    }

    public void setEmvAppLabel_50(String aEmvAppLabel_50) {
        theEmvAppLabel_50 = aEmvAppLabel_50;
    }

    public byte[] getEmvCvr_9F34() {
        return theEmvCvr_9F34;
    }

    public void setEmvCvr_9F34(byte[] aEmvCvr_9F34) {
        theEmvCvr_9F34 = aEmvCvr_9F34;
    }

    /**
     * A single boxed Byte rather than an array. Java bytes are signed, so a stored 0x80 reads back
     * as -128.
     */
    public Byte getEmvPanSequence_5f34() {
        return theEmvPanSequence_5f34;
    }

    public void setEmvPanSequence_5f34(Byte aEmvPanSequence_5f34) {
        theEmvPanSequence_5f34 = aEmvPanSequence_5f34;
    }

    public byte[] getEmvCid_9f27() {
        return theEmvCid_9f27;
    }

    public void setEmvCid_9f27(byte[] aEmvCid_9f27) {
        theEmvCid_9f27 = aEmvCid_9f27;
    }

    public byte[] getEmvAppCryptogram_9f26() {
        return theEmvAppCryptogram_9f26;
    }

    public void setEmvAppCryptogram_9f26(byte[] aEmvAppCryptogram_9f26) {
        theEmvAppCryptogram_9f26 = aEmvAppCryptogram_9f26;
    }

    public String getDrn() {
        return theDrn;
    }

    public void setDrn(String aDrn) {
        theDrn = aDrn;
    }

    public String getAuthCreditCode() {
        return theAuthCreditCode;
    }

    public void setAuthCreditCode(String aAuthCreditCode) {
        theAuthCreditCode = aAuthCreditCode;
    }

    /**
     * Boxed like the gate flags, so null stays distinct from false.
     */
    public Boolean getNeedVerification() {
        return theNeedVerification;
    }

    public void setNeedVerification(Boolean aNeedVerification) {
        theNeedVerification = aNeedVerification;
    }

    public Long getCardHashId() {
        return theCardHashId;
    }

    /**
     * The source and destination card hash ids are separate Long fields, and either one may be
     * null.
     */
    public void setCardHashId(Long aCardHashId) {
        theCardHashId = aCardHashId;
    }

    public Long getDestinationCardHashId() {
        return theDestinationCardHashId;
    }

    public void setDestinationCardHashId(Long aDestinationCardHashId) {
        theDestinationCardHashId = aDestinationCardHashId;
    }

    public String getCurrencyCode() {
        return theCurrencyCode;
    }

    /**
     * A free string with no format check; this class does not tie it to any of the amount fields.
     */
    public void setCurrencyCode(String aCurrencyCode) {
        theCurrencyCode = aCurrencyCode;
    }

    public BigDecimal getReversalAmount() {
        return theReversalAmount;
    }

    public void setReversalAmount(BigDecimal aReversalAmount) {
        theReversalAmount = aReversalAmount;
    }

    public BigDecimal getTotalReversalAmount() {
        return theTotalReversalAmount;
    }

    /**
     * Stored as given; the class never derives it from the single reversal amount.
     */
    public void setTotalReversalAmount(BigDecimal aTotalReversalAmount) {
        theTotalReversalAmount = aTotalReversalAmount;
    }

    public Long getCardRefId() {
        return theCardRefId;
    }

    public void setCardRefId(Long aCardRefId) {
        theCardRefId = aCardRefId;
    }

    public String getBusinessLoungeResponse() {
        return theBusinessLoungeResponse;
    }

    public void setBusinessLoungeResponse(String aBusinessLoungeResponse) {
        theBusinessLoungeResponse = aBusinessLoungeResponse;
    }

    public String getBusinessLoungeProductBrandName() {
        return theBusinessLoungeProductBrandName;
    }

    public void setBusinessLoungeProductBrandName(String aBusinessLoungeProductBrandName) {
        theBusinessLoungeProductBrandName = aBusinessLoungeProductBrandName;
    }


    /**
     * Stays 1 however many fields are added, so serialized forms are matched by this constant.
     */
    private static final long serialVersionUID = 1L;

    private String  theOrderStage;

    private String theBusinessLoungeProductBrandName;

    private String theBusinessLoungeResponse;

    private Long theCardRefId;

    private BigDecimal theTotalReversalAmount;

    private BigDecimal theReversalAmount;

    private String theCurrencyCode;

    private Long theDestinationCardHashId;

    private Long theCardHashId;

    private Boolean theNeedVerification;

    private String theAuthCreditCode;

    private String theDrn;

    private java.util.Date thePaynetProcessingDate;

    private java.util.Date theAcquirerProcessingDate;

    private byte[] theEmvAppCryptogram_9f26;

    private byte[] theEmvCid_9f27;

    private Byte theEmvPanSequence_5f34;

    private byte[] theEmvCvr_9F34;

    private String theEmvAppLabel_50;

    private byte[] theEmvTvr_95;

    private byte[] theEmvTerminalAid_9F06;

    private java.util.Date theReaderProcessingDate;

    private String theTerminalId;

    private java.util.UUID theByRequestSerial;

    private String theDestinationBankName;

    private String theBankName;

    private Integer theExpirationYear;

    private Integer theExpirationMonth;

    private String theReasonCode;

    private String theMerchantData;

    private String theReversalComment;

    private String theCustomerEmail;

    private BigDecimal theAmount;

    private String theDestinationCardType;

    private String theDestinationCardLastFourDigits;

    private String theDestinationBankBin;

    private String theRapidaBalance;

    private String theLoyaltyMessage;

    private String theLoyaltyBalance;

    private String theLoyaltyProgram;

    private String theLoyaltyBonus;

    private String theReceiverAddress;

    private String theReceiverName;

    private String theTransactionType;

    private String theEmvIssuerResponse;

    private String theHtml;

    private Boolean theGatePartialReversalEnabled;

    private Boolean theGatePartialCaptureEnabled;

    private String theReceiptId;

    private String theRrn;

    private String theAuthApprCode;

    private String thePoliId;

    private String thePoliBankReceipt;

    private String theAuthResponseCode;

    /**
     * Returned by getResponseType for every instance.
     */
    private static final String TYPE = "status-response";
}
