/*
 * Adapts observer callbacks to a DownloadCallback by forwarding completion, errors, each emitted
 * item and start to the listener, skipping each call when the listener is null.
 */
package unnamed;

import com.galdara.mvvm.http.download.DownloadCallback;

public class DownloadObserver<T> extends BaseObserver<T> {

    private DownloadCallback listener;

    public DownloadObserver(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        if (null != listener) {
            listener.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != listener) {
            listener.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (null != listener) {
            listener.onSuccess(t);
        }
    }

    @Override
    public void onStart() {
        // The base class's start handling runs before the listener is told, so the listener sees
        // start only after it.
        super.onStart();
        if (null != listener) {
            listener.onStart();
        }
    }
}
