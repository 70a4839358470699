/*
 * Holds a card transfer request for the TRANSFER operation, adding a destination card number and
 * the receiver personal data of IHasReceiverPersonalData to what AbstractCreditCardPaymentRequest
 * carries. Each getter pairs with a setter over a private field, and the annotated getters declare
 * the wire name and bounds. The getters for receiver birth place, citizenship, birthday and
 * identity document carry no annotation. The receiver accessors match those in
 * TransferByRefRequest name for name and bound for bound.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.util.Date;

@ARequestOperation(RequestOperation.TRANSFER)
public class TransferRequest extends AbstractCreditCardPaymentRequest implements Serializable, IHasReceiverPersonalData {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class, rather than depending on a computed value that changes with every member edit.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Receiver name getters use receiver_ wire names with a max of 128 and no alias.
     */
    @Override
    @ARequestParameter(name = "receiver_first_name", required = false, max = 128)
    public String getReceiverFirstName() {
        return theReceiverFirstName;
    }

    public void setReceiverFirstName(String aReceiverFirstName) {
        theReceiverFirstName = aReceiverFirstName;
    }

    @Override
    @ARequestParameter(name = "receiver_last_name", required = false, max = 128)
    public String getReceiverLastName() {
        return theReceiverLastName;
    }

    public void setReceiverLastName(String aReceiverLastName) {
        theReceiverLastName = aReceiverLastName;
    }

    @Override
    @ARequestParameter(name = "receiver_middle_name", required = false, max = 128)
    public String getReceiverMiddleName() {
        return theReceiverMiddleName;
    }

    public void setReceiverMiddleName(String aMiddleName) {
        theReceiverMiddleName = aMiddleName;
    }

    @Override
    public String getReceiverBirthPlace() {
        return theReceiverBirthPlace;
    }

    public void setReceiverBirthPlace(String aBirthPlace) {
        theReceiverBirthPlace = aBirthPlace;
    }

    @Override
    public String getReceiverCitizenship() {
        return theReceiverCitizenship;
    }

    public void setReceiverCitizenship(String aCitizenship) {
        theReceiverCitizenship = aCitizenship;
    }

    @Override
    public String getReceiverIdentityDocumentId() {
        return theReceiverIdentityDocumentId;
    }

    public void setReceiverIdentityDocumentId(String aIdentityDocumentId) {
        theReceiverIdentityDocumentId = aIdentityDocumentId;
    }

    @Override
    public String getReceiverIdentityDocumentSeries() {
        return theReceiverIdentityDocumentSeries;
    }

    public void setReceiverIdentityDocumentSeries(String aIdentityDocumentSeries) {
        theReceiverIdentityDocumentSeries = aIdentityDocumentSeries;
    }

    @Override
    public String getReceiverIdentityDocumentNumber() {
        return theReceiverIdentityDocumentNumber;
    }

    public void setReceiverIdentityDocumentNumber(String aIdentityDocumentNumber) {
        theReceiverIdentityDocumentNumber = aIdentityDocumentNumber;
    }

    /**
     * The issue date is a mutable Date returned as stored, so a caller's changes to it show up in
     * this request.
     */
    @Override
    public Date getReceiverIdentityDocumentIssueDate() {
        return theReceiverIdentityDocumentIssueDate;
    }

    public void setReceiverIdentityDocumentIssueDate(Date aIdentityDocumentIssueDate) {
        theReceiverIdentityDocumentIssueDate = aIdentityDocumentIssueDate;
    }

    @Override
    public String getReceiverIdentityDocumentIssuerName() {
        return theReceiverIdentityDocumentIssuerName;
    }

    public void setReceiverIdentityDocumentIssuerName(String aIdentityDocumentIssuerName) {
        theReceiverIdentityDocumentIssuerName = aIdentityDocumentIssuerName;
    }

    @Override
    public String getReceiverIdentityDocumentIssuerDepartmentCode() {
        return theReceiverIdentityDocumentIssuerDepartmentCode;
    }

    public void setReceiverIdentityDocumentIssuerDepartmentCode(String aReceiverIdentityDocumentIssuerDepartmentCode) {
        theReceiverIdentityDocumentIssuerDepartmentCode = aReceiverIdentityDocumentIssuerDepartmentCode;
    }

    @Override
    public String getReceiverBirthday() {
        return theReceiverBirthday;
    }

    public void setReceiverBirthday(String aReceiverBirthday) {
        theReceiverBirthday = aReceiverBirthday;
    }

    /**
     * receiver_resident sets neither required nor max, and the Boolean stays null when unset.
     */
    @Override
    @ARequestParameter(name = "receiver_resident")
    public Boolean getReceiverResident() {
        return theReceiverResident;
    }

    public void setReceiverResident(Boolean aReceiverResident) {
        theReceiverResident = aReceiverResident;
    }

    /**
     * The country code allows 3 characters, while city, address and zip allow 128 each. The wire
     * name receiver_address1 binds to the street address.
     */
    @Override
    @ARequestParameter(name = "receiver_country_code", required = false, max = 3)
    public String getReceiverCountryCode() {
        return theReceiverCountryCode;
    }

    public void setReceiverCountryCode(String aReceiverCountryCode) {
        theReceiverCountryCode = aReceiverCountryCode;
    }

    @Override
    @ARequestParameter(name = "receiver_city", required = false, max = 128)
    public String getReceiverCity() {
        return theReceiverCity;
    }

    public void setReceiverCity(String aReceiverCity) {
        theReceiverCity = aReceiverCity;
    }

    @Override
    @ARequestParameter(name = "receiver_address1", required = false, max = 128)
    public String getReceiverStreetAddress() {
        return theReceiverStreetAddress;
    }

    public void setReceiverStreetAddress(String aReceiverStreetAddress) {
        theReceiverStreetAddress = aReceiverStreetAddress;
    }

    @Override
    @ARequestParameter(name = "receiver_zip_code", required = false, max = 128)
    public String getReceiverZipCode() {
        return theReceiverZipCode;
    }

    public void setReceiverZipCode(String aReceiverZipCode) {
        theReceiverZipCode = aReceiverZipCode;
    }

    /**
     * destination-card-no also binds under the alias destination and allows up to 128 characters.
     */
    @ARequestParameter(name = "destination-card-no", max = 128, required = false, aliases = "destination")
    public String getDestinationCardNo() {
        return theDestinationCardNo;
    }

    public void setDestinationCardNo(String aDestinationCardNo) {
        theDestinationCardNo = aDestinationCardNo;
    }
    private String theDestinationCardNo;

    /**
     * Receiver fields hold values exactly as set and all start null.
     */
    private String theReceiverZipCode;
    private String theReceiverStreetAddress;
    private String theReceiverCity;
    private String theReceiverCountryCode;
    private Boolean theReceiverResident;
    private String theReceiverLastName;
    private String theReceiverFirstName;
    private String theReceiverBirthday;
    private String theReceiverIdentityDocumentIssuerName;
    private Date theReceiverIdentityDocumentIssueDate;
    private String theReceiverIdentityDocumentNumber;
    private String theReceiverIdentityDocumentSeries;
    private String theReceiverIdentityDocumentId;
    private String theReceiverCitizenship;
    private String theReceiverBirthPlace;
    private String theReceiverMiddleName;
    private String theReceiverIdentityDocumentIssuerDepartmentCode;
    private String theReceiverIdenitytDocumentIssueDepartmetnCode;
}
