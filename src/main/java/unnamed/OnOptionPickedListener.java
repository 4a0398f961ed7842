package unnamed;

/**
 * pickedValue is typed Object, so a listener casts it back to the option type it supplied.
 */
public interface OnOptionPickedListener {
    /**
     * Called when an option is picked.
     * @param position the position among the whole options
     * @param pickedValue the checked option
     */
    void onOptionPicked(int position, Object pickedValue);
}
