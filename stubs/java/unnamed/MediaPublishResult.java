// Stand-in for Tencent Cloud VOD's UGC upload kit (TXMediaPublishResult): 0 = uploaded, url is where.
package unnamed;

public class MediaPublishResult {
    public int resultCode;
    public String message;
    public String url;
}
