/*
 * A Runnable that renames the current thread to a formatted name while execute() runs and then
 * restores the old name. Subclasses supply execute().
 */
package unnamed;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
    protected final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = Util.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // The finally block restores the name even if execute() throws, so a pooled thread
            // does not keep this task's name.
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute();
}
