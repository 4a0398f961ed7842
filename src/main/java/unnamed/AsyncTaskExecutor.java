package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a BackgroundTask: doInIOThread on the IO scheduler, then doInUIThread with its result on the
 * main thread. A failure in the IO step is logged and doInUIThread is not called.
 */
public class AsyncTaskExecutor {

    public static <T, R> Disposable executeAsyncTask(final BackgroundTask<T, R> task) {
        return Observable.just(task)
                .map(t -> {
                    R out = t.doInIOThread(t.getInData());
                    t.setOutData(out);
                    return t;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> task.doInUIThread(task.getOutData()),
                        e -> LogUtils.e("后台任务失败:" + e));
    }
}
