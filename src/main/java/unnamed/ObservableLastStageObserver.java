/*
 * Future-backed observer that keeps only the latest item and settles once on completion. It
 * completes with that item, or with the default when none is held and isDefault is set, and
 * otherwise fails with NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ObservableLastStageObserver<T> extends FutureObserver<T> {
    final T defaultValue;
    final boolean isDefault;

    public ObservableLastStageObserver(boolean isDefault, T defaultValue) {
        this.isDefault = isDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onComplete() {
        // The isDone check keeps a second onComplete from settling the future again.
        if (!isDone()) {
            T res = this.value;
            clearState();
            // A null res takes the default or error path, even if onNext delivered a null item.
            if (res != null) {
                complete(res);
            } else if (isDefault) {
                complete(defaultValue);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }

    }

    @Override
    public void onNext(T item) {
        // Each item overwrites the previous one, so only the last survives until onComplete.
        value = item;
    }
}
