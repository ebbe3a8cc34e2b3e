/*
 * Abstract Titled item whose display name is whatever getLabel4 returns.
 */
package unnamed;

public abstract class TitledAdItem implements Titled {
    public abstract String getLabel4();

    @Override
    public final String getDisplayName() {
        return this.getLabel4();
    }
}
