/*
 * Tests whether an Integer id is in the id list of the blocks config. apply uses the config cached
 * in FlagConfigLoader when present; otherwise it subscribes a FirstValueObserver to the loader's
 * future and takes its first value through blockingGet. Missing flags fall back to
 * BlocksFlags.DEFAULT_INSTANCE before the contains check.
 */
package unnamed;

public final class BlocksVisibilityFilter implements ValuePredicate {
  public final FlagConfigLoader configHolder;

  public BlocksVisibilityFilter(FlagConfigLoader configHolder) {
    this.configHolder = configHolder;
  }

  @Override
  public final boolean apply(Object id) {
    // The argument must be an Integer; any other type throws ClassCastException.
    Integer id2 = (Integer) id;
    int version = ThemeSupport.VERSION;

    FlagConfigLoader configLoaderHolder = this.configHolder;
    BlocksConfig blocksConfigInstance;
    if (configLoaderHolder.config == null) {
      // No cached config: wait for the first loaded one, falling back to the default.
      bvkf configLoader = configLoaderHolder.configFuture;
      Object arg0 = BlocksConfig.DEFAULT_INSTANCE;
      BlockingObserver resultHolder = new FirstValueObserver();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
        // A NullPointerException from subscribing passes through unchanged; any other Throwable
        // goes through Exceptions.throwIfFatal, is reported to ErrorReporter6, and is rethrown as
        // the cause of a new NullPointerException.
        configLoader.e(resultHolder);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        e2.initCause(e);
        throw e2;
      }
      Object arg1 = resultHolder.blockingGet();
      // A null first value means the default BlocksConfig is used.
      if(arg1 == null) {
        arg1 = arg0;
      }
      blocksConfigInstance = (BlocksConfig) arg1;
    } else {
      blocksConfigInstance = configLoaderHolder.config;
    }
    BlocksFlags moduleVisibilityFlag = blocksConfigInstance.flags;
    if (moduleVisibilityFlag == null) {
      moduleVisibilityFlag = BlocksFlags.DEFAULT_INSTANCE;
    }
    ResultStore intList = moduleVisibilityFlag.ids;
    boolean contains = intList.contains(id2);
    return contains;
  }
}
