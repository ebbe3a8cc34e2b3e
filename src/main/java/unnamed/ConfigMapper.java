/*
 * Maps an Integer id to the ThemeValue of the first resource entry whose count equals it, reading
 * the config root from the FlagSnapshot anew on each call.
 */
package unnamed;

public final  class ConfigMapper implements Scheduler3 {
  public final FlagSnapshot config;

  public  ConfigMapper(FlagSnapshot flagSnapshot) {
    this.config = flagSnapshot;
  }

  @Override
  public final Object apply(Object id) {
    Integer id2 = (Integer) id;
    int version = ThemeSupport.VERSION;

    PlayerConfigRoot playerConfigRoot = this.config.getConfig().root;
    // Missing root or resources fall back to default instances, so the loop still runs.
    if (playerConfigRoot == null) {
      playerConfigRoot = PlayerConfigRoot.DEFAULT_INSTANCE;
    }
    ResourceConfig resourceConfig = playerConfigRoot.resources;
    if (resourceConfig == null) {
      resourceConfig = ResourceConfig.DEFAULT_INSTANCE;
    }
    // The scan stops at the first match, so duplicate counts resolve to the earliest entry; no
    // match returns null.
    for (ResourceEntry resourceEntry: (Iterable<ResourceEntry>) resourceConfig.items) {
      if (resourceEntry.count == id2.intValue()) {
        ThemeValue themeValue = resourceEntry.nested;
        if (themeValue == null) {
          themeValue = ThemeValue.DEFAULT_INSTANCE;
        }
        return themeValue;
      }
    }
    return null;
  }
}
