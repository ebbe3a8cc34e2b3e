/*
 * Builds the store for mdx_profile.pb, migrating five timestamp and count preference keys into it
 * through MdxTimestampsModule. Unlike the sibling factories, it picks the migration executor from
 * an ExecutorPool by a priority read from a flag buffer. It also returns the session wrapped in a
 * SchemaBoundStore with the schema, rather than the bare session.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.Set;

public final class MdxProfileFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider configProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider sessionProvider;

  public MdxProfileFactory(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider clientProvider, InjectProvider sessionProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextProvider).a.a;
    String prefsName = (String) ((Optional) ((InstanceHolder) ((OptionalNameProvider) this.configProvider).delegate).instance).orElse("youtube");
    prefsName.getClass();
    InjectProvider poolProvider = ((DelegatingProvider) this.clientProvider).delegate;
    if (poolProvider == null) throw new IllegalStateException();
    ExecutorPool pool = (ExecutorPoolImpl) poolProvider.get();
    SessionFactory sessionFactory = (SessionFactory) this.sessionProvider.get();
    FlagBuffer flags = pool.flags;
    int flagDefault = StartupConstants.VALUE;
    // The priority read here picks the pool's executor below. A flag value of 4 selects
    // forPriority(4), while 0, -1 or 7 all select forPriority(3).
    int priority = flags.getInt(1073945405);
    // priorities outside 1..5 fall back to 3
    TaskExecutor executor = (TaskExecutor) pool.forPriority(priority <= 0 || priority > 5 ? 3 : priority);
    Set reservedNames = ProtoUriNames.reservedNames;
    ProtoUriBuilder uriBuilder = new ProtoUriBuilder(context);
    ProtoUriNames.validate("mdx");
    uriBuilder.module = "mdx";
    uriBuilder.fileName = "mdx_profile.pb";
    Uri uri = uriBuilder.build();
    // The chosen executor runs the preferences migration, so the flag sets the priority of that
    // work.
    PrefsMigrationBuilder migrationBuilder = new PrefsMigrationBuilder(context.getApplicationContext(), executor);
    migrationBuilder.removeMigratedKeys = true;
    migrationBuilder.prefsName = prefsName;
    migrationBuilder.addKeys("user-stats-timestamp", "mdx-last-connection-timestamp", "mdx-profile-creation-timestamp",
        "mdx-connection-count", "cast-available-session-count");
    MdxTimestampsModule module = new MdxTimestampsModule();
    migrationBuilder.transform = new MigrationTransform(module);
    ClientSession clientSession = migrationBuilder.build();
    StoreSpecBuilder sourceBuilder = new StoreSpecBuilder();
    sourceBuilder.handler = ProtoHandlers.defaultHandler;
    sourceBuilder.useCache = true;
    sourceBuilder.mode = 3;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    } else {
      sourceBuilder.uri = uri;
      MdxProfileProto schema = MdxProfileProto.defaultInstance;
      if (schema == null) {
        throw new NullPointerException("Null schema");
      } else {
        sourceBuilder.schema = schema;
        // The migration is registered on the spec before build, so the session includes it.
        sourceBuilder.migrations().add(clientSession);
        SessionSource session = sessionFactory.create(sourceBuilder.build());
        // StoreAdapters.adapt converts the session, then SchemaBoundStore pairs it with the same
        // default schema instance given to the spec.
        return new SchemaBoundStore(StoreAdapters.adapt(session), schema);
      }
    }
  }
}
