/*
 * LiveData whose setValue and postValue are public overrides, so callers outside the class can
 * push values; one constructor seeds an initial value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {

    public ValueLiveData(T t) {
        super(t);
    }

    public ValueLiveData() {
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }
}
