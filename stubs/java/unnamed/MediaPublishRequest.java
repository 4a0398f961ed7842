// Stand-in for Tencent Cloud VOD's UGC upload kit (TXMediaPublishParam; source-distributed, not on Maven
// Central): one picture to upload with its upload signature.
package unnamed;

public class MediaPublishRequest {
    public String ossSign;
    public String picPath;
}
