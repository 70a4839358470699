package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

/**
 * Repeats BUYNOW from the parent and adds the customer and address fields of the checkout form.
 */
@ARequestOperation(RequestOperation.BUYNOW)
public class BuyNowCheckoutFormRequest extends BuyNowButtonRequest {

    /**
     * Kept fixed so previously serialized checkout forms still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private String theCustomerBirthDate;

    private Long theOrderId;

    private String theCancel;

    private String theSubmit;

    private String theLastname;

    private String theFirstname;

    private String theEmail;

    private String thePhone;

    private String theCountry;

    private String theZipCode;

    private String theState;

    private String theCity;

    private String theAddress1;

    /**
     * Passes the header to the parent, whose only constructor requires one.
     */
    public BuyNowCheckoutFormRequest(RequestHeader aHeader) {
        super(aHeader);
    }

    /**
     * @return the Address1
     */
    @ARequestParameter(name = "address1", max = 128)
    public String getAddress1() {
        // Address and city each allow up to 128 characters.
        return theAddress1;
    }

    /**
     * @param aAddress1 the Address1 to set
     */
    public void setAddress1(String aAddress1) {
        theAddress1 = aAddress1;
    }

    /**
     * @return the City
     */
    @ARequestParameter(name = "city", max = 128)
    public String getCity() {
        return theCity;
    }

    /**
     * @param aCity the City to set
     */
    public void setCity(String aCity) {
        theCity = aCity;
    }

    /**
     * @return the State
     */
    @ARequestParameter(name = "state", max = 4)
    public String getState() {
        // State is capped at 4 characters, and country below at 3.
        return theState;
    }

    /**
     * @param aState the State to set
     */
    public void setState(String aState) {
        theState = aState;
    }

    /**
     * @return the ZipCode
     */
    @ARequestParameter(name = "zip_code", max = 32)
    public String getZipCode() {
        // The zip code is kept as a String of up to 32 characters, so leading zeros and letters
        // survive.
        return theZipCode;
    }

    /**
     * @param aZipCode the ZipCode to set
     */
    public void setZipCode(String aZipCode) {
        theZipCode = aZipCode;
    }

    /**
     * @return the Country
     */
    @ARequestParameter(name = "country", max = 3)
    public String getCountry() {
        return theCountry;
    }

    /**
     * @param aCountry the Country to set
     */
    public void setCountry(String aCountry) {
        theCountry = aCountry;
    }

    /**
     * @return the Phone
     */
    @ARequestParameter(name = "phone", max = 128)
    public String getPhone() {
        // Phone allows up to 128 characters with no format rule in this class.
        return thePhone;
    }

    /**
     * @param aPhone the Phone to set
     */
    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    /**
     * @return the Email
     */
    @ARequestParameter(name = "email", max = 128)
    public String getEmail() {
        // No required flag is set, so the annotation default applies. The bitcoin request, by
        // contrast, marks its email required.
        return theEmail;
    }

    /**
     * @param aEmail the Email to set
     */
    public void setEmail(String aEmail) {
        theEmail = aEmail;
    }

    /**
     * @return the Firstname
     */
    @ARequestParameter(name = "first_name", max = 128, required = false)
    public String getFirstname() {
        // First and last name are explicitly optional, each up to 128 characters.
        return theFirstname;
    }

    /**
     * @param aFirstname the Firstname to set
     */
    public void setFirstname(String aFirstname) {
        theFirstname = aFirstname;
    }

    /**
     * @return the Lastname
     */
    @ARequestParameter(name = "last_name", max = 128, required = false)
    public String getLastname() {
        return theLastname;
    }

    /**
     * @param aLastname the Lastname to set
     */
    public void setLastname(String aLastname) {
        theLastname = aLastname;
    }

    /**
     * @return the Submit
     */
    @ARequestParameter(name = "submit", required = false)
    public String getSubmit() {
        // submit and cancel are optional strings, so either or both may be null.
        return theSubmit;
    }

    /**
     * @param aSubmit the Submit to set
     */
    public void setSubmit(String aSubmit) {
        theSubmit = aSubmit;
    }

    /**
     * @return the Cancel
     */
    @ARequestParameter(name = "cancel", required = false)
    public String getCancel() {
        return theCancel;
    }

    /**
     * @param aCancel the Cancel to set
     */
    public void setCancel(String aCancel) {
        theCancel = aCancel;
    }

    /**
     * @return the OrderId
     */
    @ARequestParameter(name = "orderid", required = false)
    public Long getOrderId() {
        // orderid is optional and held as a Long, so it stays null when not sent.
        return theOrderId;
    }

    /**
     * @param aOrderId the OrderId to set
     */
    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }

    /**
     * @return the CustomerBirthDate
     */
    @ARequestParameter(name = "customer_birth_date", max = 30, required = false)
    public String getCustomerBirthDate() {
        // The birth date is kept as free text up to 30 characters. No date format is checked in
        // this class.
        return theCustomerBirthDate;
    }

    /**
     * @param aCustomerBirthDate the CustomerBirthDate to set
     */
    public void setCustomerBirthDate(String aCustomerBirthDate) {
        theCustomerBirthDate = aCustomerBirthDate;
    }
}
