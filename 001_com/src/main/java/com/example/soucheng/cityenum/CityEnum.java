/*
 * Pairs each city constant with a display value and a phone number, both set through the
 * constructor and exposed only through getters.
 */
package com.example.soucheng.cityenum;

public enum  CityEnum {
    武汉("武汉","(027) 0000 0001"),
    北京("北京","400-000-0000"),
    郑州("郑州","0371-00000000"),
    深圳("深圳","400-000-0000");
    String value;
    String phone;

    public String getValue() {
        return value;
    }

    public String getPhone() {
        return phone;
    }

    CityEnum(String value,String phone){
        this.value=value;
        this.phone=phone;
    }
}
