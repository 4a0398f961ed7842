package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a task's work on an IO thread and hands its result (or the failure) to the task on the main
 * thread.
 */
public class AsyncTaskRunner {

    public interface Task<T> {
        T doInBackground() throws Throwable;

        void onFinish(T result);

        void onError(Throwable e);
    }

    public static <T> Disposable run(final Task<T> task) {
        return Observable.fromCallable(() -> {
                    try {
                        return task.doInBackground();
                    } catch (Exception e) {
                        throw e;
                    } catch (Throwable t) {
                        throw new RuntimeException(t);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onFinish, task::onError);
    }
}
