/*
 * ViewModel that keeps the Application passed to its constructor and returns it from
 * getApplication, cast unchecked to whatever Application subtype the caller expects.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

public class ApplicationViewModel extends androidx.lifecycle.ViewModel {

    //注意这里，不要再把activity的context传递进来,否会会发生内存泄漏
    @SuppressLint("StaticFieldLeak")
    private Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }

    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
