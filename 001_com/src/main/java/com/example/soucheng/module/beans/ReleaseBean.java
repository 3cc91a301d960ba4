/*
 * Holds six values as a simple mutable record. It is filled either all at once through the
 * constructor or field by field through setters that return the same instance, so calls can be
 * chained. toString reads every value back through the getters.
 */
package com.example.soucheng.module.beans;

public class ReleaseBean {
    private String area;


    private String acreage;
    private String rent;
    private String manage;

    /**
     * Each setter assigns and returns this, so new ReleaseBean(...).setRent(r).setTag(t) updates
     * one object in place rather than making a copy.
     */
    public ReleaseBean setAcreage(String acreage) {
        this.acreage = acreage;
        return this;
    }

    public ReleaseBean setArea(String area) {
        this.area = area;
        return this;
    }

    public ReleaseBean setManage(String manage) {
        this.manage = manage;
        return this;
    }

    public ReleaseBean setRent(String rent) {
        this.rent = rent;
        return this;
    }

    public ReleaseBean setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public ReleaseBean setTransfer(String transfer) {
        this.transfer = transfer;
        return this;
    }

    private String transfer;
    /**
     * No no-argument constructor exists, so every instance starts from these six arguments;
     * strings passed as null stay null until a setter replaces them.
     */
    public ReleaseBean(String area, String acreage, String rent, String manage, String transfer, int tag) {
        this.area = area;
        this.acreage = acreage;
        this.rent = rent;
        this.manage = manage;
        this.transfer = transfer;
        this.tag = tag;
    }

    private int tag;


    @Override
    public String toString() {
        return "ReleaseBean(area=" + getArea() + ", acreage=" + getAcreage() + ", rent=" + getRent() + ", manage=" + getManage() + ", transfer=" + getTransfer() + ", tag=" + getTag() + ")";
    }

    public String getArea() {
        return area;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getRent() {
        return rent;
    }

    public String getManage() {
        return manage;
    }

    public String getTransfer() {
        return transfer;
    }

    public int getTag() {
        return tag;
    }
}
