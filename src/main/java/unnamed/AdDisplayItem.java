/*
 * Abstract Titled item whose display name is its key; subclasses supply key, slot type and layout
 * type.
 */
package unnamed;

public abstract class AdDisplayItem implements Titled {
    @Override
    public final String getDisplayName() {
        return this.getKey();
    }

    public abstract AdSlotType getMetadata();

    public abstract LayoutType getAdInfo();

    public abstract String getKey();
}
