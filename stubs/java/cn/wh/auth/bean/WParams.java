// Stand-in for the network identity auth SDK's WParams (not served from Maven Central): the request parameters.
package cn.wh.auth.bean;

public class WParams {
    private final String orgId, appId, bizSeq, extra;
    private final int type;

    public WParams(String orgId, String appId, String bizSeq, int type, String extra) {
        this.orgId = orgId;
        this.appId = appId;
        this.bizSeq = bizSeq;
        this.type = type;
        this.extra = extra;
    }
}
