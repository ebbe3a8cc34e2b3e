package unnamed;

/**
 * Options handed to a section presenter; a scope's options (ScopedOptions) are layered over the
 * options of the scope above, kept as parent (null at the top).
 */
public class PresenterOptions {
    public final PresenterOptions parent;

    public PresenterOptions(PresenterOptions parent) {
        this.parent = parent;
    }
}
