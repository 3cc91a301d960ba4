/*
 * Describes one withdrawal account entry for a user: bank details, holder name, a number, a
 * pay_img string, status, type, create, update and delete timestamps, and a pay password, each
 * with a getter and a chaining setter. Three Integer codes from 1 to 3 are declared with it. The
 * class itself never checks withdrow_type or any other field against them, and it enforces no link
 * between status, delete status and the timestamps.
 */
package com.calsatra.base.bean.user;

import com.calsatra.base.bean.JsonBean;

import java.util.Date;

public class UserWithdrow extends JsonBean{

    /**
     * These codes are the consecutive values 1, 2 and 3, not bit flags: 1|2 equals 3, so ORing two
     * of them would collide with the third, and each must be stored and compared as a single
     * choice.
     */
    public static final Integer payAli =2;
    /**
     * The declaration order differs from the numeric order, which runs payBankCard 1, payAli 2,
     * payWx 3. static final and final static mean the same in Java.
     */
    public final static Integer payWx =3;
    public final static Integer payBankCard =1;
    private Integer withdrow_id;

    private Integer user_id;

    /**
     * 银行账号
     */
    private String withdrow_bank_account;

    /**
     * 银行支行
     */
    private String withdrow_bank_subbranch;

    private Date withdrow_create_time;

    /**
     * withdrow_delete_status and withdrow_delete_time are set separately, and setting one leaves
     * the other unchanged, so callers have to keep them in step.
     */
    private Integer withdrow_delete_status;

    private Date withdrow_delete_time;

    /**
     * 银行户主
     */
    private String withdrow_name;

    /**
     * withdrow_number and withdrow_pay_img are free strings, and the class imposes no format or
     * length on them.
     */
    private String withdrow_number;

    private String withdrow_pay_img;

    private Integer withdrow_status;

    /**
     * withdrow_type is a nullable Integer, so compare it as in payAli.equals(type). Unboxing a
     * null type into an int throws NullPointerException.
     */
    private Integer withdrow_type;

    private Date withdrow_update_time;

    /**交易密码*/
    private String payPassword;

    public Integer getWithdrow_id() {
        return withdrow_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getWithdrow_bank_account() {
        return withdrow_bank_account;
    }

    public String getWithdrow_bank_subbranch() {
        return withdrow_bank_subbranch;
    }

    public Date getWithdrow_create_time() {
        return withdrow_create_time;
    }

    public Integer getWithdrow_delete_status() {
        return withdrow_delete_status;
    }

    public Date getWithdrow_delete_time() {
        return withdrow_delete_time;
    }

    public String getWithdrow_name() {
        return withdrow_name;
    }

    public String getWithdrow_number() {
        return withdrow_number;
    }

    public String getWithdrow_pay_img() {
        return withdrow_pay_img;
    }

    public Integer getWithdrow_status() {
        return withdrow_status;
    }

    public Integer getWithdrow_type() {
        return withdrow_type;
    }

    public Date getWithdrow_update_time() {
        return withdrow_update_time;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public UserWithdrow setWithdrow_id(Integer withdrow_id) {
        this.withdrow_id = withdrow_id;
        return this;
    }

    public UserWithdrow setUser_id(Integer user_id) {
        this.user_id = user_id;
        return this;
    }

    public UserWithdrow setWithdrow_bank_account(String withdrow_bank_account) {
        this.withdrow_bank_account = withdrow_bank_account;
        return this;
    }

    public UserWithdrow setWithdrow_bank_subbranch(String withdrow_bank_subbranch) {
        this.withdrow_bank_subbranch = withdrow_bank_subbranch;
        return this;
    }

    public UserWithdrow setWithdrow_create_time(Date withdrow_create_time) {
        this.withdrow_create_time = withdrow_create_time;
        return this;
    }

    public UserWithdrow setWithdrow_delete_status(Integer withdrow_delete_status) {
        this.withdrow_delete_status = withdrow_delete_status;
        return this;
    }

    public UserWithdrow setWithdrow_delete_time(Date withdrow_delete_time) {
        this.withdrow_delete_time = withdrow_delete_time;
        return this;
    }

    public UserWithdrow setWithdrow_name(String withdrow_name) {
        this.withdrow_name = withdrow_name;
        return this;
    }

    public UserWithdrow setWithdrow_number(String withdrow_number) {
        this.withdrow_number = withdrow_number;
        return this;
    }

    public UserWithdrow setWithdrow_pay_img(String withdrow_pay_img) {
        this.withdrow_pay_img = withdrow_pay_img;
        return this;
    }

    public UserWithdrow setWithdrow_status(Integer withdrow_status) {
        this.withdrow_status = withdrow_status;
        return this;
    }

    public UserWithdrow setWithdrow_type(Integer withdrow_type) {
        this.withdrow_type = withdrow_type;
        return this;
    }

    public UserWithdrow setWithdrow_update_time(Date withdrow_update_time) {
        this.withdrow_update_time = withdrow_update_time;
        return this;
    }

    public UserWithdrow setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }
}
