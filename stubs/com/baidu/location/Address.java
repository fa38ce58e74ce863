// Stand-in for the Baidu location SDK (com.baidu.location.Address): the address of a fix.
package com.baidu.location;

public class Address {
    public final String address;
    public final String city;
    public final String district;
    public final String adcode;

    Address(String address, String city, String district, String adcode) {
        this.address = address;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
    }
}
