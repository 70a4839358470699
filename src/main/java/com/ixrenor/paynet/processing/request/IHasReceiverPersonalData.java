/*
 * Read-only view of a receiver's personal data: names, birth data, citizenship, one identity
 * document and a residence address.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

public interface IHasReceiverPersonalData {



	public abstract String getReceiverFirstName();
	public abstract String getReceiverLastName();
	public abstract String getReceiverMiddleName();

	public abstract String getReceiverBirthPlace();
	public abstract String getReceiverBirthday();

	public abstract String getReceiverCitizenship();

	public abstract String getReceiverIdentityDocumentId();
	public abstract String getReceiverIdentityDocumentSeries();
	public abstract String getReceiverIdentityDocumentNumber();
	/**
	 * The issue date is a Date while getReceiverBirthday returns a String, so the two dates arrive
	 * in different forms.
	 */
	public abstract Date  getReceiverIdentityDocumentIssueDate();
	public abstract String getReceiverIdentityDocumentIssuerName();
	public abstract String getReceiverIdentityDocumentIssuerDepartmentCode();

	/**
	 * Boolean wrapper, so an implementation may return null as well as true or false.
	 */
	public abstract Boolean getReceiverResident();
	public abstract String getReceiverCity();
	public abstract String getReceiverCountryCode();
	public abstract String getReceiverZipCode();
	public abstract String getReceiverStreetAddress();

}
