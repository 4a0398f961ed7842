/*
 * Turns an Observable of one type into an ObservableSource of another.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public interface SourceTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> apply(Observable<Upstream> source);
}
