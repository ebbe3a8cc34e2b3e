package unnamed;

/**
 * Returns a new ResourceRef for the same fixed resource id on every call.
 */
public final class AltThemeSettingProvider implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        return new ResourceRef(2132084987);
    }
}
