/*
 * Holds a name and a checked flag, built through the constructor and updated in place by chaining
 * setters.
 */
package com.example.soucheng.module.beans;

public class RendPopBean {
    private String name;
    private boolean isCheckd;

    /**
     * Reuses this object: setCheckd(true) changes the stored flag and returns the same instance,
     * so every holder sees the change.
     */
    public RendPopBean setCheckd(boolean checkd) {
        isCheckd = checkd;
        return this;
    }

    public RendPopBean setName(String name) {
        this.name = name;
        return this;
    }

    public RendPopBean(String name, boolean isCheckd) {
        this.name = name;
        this.isCheckd = isCheckd;
    }

    @Override
    public String toString() {
        return "RendPopBean(name=" + getName() + ", isCheckd=" + isCheckd() + ")";
    }

    public String getName() {
        return name;
    }

    public boolean isCheckd() {
        return isCheckd;
    }
}
