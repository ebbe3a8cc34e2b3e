/*
 * Declares no methods; OfflineSettingsController uses it as its observer type.
 */
package unnamed;

public interface OfflineSettingsObserver {
}
