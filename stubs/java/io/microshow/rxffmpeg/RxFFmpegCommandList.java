// Stand-in for RxFFmpeg's RxFFmpegCommandList (not served from Maven Central): an ffmpeg argument list; the
// library starts it with "ffmpeg", which build() leaves out as RxFFmpegInvoke does not need it.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
