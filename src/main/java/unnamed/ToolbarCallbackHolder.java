package unnamed;

/**
 * Holds the toolbar action bar whose panel callbacks an AppCompatWindowCallback answers.
 */
public final class ToolbarCallbackHolder {
    public final ToolbarActionBar target;

    public ToolbarCallbackHolder(ToolbarActionBar target) {
        this.target = target;
    }
}
