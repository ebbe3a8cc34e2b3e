package unnamed;

/**
 * Titled base whose display name always equals the text that getText returns.
 */
public abstract class TitledText implements Titled {
    @Override
    public final String getDisplayName() {
        return getText();
    }

    public abstract String getText();
}
