/*
 * Mutable pair of a selected flag, false by default, and text, empty by default.
 */
package unnamed;

public class SelectionState {

    public boolean selected = false;
    public String text = "";

}
