/*
 * Builds a store for the continue-watching state, kept as the protobuf file
 * continue_watching_on_tv.pb in the mdx namespace. get() resolves its four injected providers and
 * builds the file Uri. It then builds a ClientSession that is persisted, tagged with the client
 * name and given MdxContinueWatchingMigration as its listener. A Request whose schema is
 * MdxState.DEFAULT_INSTANCE carries that session, and the SessionFactory turns the request into
 * the returned SessionSource. Each call builds a new session and source.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.Set;

public final class ContinueWatchingStoreProvider implements Provider2 {

  private final InjectProvider contextProvider;
  private final InjectProvider clientNameProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider storeFactoryProvider;

  public ContinueWatchingStoreProvider(InjectProvider context,
                                       InjectProvider name,
                                       InjectProvider executor,
                                       InjectProvider storeFactory) {
    contextProvider = context;
    clientNameProvider = name;
    executorProvider = executor;
    storeFactoryProvider = storeFactory;
  }

  @Override
  public final Object get() {
    bufy context = (bufy) contextProvider;
    Context context2 = context.a.a;
    ServiceModule module = (ServiceModule) clientNameProvider;
    OptionalHolder2 holder = (OptionalHolder2) module.holder;
    Object opt = holder.value;
    // An empty Optional falls back to the client name youtube, and getClass() rejects a null
    // result with NullPointerException.
    String name = (String) ((Optional) opt).orElse("youtube");
    name.getClass();
    // The executor is read through the wrapper's delegate, and an unset delegate fails at once
    // with IllegalStateException rather than with a NullPointerException on get().
    InjectProvider executor = ((DelegatingProvider) executorProvider).delegate;
    if (executor == null) {
      throw new IllegalStateException();
    }
    TaskExecutor executor2 = (TaskExecutor) executor.get();
    SessionFactory sessionFactory = (SessionFactory) storeFactoryProvider.get();
    Set scopes = AccountScopes.scopes;
    UriBuilder builder3 = new UriBuilder(context2);
    AccountScopes.requireScope("mdx");
    builder3.namespace = "mdx";
    builder3.fileName = "continue_watching_on_tv.pb";
    Uri uri = builder3.build();
    Context context3 = context2.getApplicationContext();
    ClientBuilder builder2 = new ClientBuilder(context3, executor2);
    builder2.persisted = true;
    builder2.clientName = name;
    // These four keys are exactly the ones MdxContinueWatchingMigration reads, and that migration
    // throws IllegalArgumentException for any key missing from a non-null allowedKeys set.
    String[] keys = new String[] {
      "mdx.disabled_by_user",
      "mdx.continue_watching_route_id",
      "mdx.continue_watching_last_shown",
      "mdx.continue_watching_visible"
   };
    builder2.setPreferenceKeys(keys);
    MdxContinueWatchingMigration migration = new MdxContinueWatchingMigration();
    builder2.listener = new ClientListenerAdapter(migration);
    ClientSession session = builder2.build();
    RequestBuilder builder = new RequestBuilder();
    builder.policy = Policies.DEFAULT;
    builder.retryable = true;
    builder.retryCount = 3;
    // The uri and the schema are checked before being stored, and a null throws
    // NullPointerException naming the field.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    builder.uri = uri;
    MdxState defaultState = MdxState.DEFAULT_INSTANCE;
    if (defaultState == null) {
      throw new NullPointerException("Null schema");
    }
    builder.schema = defaultState;
    builder.registry().register(session);
    Request request = builder.build();
    SessionSource source = sessionFactory.create(request);
    source.getClass();
    return source;
  }
}
