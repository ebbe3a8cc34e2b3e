/*
 * Serves app settings from a ClientSettingsStoreImpl: most getters read one boolean or int
 * ClientSetting from the store, and most setters write one back through putValue. Each boolean
 * read first checks that the setting's defaultValue is a Boolean, so a setting with another
 * default reads as false and the store is not touched. String-keyed hint settings live in the
 * store's hintCache; writes update that map at once and then submit a persisting task to the
 * store's task runner. getSize raises filterModeUnavailable when the store cache is not ready;
 * isLoaded reports that flag and clearCache lowers it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public final class ClientSettingsImpl implements ClientSettingsStore {
  private final ClientSettingsStoreImpl store;

  private final ClientConfig2 config;

  private boolean filterModeUnavailable;

  public ClientSettingsImpl(ClientSettingsStoreImpl store, ClientConfig2 config) {
    this.store = store;
    this.config = config;
  }

  /**
   * Picks the getter by the runtime type of the setting's default, not by the stored data: a
   * Boolean default uses getBooleanValue, an Integer default uses getIntValue, and any other
   * default throws UnsupportedOperationException.
   */
  private Object readSetting(ClientSetting setting) {
    Object defaultValue = setting.defaultValue;
    if (defaultValue instanceof Boolean) {
      return Boolean.valueOf(this.store.getBooleanValue(setting));
    } else if (defaultValue instanceof Integer) {
      return Integer.valueOf(this.store.getIntValue(setting));
    } else {
      throw new UnsupportedOperationException("This setting type is not handled yet.");
    }
  }

  @Override
  public boolean isReady() {
    ClientSetting setting = ClientSetting.NEVER_ASK_LOCATION_AGAIN;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public boolean isLoaded() {
    // True once a getSize call found the store cache not ready; it stays true until clearCache
    // runs.
    return this.filterModeUnavailable;
  }

  @Override
  public boolean isFetching() {
    ClientSetting setting = ClientSetting.FETCHING;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public boolean isInvalid() {
    ClientSetting setting = ClientSetting.UNPLUGGED_PICTURE_IN_PICTURE_MODE_TOGGLE;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public boolean hasValue(DarkThemeTypeEnum darkThemeTypeEnum) {
    // isOverridden runs first, so an enum with no mapped setting returns false here instead of
    // reaching setting.defaultValue on a null setting (as long as the assertion returns).
    if (isOverridden(darkThemeTypeEnum)) {
      ClientSetting setting = ClientSetting.fromEnum(darkThemeTypeEnum);
      if (setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isOverridden(DarkThemeTypeEnum darkThemeTypeEnum) {
    // fromEnum returns null for an unmapped enum; the enum's name is then passed to the assertion
    // message and false is returned if the assertion does not throw.
    ClientSetting mositConfigOverride = ClientSetting.fromEnum(darkThemeTypeEnum);
    Object[] objArr = {darkThemeTypeEnum.name()};
    boolean z = true;
    if (mositConfigOverride == null) {
      DogfoodAsserts.assertIllegalArgument("Client setting is not handled: %s", objArr);
      z = false;
    }
    return z;
  }

  @Override
  public void refresh() {
    // Sets WATCH_ON_YOUTUBE_DIALOG_SHOWN, the same setting isDirty reads back.
    this.store.putValue(ClientSetting.WATCH_ON_YOUTUBE_DIALOG_SHOWN, true);
  }

  @Override
  public int getVersion() {
    return this.store.getIntValue(ClientSetting.UNPLUGGED_BACKGROUND_PLAY_MENU);
  }

  @Override
  public int getSize() {
    // Starts at 1 and overrides it only when the cache is ready. Example: opt-in true and menu 0
    // gives 2; menu 3 gives 3 whatever the opt-in flag is; cache not ready gives 1 and sets
    // filterModeUnavailable.
    int i = 1;
    if (this.store.cacheReady) {
      if (true == this.store.getBooleanValue(ClientSetting.UNPLUGGED_FILTER_MODE_OPT_IN_OUT)) {
        i = 2;
      }
      // A non-zero menu value takes precedence over the opt-in flag.
      int filterMode = this.store.getIntValue(ClientSetting.UNPLUGGED_FILTER_MODE_MENU);
      if (filterMode != 0) {
        i = filterMode;
      }
    } else {
      this.filterModeUnavailable = true;
    }
    return i;
  }

  @Override
  public int getIntSetting(String str) {
    // beforeRead is called on the config before the cache is touched. A cache that is not ready
    // only triggers the assertion, and the map is still read if it returns. The result is 0 when
    // the key is missing or its cached value is not of case 3, the case whose value is read as an
    // Integer.
    this.config.beforeRead();
    int i = 0;
    Object[] objArr = new Object[0];
    if (!this.store.cacheReady) {
      DogfoodAsserts.assertIllegalArgument("Settings cache is not ready yet.", objArr);
    }
    Map hintCache = this.store.hintCache;
    if (hintCache.containsKey(str)) {
      KeyValueMessage cachedValue = (KeyValueMessage) hintCache.get(str);
      if (cachedValue.valueCase == 3) {
        KeyValueMessage intValue = (KeyValueMessage) hintCache.get(str);
        if (intValue.valueCase == 3) {
          i = ((Integer) intValue.value).intValue();
        }
      }
    }
    return i;
  }

  @Override
  public int getSettingCount() {
    // Unboxes the value readSetting returns, so it needs OFFLINE_VIDEO_QUALITY to have an Integer
    // default; with a Boolean default the cast would throw ClassCastException.
    return (Integer) readSetting(ClientSetting.OFFLINE_VIDEO_QUALITY);
  }

  @Override
  public void clearCache() {
    // Lowers only the flag that getSize sets; nothing in the store is cleared.
    this.filterModeUnavailable = false;
  }

  @Override
  public int getMaxCount() {
    // Reads the same int setting that setVersion writes, so a setVersion(5) call makes this return
    // 5.
    return this.store.getIntValue(ClientSetting.UNPLUGGED_DARK_THEME_ENABLED);
  }

  @Override
  public void setVersion(int i) {
    this.store.putValue(ClientSetting.UNPLUGGED_DARK_THEME_ENABLED, i);
  }

  @Override
  public void setDirty(boolean z) {
    // Writes NEVER_ASK_LOCATION_AGAIN, which isReady reads. The other pairs are setMigrated with
    // isHintSupported, setEnabled with isSyncEnabled, and reset with isMigrating.
    this.store.putValue(ClientSetting.NEVER_ASK_LOCATION_AGAIN, z);
  }

  @Override
  public void setMigrated(boolean z) {
    this.store.putValue(ClientSetting.HAS_SHOWN_APP_TOUR_KEY, z);
  }

  @Override
  public void setEnabled(boolean z) {
    this.store.putValue(ClientSetting.HAS_ACCESS_TO_OFFLINE_DVR, z);
  }

  @Override
  public boolean isDirty() {
    ClientSetting setting = ClientSetting.WATCH_ON_YOUTUBE_DIALOG_SHOWN;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public void setIntSetting(String str, int i) {
    // A cache that is not ready triggers only the assertion; the write below still runs if the
    // assertion returns.
    if (!this.store.cacheReady) {
      Object[] objArr = new Object[0];
      DogfoodAsserts.assertIllegalArgument("Settings cache is not ready yet.", objArr);
    }
    KeyValueMessage storeValue = ClientSettingValues.toSettingValue(i);
    // The map is updated before the task is submitted, so a following getIntSetting for the same
    // key returns the new value even while persistence is still pending.
    this.store.hintCache.put(str, storeValue);
    TaskRunner2 taskRunner = this.store.store;
    HintSettingTask task = new HintSettingTask(
        new HintSettingSetter(str, i));
    // Run the write under the current trace span, starting one if none is active.
    TraceState taskContext = (TraceState) TraceRegistry.current.get();
    TraceSpan taskActiveSpan = taskContext.currentSpan;
    TraceSpan taskSpan = taskActiveSpan == null || taskActiveSpan == NoopTrace.INSTANCE
        ? RootTrace.createRoot(taskContext) : taskActiveSpan;
    // The task runs wrapped in the chosen span. Its outcome goes to a FutureCallbackAdapter that
    // sends success to the default consumer and failure to HintErrorLogger, wrapped in a span
    // found the same way.
    ListenableFuture future = taskRunner.submit(new TracedTask(taskSpan, task), DirectExecutor.INSTANCE);
    HintErrorLogger hintErrorLogger = new HintErrorLogger();
    FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(
      ConsumerFactory.defaultConsumer, null, hintErrorLogger);
    TraceState callbackContext = (TraceState) TraceRegistry.current.get();
    TraceSpan callbackActiveSpan = callbackContext.currentSpan;
    TraceSpan callbackSpan = callbackActiveSpan == null || callbackActiveSpan == NoopTrace.INSTANCE
        ? RootTrace.createRoot(callbackContext) : callbackActiveSpan;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, futureCallbackAdapter);
    Futures.addCallback(future, tracedCallback, DirectExecutor.INSTANCE);
  }

  @Override
  public Object getValue(DarkThemeTypeEnum darkThemeTypeEnum) {
    ClientSetting setting = ClientSetting.fromEnum(darkThemeTypeEnum);
    return readSetting(setting);
  }

  @Override
  public void setValue(DarkThemeTypeEnum darkThemeTypeEnum, Object value) {
    ClientSetting mositConfigOverride = ClientSetting.fromEnum(darkThemeTypeEnum);
    // Boolean values are stored as booleans. Integer and Long values are narrowed by intValue, so
    // 4294967297L is stored as 1. Any other type throws UnsupportedOperationException.
    if (value instanceof Boolean) {
      this.store.putValue(mositConfigOverride, (Boolean) value);
    } else if ((value instanceof Integer) || (value instanceof Long)) {
      this.store.putValue(mositConfigOverride, ((Number) value).intValue());
    } else {
      throw new UnsupportedOperationException("This setting type is not handled yet.");
    }
  }

  @Override
  public boolean isSyncEnabled() {
    ClientSetting setting = ClientSetting.HAS_ACCESS_TO_OFFLINE_DVR;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public boolean isPaused() {
    ClientSetting setting = ClientSetting.HAS_REQUESTED_RECORD_AUDIO_PERMISSION;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public ListenableFuture getLoadFuture() {
    TaskRunner2 taskRunner = this.store.store;
    ClientSetting mositConfigOverride = ClientSetting.UNPLUGGED_DARK_THEME_ENABLED;
    // Passes null to getData and maps its result through an ImageCropPlugin bound to
    // UNPLUGGED_DARK_THEME_ENABLED. getSyncFuture does the same for UNPLUGGED_FILTER_MODE_MENU.
    ListenableFuture future = taskRunner.getData(null);
    ImageCropPlugin intSettingExtractor = new ImageCropPlugin(mositConfigOverride);
    ListenableFuture future2 = Futures.transform(future, intSettingExtractor, DirectExecutor.INSTANCE);
    return future2;
  }

  @Override
  public boolean isOptedIn() {
    boolean z;
    // Goes through getSize, so a cache that is not ready also sets filterModeUnavailable and
    // yields false, because the size then stays 1.
    if (getSize() == 1) {
      z = false;
    } else {
      z = true;
    }
    return z;
  }

  @Override
  public boolean isMigrating() {
    ClientSetting setting = ClientSetting.HAS_SEEN_HIGHLIGHTS_AUTOPLAY_PROMPT;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public void reset() {
    this.store.putValue(ClientSetting.HAS_SEEN_HIGHLIGHTS_AUTOPLAY_PROMPT, true);
  }

  @Override
  public boolean isHintSupported() {
    ClientSetting setting = ClientSetting.HAS_SHOWN_APP_TOUR_KEY;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public ListenableFuture getSyncFuture() {
    TaskRunner2 taskRunner = this.store.store;
    ClientSetting mositConfigOverride = ClientSetting.UNPLUGGED_FILTER_MODE_MENU;
    ListenableFuture future = taskRunner.getData(null);
    ImageCropPlugin intSettingExtractor = new ImageCropPlugin(mositConfigOverride);
    ListenableFuture future2 = Futures.transform(future, intSettingExtractor, DirectExecutor.INSTANCE);
    return future2;
  }

  /** The filter mode setting's future, the same as getSyncFuture(). */
  @Override
  public ListenableFuture load() {
    return getSyncFuture();
  }

  @Override
  public boolean isStale() {
    ClientSetting setting = ClientSetting.UNPLUGGED_VOICE_REMOTE_TOGGLE;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }

  @Override
  public boolean isInitialized() {
    ClientSetting setting = ClientSetting.NEVER_ASK_RECORD_AUDIO_AGAIN;
    return setting.defaultValue instanceof Boolean && this.store.getBooleanValue(setting);
  }
}
