/*
 * Holds one shared PlayerModuleConfigProvider, created when this holder class is initialized.
 */
package unnamed;

final class PlayerModuleConfigProviderHolder {
  static final PlayerModuleConfigProvider provider = new PlayerModuleConfigProvider();
}
