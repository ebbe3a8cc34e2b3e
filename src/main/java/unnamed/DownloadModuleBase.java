package unnamed;

/**
 * Adds no state or behaviour to HandlerEntryFactory. CacheModule extends it.
 */
abstract class DownloadModuleBase extends HandlerEntryFactory {
    public DownloadModuleBase() {
    }
}
