package unnamed;

/**
 * The options a StorageHandleProvider's options provider yields; the provider reads no member of it.
 */
public final class ModuleOptions {
}
