package com.ixrenor.paynet.processing.v3.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A person's name with no constraints of its own; Holder narrows it for card holders.
 */
public class Name {

    private String firstName;
    private String lastName;
    private String middleInitial;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

    /**
     * First name, middle initial and last name joined by single spaces; null parts are skipped.
     * Derived, so it is left out of the JSON body.
     */
    @JsonIgnore
    public String getFullName() {
        final StringBuilder buf = new StringBuilder();
        for (String part : new String[]{firstName, middleInitial, lastName}) {
            if (part != null) {
                buf.append(buf.length() > 0 ? " " : "").append(part);
            }
        }
        return buf.toString();
    }
}
