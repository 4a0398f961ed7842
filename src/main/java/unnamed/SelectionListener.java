package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Listener notified when a selection changes.
 *
 * @param <S> the type of the selection
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class SelectionListener<S> {

    /**
     * Called when the selection state changes in some way.
     *
     * @param selection the new selection
     */

    public abstract void onSelectionChanged(S selection);


    /**
     * Called when the incomplete selection state changes in some way.
     */

    public void onIncompleteSelectionChanged() {}
}
