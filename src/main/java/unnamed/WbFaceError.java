/*
 * Mutable holder for an error's domain, code, description and reason strings, set and read through
 * plain accessors that do no checks.
 */
package unnamed;

public class WbFaceError {
    private String domain;
    private String code;
    private String desc;
    private String reason;
    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
    public String getDomain() {
        return domain;
    }
    public String getReason() {
        return reason;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setDomain(String domain) {
        this.domain = domain;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null' inside the quotes, for example code='null'.
        return "WbFaceError{" +
                "domain='" + domain + '\'' +
                ", code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
