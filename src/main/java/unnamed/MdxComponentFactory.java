/*
 * Creates a recovery-preferences store on each get call: it reads the four providers from the
 * ProtoStoreProviders it was given, then passes a fresh reader, a migration and the default proto
 * instance to ProtoStoreFactory.create.
 */
package unnamed;

public final class MdxComponentFactory implements Provider2 {
  private final InjectProvider componentProvider;

  public MdxComponentFactory(InjectProvider componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public final Object get() {
    ProtoStoreProviders context = (ProtoStoreProviders) this.componentProvider;
    return new ProtoStoreFactory(context.contextProvider, context.appNameProvider, context.executorProvider, context.sessionFactoryProvider)
        .create(new RecoveryPrefsReader(), new RecoveryPrefsMigration(), RecoveryPrefsProto.defaultInstance);
  }
}
