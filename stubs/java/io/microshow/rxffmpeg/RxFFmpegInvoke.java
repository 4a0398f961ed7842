// Stand-in for RxFFmpeg's RxFFmpegInvoke (not served from Maven Central): there is no native ffmpeg, so a command
// is carried out with Android's own media classes where it can be: "-f image2" takes the frame at "-ss" seconds
// (default 0) of the "-i" video and writes it to the output as a JPEG; any other command copies the input file to
// the output unchanged (no re-encoding). Runs on an io thread; results come on the main thread. exit() cancels
// the running command, which its subscriber sees as onCancel.
package io.microshow.rxffmpeg;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private volatile boolean cancelled;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            cancelled = false;
            long start = System.currentTimeMillis();
            try {
                run(Arrays.asList(command));
            } catch (Exception e) {
                if (!emitter.isCancelled()) emitter.onError(e);
                return;
            }
            if (cancelled) {
                emitter.onNext(new RxFFmpegProgress(-1, 0));
            } else {
                emitter.onNext(new RxFFmpegProgress(100, System.currentTimeMillis() - start));
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void exit() {
        cancelled = true;
    }

    private static String arg(List<String> cmd, String name) {
        int i = cmd.indexOf(name);
        return i >= 0 && i + 1 < cmd.size() ? cmd.get(i + 1) : null;
    }

    private static void run(List<String> cmd) throws IOException {
        String input = arg(cmd, "-i");
        String output = cmd.isEmpty() ? null : cmd.get(cmd.size() - 1);
        if (input == null || output == null || output.equals(input)) throw new IOException("invalid command");
        if ("image2".equals(arg(cmd, "-f"))) {
            String ss = arg(cmd, "-ss");
            long us = ss == null ? 0 : (long) (Double.parseDouble(ss) * 1_000_000);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(input);
                Bitmap frame = retriever.getFrameAtTime(us, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) throw new IOException("no frame at " + us + "us");
                try (OutputStream out = new FileOutputStream(output)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } finally {
                retriever.release();
            }
            return;
        }
        File parent = new File(output).getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }
}
