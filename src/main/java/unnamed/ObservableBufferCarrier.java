package unnamed;

public final class ObservableBufferCarrier implements Provider2 {
  private final InjectProvider bufferProvider;

  public ObservableBufferCarrier(InjectProvider bufferProvider) {
    this.bufferProvider = bufferProvider;
  }

  @Override
  public final Object get() {
    // bufferProvider must yield a bwjr; each call wraps it in a new ObservableFromSource.
    bwjr buffer = (bwjr) bufferProvider.get();
    ObservableFromSource emitter = new ObservableFromSource(buffer);
    Scheduler3 myScheduler = ErrorReporter6.scheduler;
    return emitter;
  }
}
