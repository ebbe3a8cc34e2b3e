package unnamed;

/**
 * The assisted recorder factory the activity graph binds (in an InstanceProvider) for the record
 * command handler: it holds the RecorderFactory whose providers the recorders are built from.
 */
public final class AssistedRecorderFactory {
  public final RecorderFactory delegateFactory;

  public AssistedRecorderFactory(RecorderFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
