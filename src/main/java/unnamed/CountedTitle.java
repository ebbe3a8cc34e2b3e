package unnamed;

/**
 * Titled renderable base whose subclasses provide a subtitle string and an integer count.
 */
public abstract class CountedTitle implements Titled {
    @Override
    public final String getDisplayName() {
        throw null;
    }

    public abstract String getSubtitle();

    public abstract int getCount();
}
