/*
 * Creates the data store session for the remote id kept in remote.pb under the mdx module,
 * migrating the single legacy key remote_id through MdxRemoteModule. It first resolves a
 * preference name, an executor from a delegating provider and the session factory. The migration
 * is built on that executor and attached to a store spec with the file URI and the default
 * RemoteIdProto schema, and the resulting session is returned directly.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.Set;

public final class MdxRemoteFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider configProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider sessionProvider;

  public MdxRemoteFactory(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider clientProvider, InjectProvider sessionProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextProvider).a.a;
    // With no configured name, the fixed default from orElse is used, and getClass then acts as a
    // null check.
    String prefsName = (String) ((Optional) ((InstanceHolder) ((OptionalNameProvider) this.configProvider).delegate).instance).orElse("youtube");
    prefsName.getClass();
    InjectProvider executorProvider = ((DelegatingProvider) this.clientProvider).delegate;
    // An unbound delegate makes get throw IllegalStateException before any URI or migration is
    // created.
    if (executorProvider == null) throw new IllegalStateException();
    TaskExecutor executor = (TaskExecutor) executorProvider.get();
    SessionFactory sessionFactory = (SessionFactory) this.sessionProvider.get();
    Set reservedNames = ProtoUriNames.reservedNames;
    ProtoUriBuilder uriBuilder = new ProtoUriBuilder(context);
    // The module name is validated before assignment. The module, the fileName and the context
    // together yield the URI checked for null below.
    ProtoUriNames.validate("mdx");
    uriBuilder.module = "mdx";
    uriBuilder.fileName = "remote.pb";
    Uri uri = uriBuilder.build();
    PrefsMigrationBuilder migrationBuilder = new PrefsMigrationBuilder(context.getApplicationContext(), executor);
    migrationBuilder.prefsName = prefsName;
    migrationBuilder.removeMigratedKeys = true;
    migrationBuilder.addKeys("remote_id");
    MdxRemoteModule module = new MdxRemoteModule();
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
      RemoteIdProto schema = RemoteIdProto.defaultInstance;
      if (schema == null) {
        throw new NullPointerException("Null schema");
      } else {
        sourceBuilder.schema = schema;
        sourceBuilder.migrations().add(clientSession);
        SessionSource session = sessionFactory.create(sourceBuilder.build());
        session.getClass();
        return session;
      }
    }
  }
}
