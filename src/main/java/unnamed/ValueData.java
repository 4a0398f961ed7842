/*
 * Holds a string value and code together with an expiry timestamp in milliseconds.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expiredTime;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 1000*60*60*24 = 86,400,000 ms, one day, which fits in an int before being added to the
        // long clock value.
        this.expiredTime = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}
