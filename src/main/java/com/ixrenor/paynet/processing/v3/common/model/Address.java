/*
 * Plain bean of six address strings that are stored exactly as given; toString quotes every field.
 */
package com.ixrenor.paynet.processing.v3.common.model;

/**
 * Postal address with no constraints of its own; subclasses attach them to the getters.
 */
public class Address {

    private String street;
    private String street2;
    private String city;
    private String state;
    /**
     * A string keeps leading zeros and letters that a numeric type would lose.
     */
    private String postcodeZip;
    private String country;

    public String getStreet() {
        return street;
    }

    /**
     * This setter and the others assign directly, with no trimming, length check or null check.
     */
    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcodeZip() {
        return postcodeZip;
    }

    public void setPostcodeZip(String postcodeZip) {
        this.postcodeZip = postcodeZip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so unset fields print as the text null: an address with
        // only the city set prints street='null', street2='null', city='X' and so on.
        return "Address{" +
                "street='" + street + '\'' +
                ", street2='" + street2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", postcodeZip='" + postcodeZip + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
