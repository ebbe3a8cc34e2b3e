package unnamed;

/**
 * An action a dialog button runs when it is pressed.
 */
public interface DialogAction {

    /** Runs the button's action. */
    void onAction();
}
