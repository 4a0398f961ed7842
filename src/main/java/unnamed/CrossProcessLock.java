/*
 * Serializes work on a named lock file in two layers: a ReentrantLock shared by every instance in
 * this process whose file resolves to the same absolute path, and, when useProcessLock is true, an
 * exclusive FileChannel lock on that file that other processes also see. lock() takes the thread
 * lock first and then the file lock. unlock() closes the channel, which releases the file lock,
 * and then releases the thread lock. Because a ReentrantLock may only be unlocked by its owner,
 * calls must be paired on the same thread.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock which can be used across multiple processes on the same machine.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CrossProcessLock {

    private final File lockFile;
    private final Lock threadLock;
    private final boolean useProcessLock;

    private FileChannel fileChannel;

    public CrossProcessLock(String name, File cacheDir, boolean useProcessLock) {
        // The lock file is cacheDir/name.lck, so name "db" with cache directory /c gives
        // /c/db.lck.
        this.lockFile = new File(cacheDir, name + ".lck");
        this.threadLock = getThreadLock(lockFile.getAbsolutePath());
        this.useProcessLock = useProcessLock;
    }

    /**
     * Maps an absolute lock-file path to one shared lock. Entries are only ever added. Access goes
     * through the map's own monitor because HashMap is not thread-safe.
     */
    private static final Map<String, Lock> THREAD_LOCKS = new HashMap<>();

    private static Lock getThreadLock(String path) {
        synchronized (THREAD_LOCKS) {
            Lock ret = THREAD_LOCKS.get(path);
            if (ret == null) {
                ret = new ReentrantLock();
                THREAD_LOCKS.put(path, ret);
            }
            return ret;
        }
    }

    /**
     * Grab the lock. This call blocks.
     */
    public void lock() {
        threadLock.lock();
        if (useProcessLock) {
            try {
                fileChannel = new FileOutputStream(lockFile).getChannel();
                // FileChannel.lock() blocks until no other process holds a lock on the file.
                fileChannel.lock();
            } catch (IOException e) {
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }
    }

    /**
     * Unlock it!
     */
    public void unlock() {
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        threadLock.unlock();
    }
}
