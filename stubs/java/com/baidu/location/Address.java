// Stand-in for Baidu Location SDK's Address (not served from Maven Central): the parts of a located address.
package com.baidu.location;

public final class Address {
    public final String country, province, city, cityCode, district, adcode, street, streetNumber, address;

    public Address(String country, String province, String city, String cityCode, String district, String adcode,
                   String street, String streetNumber, String address) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adcode = adcode;
        this.street = street;
        this.streetNumber = streetNumber;
        this.address = address;
    }
}
