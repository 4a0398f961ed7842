// Stand-in for Tencent Cloud VOD's UGC upload kit (TXPublishResult): 0 = uploaded, with the video and cover urls.
package unnamed;

public class VideoPublishResult {
    public int resultCode;
    public String message;
    public String videoUrl;
    public String coverUrl;
}
