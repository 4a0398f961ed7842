// Stand-in for Tencent Cloud VOD's UGC upload kit (ITXMediaPublishListener).
package unnamed;

public interface MediaPublishListener {
    void onMediaPublishProgress(long uploadBytes, long totalBytes);

    void onMediaPublishComplete(MediaPublishResult result);
}
