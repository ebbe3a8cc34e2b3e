/*
 * Each get() builds fresh settings (options 1, version 1, the fixed name and the default schema)
 * and opens them through the injected store provider.
 */
package unnamed;

/**
 * Provides the store opened with the WebViewProfileSettings configuration.
 */
public final class WebViewProfileSettingsProvider implements Provider2 {
  
  private final InjectProvider provider;

  public WebViewProfileSettingsProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    SettingsBuilder settingsBuilder = new SettingsBuilder();
    settingsBuilder.options = new SettingsOptions(1);
    settingsBuilder.version = 1;
    settingsBuilder.name = "WebViewProfileSettings";
    
    SettingsSchema schema = SettingsSchema.DEFAULT;
    // A null default schema fails here with "Null schema" before anything is opened.
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    settingsBuilder.schema = schema;
    
    ProfileSettings settings = settingsBuilder.build();
    return ((StoreProvider) this.provider).get().open(settings);
  }
}
