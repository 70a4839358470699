/*
 * Mirrors IHasReceiverPersonalData getter for getter with the Sender prefix: names, birth data,
 * citizenship, identity document and address.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

public interface IHasSenderPersonalData {

	public abstract String getSenderFirstName();
	public abstract String getSenderLastName();
	public abstract String getSenderMiddleName();

	public abstract String getSenderBirthPlace();
	public abstract String getSenderBirthday();

	public abstract String getSenderCitizenship();

	public abstract String getSenderIdentityDocumentId();
	public abstract String getSenderIdentityDocumentSeries();
	public abstract String getSenderIdentityDocumentNumber();
	/**
	 * A Date, unlike getSenderBirthday, which returns a String.
	 */
	public abstract Date  getSenderIdentityDocumentIssueDate();
	public abstract String getSenderIdentityDocumentIssuerName();
	public abstract String getSenderIdentityDocumentIssuerDepartmentCode();

	/**
	 * Boolean wrapper, so null is possible besides true and false.
	 */
	public abstract Boolean getSenderResident();
	public abstract String getSenderCity();
	public abstract String getSenderCountryCode();
	public abstract String getSenderZipCode();
	public abstract String getSenderStreetAddress();

}
