/*
 * Content observer that reports a fixed key and value to a callback each time the observed content
 * changes.
 */
package unnamed;

import android.database.ContentObserver;

/**
 * 值改变时监听
 */
public class ValueChangeObserver extends ContentObserver {

    public ValueChangeCallback listener;  // 变化接口
    public int key;
    public String value;


    public ValueChangeObserver(ValueChangeCallback listener, int key, String oldValue){
        super(null);
        this.listener = listener;
        this.key = key;
        this.value = oldValue;
    }

    @Override
    public void onChange(boolean selfChange){
        // Passes the value stored at construction rather than a newly read one, and ignores
        // selfChange.
        if(listener != null) listener.onValueChanged(key, value);
    }

}
