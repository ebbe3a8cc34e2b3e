package unnamed;

/**
 * Holds the one value it is made with (DynamicSkuTestFlags makes one from a package name and keeps
 * no reference to it; BadgePresenter reads the value back).
 */
public final class FlagName {
    public final Object value;

    public FlagName(Object value) {
        this.value = value;
    }
}
