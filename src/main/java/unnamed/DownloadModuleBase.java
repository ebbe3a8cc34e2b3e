package unnamed;

/**
 * Adds no state or behaviour to ModuleBase. CacheModule extends it.
 */
abstract class DownloadModuleBase extends ModuleBase {
    public DownloadModuleBase() {
    }
}
