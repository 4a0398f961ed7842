// Stand-in for the network identity auth SDK's result data (not served from Maven Central).
package cn.wh.auth.bean;

public class ResultData {
    private final String idCardAuthData;

    public ResultData(String idCardAuthData) {
        this.idCardAuthData = idCardAuthData;
    }

    public String getIdCardAuthData() {
        return idCardAuthData;
    }
}
