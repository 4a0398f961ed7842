// Stand-in for Tencent Cloud VOD's UGC upload kit (ITXVideoPublishListener).
package unnamed;

public interface VideoPublishListener {
    void onPublishProgress(long uploadBytes, long totalBytes);

    void onPublishComplete(VideoPublishResult result);
}
