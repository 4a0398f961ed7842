/*
 * Declares a body written through a Sink that can be aborted.
 */
package unnamed;

import com.webank.mbank.okio.Sink;

import java.io.IOException;

public interface CancellableBody {

    Sink body() throws IOException;

    void abort();
}
