/*
 * Creates the proto-backed store for the "elements" module on each get(), from a Context supplied
 * by contextSource and a SessionFactory supplied by clientSource. The Uri names file
 * "elements_settings.pb", and the StoreOptionsBuilder gets the shared defaults, the BuildConfig
 * default instance as schema and that Uri. The store the factory creates is returned as is, with
 * no adapter or wrapper around it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class ElementsSettingsStoreProvider implements Provider2 {
  private final InjectProvider contextSource;

  private final InjectProvider clientSource;

  public ElementsSettingsStoreProvider(final InjectProvider contextSource, final InjectProvider clientSource) {
    this.contextSource = contextSource;
    this.clientSource = clientSource;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextSource).a.a;
    SessionFactory sessionFactory = (SessionFactory) clientSource.get();
    Set scopes = AccountScopes.scopes;
    UriBuilder builder = new UriBuilder(context);
    AccountScopes.validate("elements");
    String scope = "elements";
    builder.module = scope;
    String fileName = "elements_settings.pb";
    builder.fileName = fileName;
    Uri uri = builder.build();
    StoreOptionsBuilder options = new StoreOptionsBuilder();
    options.defaults = StoreDefaults.instance;
    options.enabled = true;
    options.mode = 3;

    BuildConfig schema = BuildConfig.defaultInstance;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    options.schema = schema;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    options.uri = uri;

    ProtoStore store = sessionFactory.create(options.build());
    // getClass() throws NullPointerException if the factory returned null, so callers never
    // receive a null store.
    store.getClass();
    return store;
  }
}
