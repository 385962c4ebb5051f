/*
 * Holds one ranking row on an ApiResponse typed by itself, with all person and org fields stored
 * as Strings. getName and getPrice each prefer the person value and fall back to the org value
 * when the person value is null.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class RankingBean extends ApiResponse<RankingBean> {

    private String ORG_NAME;
    private String ORG_PRICE;
    private String PERSON_ID;
    private String PERSON_NAME;
    private String PERSON_NUMBER;
    private String PERSON_ORG;
    private String PERSON_PHOTO;
    private String PERSON_PRICE;

    /**
     * Only null triggers the fallback. With PERSON_NAME "" and ORG_NAME "A" the result is "", with
     * PERSON_NAME null it is "A", and with both null it is null.
     */
    public String getName() {
        return getPERSON_NAME() != null ? getPERSON_NAME() : getORG_NAME();
    }

    /**
     * Chooses independently of getName, so PERSON_NAME "B" with PERSON_PRICE null gives name "B"
     * but ORG_PRICE as the price. The price stays a String with no numeric parsing.
     */
    public String getPrice() {
        return getPERSON_PRICE() != null ? getPERSON_PRICE() : getORG_PRICE();
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getORG_PRICE() {
        return ORG_PRICE;
    }

    public void setORG_PRICE(String ORG_PRICE) {
        this.ORG_PRICE = ORG_PRICE;
    }

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public void setPERSON_NAME(String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public String getPERSON_PRICE() {
        return PERSON_PRICE;
    }

    public void setPERSON_PRICE(String PERSON_PRICE) {
        this.PERSON_PRICE = PERSON_PRICE;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getPERSON_NUMBER() {
        return PERSON_NUMBER;
    }

    public void setPERSON_NUMBER(String PERSON_NUMBER) {
        this.PERSON_NUMBER = PERSON_NUMBER;
    }

    public String getPERSON_ORG() {
        return PERSON_ORG;
    }

    public void setPERSON_ORG(String PERSON_ORG) {
        this.PERSON_ORG = PERSON_ORG;
    }

    public String getPERSON_PHOTO() {
        return PERSON_PHOTO;
    }

    public void setPERSON_PHOTO(String PERSON_PHOTO) {
        this.PERSON_PHOTO = PERSON_PHOTO;
    }
}
