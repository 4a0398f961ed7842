package unnamed;

/**
 * A command's action with no argument, run from a layout binding or a view model.
 */
public interface BindingAction {
    void call();
}
