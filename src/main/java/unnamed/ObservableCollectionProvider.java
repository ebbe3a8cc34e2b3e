package unnamed;

public final class ObservableCollectionProvider implements Provider2 {
  private final InjectProvider collectionProvider;

  public ObservableCollectionProvider(InjectProvider collectionProvider) {
    this.collectionProvider = collectionProvider;
  }

  @Override
  public final Object get() {
    // The source must yield a bwjx; each call wraps it in a new ObservableFromSource.
    bwjx collection = (bwjx) collectionProvider.get();
    ObservableFromSource emitter = new ObservableFromSource(collection);
    Scheduler3 myScheduler = ErrorReporter6.scheduler;
    return emitter;
  }
}
