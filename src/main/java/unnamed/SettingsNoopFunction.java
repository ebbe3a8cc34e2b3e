package unnamed;

/**
 * Discards the updated message, so the persistence chain completes with null.
 */
public final class SettingsNoopFunction implements bacb {
    @Override
    public final Object apply(Object o) {
        AccountSettingsMessage settings = (AccountSettingsMessage) o;
        return null;
    }
}
