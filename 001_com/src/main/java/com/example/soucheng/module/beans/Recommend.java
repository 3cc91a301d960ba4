/*
 * Holds three String values, traed, area and time, that are set together through the constructor.
 * Chaining setters can replace them one at a time, and toString prints all three.
 */
package com.example.soucheng.module.beans;

public class Recommend {
    private String traed;
    private String area;
    private String time;

    public Recommend setArea(String area) {
        this.area = area;
        return this;
    }

    public Recommend setTime(String time) {
        this.time = time;
        return this;
    }

    public Recommend setTraed(String traed) {
        this.traed = traed;
        return this;
    }

    /**
     * With this constructor declared, Java gives no no-arg constructor, so every instance must be
     * created with all three values, any of which may be null.
     */
    public Recommend(String traed, String area, String time) {

        this.traed = traed;
        this.area = area;
        this.time = time;
    }

    /**
     * Builds the text through the getters. For example, new Recommend("a", "b", null) prints as
     * Recommend(traed=a, area=b, time=null), because concatenating a null reference yields "null".
     */
    @Override
    public String toString() {
        return "Recommend(traed=" + this.getTraed() + ", area=" + this.getArea() + ", time=" + this.getTime() + ")";
    }

    public String getTraed() {
        return traed;
    }

    public String getArea() {
        return area;
    }

    public String getTime() {
        return time;
    }
}
