/*
 * Response body that returns the length and source passed to the constructor as they are. The
 * media type string is parsed on each contentType call, and null is returned when none was given.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.webank.mbank.okhttp3.MediaType;
import com.webank.mbank.okhttp3.ResponseBody;
import com.webank.mbank.okio.BufferedSource;

public final class RawResponseBody extends ResponseBody {
    private final String mediaType;
    private final BufferedSource bodySource;
    private final long length;

    public RawResponseBody(String mediaType, long length, BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mediaType != null ? MediaType.parse(mediaType) : null;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
