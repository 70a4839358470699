/*
 * Contract for classes carrying phone, email and twitter name. Its getter length limits are
 * inherited for validation by implementers, and a null value passes each limit.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.validation.constraints.Size;

public interface IHasCustomerIdentifiersFields {
    @Size(min = 4, max = 20)
    String getPhone();

    void setPhone(String aPhone);

    @Size(min = 4, max = 99)
    String getEmail();

    void setEmail(String aEmail);

    @Size(min = 1, max = 99)
    String getTwitterName();

    void setTwitterName(String aTwitterName);

}
