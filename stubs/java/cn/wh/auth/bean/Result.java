// Stand-in for the network identity auth SDK's Result (not served from Maven Central): a result code ("C0000000"
// means authenticated) and its data.
package cn.wh.auth.bean;

public class Result {
    private final String resultCode;
    private final ResultData resultData;

    public Result(String resultCode, ResultData resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public String getResultCode() {
        return resultCode;
    }

    public ResultData getResultData() {
        return resultData;
    }
}
