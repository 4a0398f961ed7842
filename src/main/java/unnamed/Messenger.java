package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Token messages between screens and view models: a recipient registers an action for a token,
 * and send/sendNoMsg run the actions registered for it.
 */
public class Messenger {
    private static final Messenger defaultInstance = new Messenger();
    private final List<Entry> entries = new ArrayList<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    public synchronized void register(Object recipient, Object token, BindingAction action) {
        entries.add(new Entry(recipient, token, null, action, null));
    }

    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, Consumer<T> consumer) {
        entries.add(new Entry(recipient, token, tClass, null, consumer));
    }

    public void sendNoMsg(Object token) {
        for (Entry entry : matching(token)) {
            if (entry.action != null) {
                entry.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Entry entry : matching(token)) {
            if (entry.consumer != null && entry.type.isInstance(message)) {
                try {
                    ((Consumer<Object>) entry.consumer).accept(message);
                } catch (Exception e) {
                    LogUtils.e("Messenger", e);
                }
            }
        }
    }

    public synchronized void unregister(Object recipient) {
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
    }

    private synchronized List<Entry> matching(Object token) {
        List<Entry> list = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.token.equals(token)) {
                list.add(entry);
            }
        }
        return list;
    }

    private static final class Entry {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final Consumer<?> consumer;

        Entry(Object recipient, Object token, Class<?> type, BindingAction action, Consumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
