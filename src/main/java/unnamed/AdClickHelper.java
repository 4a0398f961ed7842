/*
 * Sends ad click ids to a single AdClickViewModel kept in a static field, built on first use from
 * the application instance and the event point repository.
 */
package unnamed;

import com.galdara.mvvm.base.BaseApplication;
import com.galdara.zsd.ui.common.viewmodel.AdClickViewModel;

public class AdClickHelper {
    private static AdClickViewModel adClickViewModel;

    public static void adClick(String adId) {
        getViewModel().adClickStatis(adId);
    }

    private static AdClickViewModel getViewModel() {
        // Later calls reuse the stored instance.
        if (adClickViewModel == null) {
            adClickViewModel = new AdClickViewModel(
                    BaseApplication.getInstance(),
                    EventPointRepositoryProvider.provideRepository()
            );
        }
        return adClickViewModel;
    }
}
