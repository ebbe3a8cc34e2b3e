package unnamed;

/**
 * Exposes a config descriptor and an untyped data object.
 */
public interface Target2 {
    ExtensionDescriptor2 getConfig();

    Object getData();
}
