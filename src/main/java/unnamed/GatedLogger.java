/*
 * Passes lines to the MemoryLogger queue only while the loaded config's flags have loggingEnabled;
 * otherwise each call empties the queue.
 */
package unnamed;

public final class GatedLogger extends MemoryLogger {

  private final ConfigHolder configHolder;

  public GatedLogger(TimeSource clock, ConfigHolder configHolder) {
    super(clock);
    this.configHolder = configHolder;
  }

  @Override
  public final void log(String tag, String message) {
    synchronized (this) {
      ConfigHolder holder = this.configHolder;
      LoadedConfig loadedConfig;
      // While no config is cached, the thread waits on watch.blockingGet() and holds this lock the
      // whole time; a null result falls back to LoadedConfig.EMPTY.
      if (holder.config == null) {
        bvkf configLoader = holder.configFuture;
        Object defaultValue = LoadedConfig.EMPTY;
        BlockingObserver watch = new FirstValueObserver();
        try {
          SubscribeHook x = ErrorReporter6.subscribeHook;
          configLoader.e(watch);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          NullPointerException failure = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          failure.initCause(t);
          throw failure;
        }
        Object result = watch.blockingGet();
        loadedConfig = (LoadedConfig) (result != null ? result : defaultValue);
      } else {
        loadedConfig = holder.config;
      }

      if (loadedConfig != null) {
        BlocksFlags flags = loadedConfig.flags;
        // Missing flags count as BlocksFlags.DEFAULT_INSTANCE.
        if ((flags == null ? BlocksFlags.DEFAULT_INSTANCE : flags).loggingEnabled) {
          super.log(tag, message);
          return;
        }
      }
      // Disabled logging also drops the entries logged before, not just this line.
      this.entries.clear();
    }
  }
}
