// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (own code): one location fix
// (coordinates, address parts, the kind of fix in locType).
package com.baidu.location;

public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private int locType = TypeNone;
    private String coorType;
    private String time;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String addrStr;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAddrStr() { return addrStr; }

    /** Sets the address parts; addrStr is made from them. */
    public void setAddress(String country, String province, String city, String district, String street) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{country, province, city, district, street}) if (s != null) sb.append(s);
        this.addrStr = sb.toString();
    }
}
