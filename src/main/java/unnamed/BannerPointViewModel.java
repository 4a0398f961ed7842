package unnamed;

import androidx.databinding.ObservableField;

/**
 * One dot under a banner; selected marks the dot of the page shown.
 */
public class BannerPointViewModel {
    public ObservableField<Boolean> selected = new ObservableField<>(false);
}
