package unnamed;

/**
 * Holds the one value it is made with (DynamicSkuTestFlags makes one from a package name and keeps
 * no reference to it; BadgePresenter reads the value back).
 */
final class FlagName {
    public final Object value;

    FlagName(Object value) {
        this.value = value;
    }
}
