package unnamed;

/**
 * Callback that receives the position and the object of a chosen option.
 */
public interface OnOptionSelectedListener {
    void onOptionSelected(int index, Object option);
}
