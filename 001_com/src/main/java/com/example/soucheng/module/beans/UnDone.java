/*
 * Holds three strings, sum, mytime and mynumber, and an int tag, set together by the constructor
 * or one at a time through chaining setters. The only constructor takes all four values, so no
 * instance can be created without supplying them.
 */
package com.example.soucheng.module.beans;

public class UnDone {
    private String sum;
    private String mytime;
    private String mynumber;
    private int tag;

    public UnDone setMynumber(String mynumber) {
        this.mynumber = mynumber;
        return this;
    }

    public UnDone setMytime(String mytime) {
        this.mytime = mytime;
        return this;
    }

    public UnDone setSum(String sum) {
        this.sum = sum;
        return this;
    }

    public UnDone setTag(int tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Builds text from the getters; for sum "5", mytime null, mynumber "7" and tag 0 it yields
     * UnDone(sum=5, mytime=null, mynumber=7, tag=0), with null printed as the word null.
     */
    @Override
    public String toString() {
        return "UnDone(sum=" + this.getSum() + ", mytime=" + this.getMytime() + ", mynumber=" + this.getMynumber() + ", tag=" + this.getTag() + ")";
    }

    public UnDone(String sum, String mytime, String mynumber, int tag) {
        this.sum = sum;
        this.mytime = mytime;
        this.mynumber = mynumber;
        this.tag = tag;
    }

    public String getSum() {
        return sum;
    }

    public String getMytime() {
        return mytime;
    }

    public String getMynumber() {
        return mynumber;
    }

    public int getTag() {
        return tag;
    }
}
