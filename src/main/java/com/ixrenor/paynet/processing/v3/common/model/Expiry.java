package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * Card expiry: month 1 to 12 and a four-digit year. The defaults 0 mean unset and fail validation.
 */
public class Expiry {

    private int month;
    private int year;

    public Expiry() {
    }

    public Expiry(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Min(1)
    @Max(12)
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Min(1000)
    @Max(9999)
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
