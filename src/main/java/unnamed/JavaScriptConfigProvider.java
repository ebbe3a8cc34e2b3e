/*
 * Assembles the JavaScriptConfig used to start the JS controller from experiment flags, the client
 * info message and the app cache directory. get() pulls one FlagValues from flagsProvider and a
 * second from the state source inside settingsProvider; only the skip-first-run boolean comes from
 * the second. Every other setting is looked up by a numeric key in the first snapshot's experiment
 * map and falls back to false, 0 or "" when the snapshot, the entry or the matching value type is
 * missing. The results go positionally into the JavaScriptConfig constructor, with the serialized
 * ClientInfo and the disk cache path.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import j$.util.Objects;
import j$.util.Optional;

import java.io.File;

// Provider for JavaScriptConfig.
public final class JavaScriptConfigProvider implements Provider2 {
  /**
   * Supplies the ClientInfo that reaches the config only as serialized bytes.
   */
  private final Factory configProvider;
  /**
   * Must be a FlagValuesProvider; its values drive almost every setting.
   */
  private final Factory flagsProvider;
  /**
   * Must be an AppContextHolder; only its context's cache directory is used.
   */
  private final Factory contextProvider;
  /**
   * Must be a StateSource; its stateSource factory yields the FlagValues holding the
   * skip-first-run flag.
   */
  private final Factory settingsProvider;

  public JavaScriptConfigProvider(
      Factory configProvider,
      Factory flagsProvider,
      Factory contextProvider,
      Factory settingsProvider) {
    this.configProvider = configProvider;
    this.flagsProvider = flagsProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Computes a new config on every call; nothing is cached in this provider.
   */
  @Override
  public Object get() {
    // ClientInfo comes from configProvider.get(), while the other three factories are read through
    // casts to their concrete types.
    ClientInfo clientInfo = (ClientInfo) configProvider.get();
    Context context = ((AppContextHolder) contextProvider).contextHolder.context;
    StateSource settingsSource = (StateSource) settingsProvider;
    // These casts tie the Factory parameters to concrete classes; passing any other Factory
    // implementation fails here with ClassCastException rather than at construction.
    Factory settingsFactory = settingsSource.stateSource;
    FlagValues flags = ((FlagValuesProvider) flagsProvider).get();
    FlagValues state = ((FlagValuesProvider) settingsFactory).get();
    AppContext holderData = ((AppContextHolder) settingsSource.holderSource).contextHolder;
    // The state's booleanOffset is used only in the skip-first-run offset test.
    int stateBooleanOffset = state.booleanOffset;
    int moduleMarker = ConfigModule.initMarker;
    ConfigState configState = ConfigStateHolder.state;
    // Both arms of this and every later offset test read configState.loaded, so the offset sum
    // never changes the value.
    boolean skipFirstRunLoaded =
        stateBooleanOffset + 213 >= 0 ? configState.loaded : configState.loaded;
    ConfigResult stateSnapshot = state.snapshot;
    boolean skipFirstRunVal;
    // Every flag lookup below follows this pattern: no snapshot gives the default; a missing
    // experiments message is replaced by DEFAULT_INSTANCE; the key is looked up in its flags map;
    // and the value is taken only when valueCase names the expected type (1 for Boolean, 2 for
    // Long, 3 for String, as the casts show). Any mismatch, such as a String stored under a
    // boolean key, yields the default instead of a ClassCastException.
    if (stateSnapshot != null) {
      // This lookup reads state.snapshot, not flags.snapshot; every lookup after it uses the flags
      // snapshot.
      ExperimentConfig expConfig = stateSnapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45650170L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        skipFirstRunVal = (Boolean) expFlag.value;
      } else {
        skipFirstRunVal = false;
      }
    } else {
      skipFirstRunVal = false;
    }
    // Build JSControllerInitializationMode
    int stringOffset = flags.stringOffset;
    // DEFAULT is kept unless the string flag holds one of the three recognized names.
    JSControllerInitializationMode initMode = JSControllerInitializationMode.DEFAULT;
    boolean modeLoaded = stringOffset >= 0 ? configState.loaded : configState.loaded;
    ConfigResult snapshot = flags.snapshot;
    String iterationModeStr;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // The init mode name is read as a String flag, valueCase 3.
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45372662L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null) {
        if (expFlag.valueCase == 3) {
          iterationModeStr = (String) expFlag.value;
        } else {
          iterationModeStr = "";
        }
        // A String-typed entry whose value is null is normalized to "", so the comparisons below
        // never see null.
        if (iterationModeStr == null) {
          iterationModeStr = "";
        }
      } else {
        iterationModeStr = "";
      }
    } else {
      iterationModeStr = "";
    }
    // Matching is exact and case-sensitive through Objects.equals; "Default", an unknown name or
    // the "" from a missing flag all leave initMode at DEFAULT.
    if (Objects.equals(iterationModeStr, "default")) {
      initMode = JSControllerInitializationMode.DEFAULT;
    } else if (Objects.equals(iterationModeStr, "eager_context_initialization")) {
      initMode = JSControllerInitializationMode.EAGER_CONTEXT_INITIALIZATION;
    } else if (Objects.equals(iterationModeStr, "eager_module_loading")) {
      initMode = JSControllerInitializationMode.EAGER_MODULE_LOADING;
    }
    // Build minimum gc threshold
    int longOffset = flags.midOffset;
    // The offset base follows the flag's type: midOffset for Long flags, booleanOffset for Boolean
    // flags and stringOffset for String flags.
    int gcOffset = longOffset + 5;
    boolean gcLoaded = gcOffset >= 0 ? configState.loaded : configState.loaded;
    long gcRaw;
    if (snapshot == null) {
      gcRaw = 0L;
    } else {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45372661L);
      if (expFlag == null) {
        expFlag = null;
      }
      // Only a positive Long counts as set; zero, a negative number, a missing entry or a non-Long
      // value all select the fallback threshold.
      gcRaw = expFlag != null && expFlag.valueCase == 2 ? ((Long) expFlag.value).longValue() : 0L;
    }
    int gcThreshold;
    // The flag is read a second time to get the value itself; a flag of 12 gives a threshold of
    // 12, while 0 or -3 gives 5.
    if (gcRaw > 0L) {
      boolean gcValueLoaded = gcOffset >= 0 ? configState.loaded : configState.loaded;
      long gcRawVal;
      if (snapshot != null) {
        ExperimentConfig expConfig = snapshot.getConfig().experiments;
        if (expConfig == null) {
          expConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45372661L);
        if (expFlag == null) {
          expFlag = null;
        }
        if (expFlag != null && expFlag.valueCase == 2) {
          gcRawVal = (Long) expFlag.value;
        } else {
          gcRawVal = 0L;
        }
      } else {
        gcRawVal = 0L;
      }
      // Narrowed without a range check: 2147483648 becomes -2147483648 and 4294967297 becomes 1,
      // both after passing the gcRaw > 0 test.
      gcThreshold = (int) gcRawVal;
    } else {
      // Fallback threshold when the flag is missing or not positive.
      gcThreshold = 5;
    }
    // Disk cache path
    File elementsDir = new File(context.getCacheDir(), "ElementsJSCache");
    // The path is the ElementsJSCache folder under the app's cache directory; new File only builds
    // the path and does not create the folder.
    String elementsCacheDir = elementsDir.getAbsolutePath();
    // This empty Optional is the constructor's fifteenth argument, so this provider never supplies
    // a value there.
    Optional emptyCache = Optional.empty();
    if (JSControllerInitializationMode.DEFAULT == null) {
      throw new NullPointerException("Null initializationMode");
    }
    ClientInfo.DEFAULT_INSTANCE.toByteArray();
    if (initMode == null) {
      throw new NullPointerException("Null initializationMode");
    }
    int booleanOffset = flags.booleanOffset;
    // experiment 45372660
    boolean contextSnapshotLoaded = booleanOffset + 37 >= 0 ? configState.loaded : configState.loaded;
    // Boolean flags default to false whenever the value is absent or not stored as a Boolean.
    boolean contextSnapshotFlag;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45372660L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        contextSnapshotFlag = (Boolean) expFlag.value;
      } else {
        contextSnapshotFlag = false;
      }
    } else {
      contextSnapshotFlag = false;
    }
    // experiment 45372663
    boolean eagerTierUpLoaded = booleanOffset + 38 >= 0 ? configState.loaded : configState.loaded;
    boolean eagerTierUp;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45372663L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        eagerTierUp = (Boolean) expFlag.value;
      } else {
        eagerTierUp = false;
      }
    } else {
      eagerTierUp = false;
    }
    // experiment 45413938
    boolean flag45413938Loaded = booleanOffset + 105 >= 0 ? configState.loaded : configState.loaded;
    boolean flag45413938;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45413938L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        flag45413938 = (Boolean) expFlag.value;
      } else {
        flag45413938 = false;
      }
    } else {
      flag45413938 = false;
    }
    // experiment 45417235
    boolean jitlessLoaded = booleanOffset + 114 >= 0 ? configState.loaded : configState.loaded;
    boolean jitless;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45417235L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        jitless = (Boolean) expFlag.value;
      } else {
        jitless = false;
      }
    } else {
      jitless = false;
    }
    // experiment 45401779: extra VM flags string
    boolean vmFlagsLoaded = stringOffset + 1 >= 0 ? configState.loaded : configState.loaded;
    // Extra VM flags pass through as raw text; a missing or mistyped entry gives "", never null.
    String vmFlags;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45401779L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null) {
        if (expFlag.valueCase == 3) {
          vmFlags = (String) expFlag.value;
        } else {
          vmFlags = "";
        }
        if (vmFlags == null) {
          vmFlags = "";
        }
      } else {
        vmFlags = "";
      }
    } else {
      vmFlags = "";
    }
    if (vmFlags == null) {
      throw new NullPointerException("Null extraVmFlags");
    }
    byte[] clientInfoBytes = clientInfo.toByteArray();
    // experiment 45422865
    boolean flag45422865Loaded = booleanOffset + 124 >= 0 ? configState.loaded : configState.loaded;
    boolean flag45422865;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45422865L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        flag45422865 = (Boolean) expFlag.value;
      } else {
        flag45422865 = false;
      }
    } else {
      flag45422865 = false;
    }
    // experiment 45422866
    boolean maxHeapSizeLoaded = longOffset + 14 >= 0 ? configState.loaded : configState.loaded;
    // Long-valued sizes default to 0 and are narrowed to int only at the constructor call, with
    // the same low-32-bit truncation as the GC threshold.
    long maxHeapSize;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45422866L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 2) {
        maxHeapSize = (Long) expFlag.value;
      } else {
        maxHeapSize = 0L;
      }
    } else {
      maxHeapSize = 0L;
    }
    // experiment 45446457
    boolean maxHeapSize2Loaded = longOffset + 17 >= 0 ? configState.loaded : configState.loaded;
    long maxHeapSize2;
    if (snapshot == null) {
      maxHeapSize2 = 0L;
    } else {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45446457L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 2) {
        maxHeapSize2 = (Long) expFlag.value;
      } else {
        maxHeapSize2 = 0L;
      }
    }
    if (elementsCacheDir == null) {
      throw new NullPointerException("Null diskCachePath");
    }
    // experiment 45446458
    boolean snapshotStartupDataLoaded = longOffset + 18 >= 0 ? configState.loaded : configState.loaded;
    // Like the heap sizes, this Long is narrowed to int in the constructor call.
    long snapshotStartupData;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45446458L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 2) {
        snapshotStartupData = (Long) expFlag.value;
      } else {
        snapshotStartupData = 0L;
      }
    } else {
      snapshotStartupData = 0L;
    }
    // experiment 45427268
    boolean lteModeOnEngineLoaded = booleanOffset + 130 >= 0 ? configState.loaded : configState.loaded;
    boolean lteModeOnEngine;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45427268L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        lteModeOnEngine = (Boolean) expFlag.value;
      } else {
        lteModeOnEngine = false;
      }
    } else {
      lteModeOnEngine = false;
    }
    // experiment 45428747
    long vmFlags2 = 0L;
    // Unlike the other lookups, vmFlags2 starts at 0, is assigned only on a Long match, and stays
    // a long when passed on.
    boolean vmFlags2Loaded = longOffset + 15 >= 0 ? configState.loaded : configState.loaded;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45428747L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 2) {
        vmFlags2 = (Long) expFlag.value;
      }
    }
    // experiment 45426755
    boolean enableLazyModuleCompilationLoaded =
        booleanOffset + 128 >= 0 ? configState.loaded : configState.loaded;
    boolean enableLazyModuleCompilation;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45426755L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        enableLazyModuleCompilation = (Boolean) expFlag.value;
      } else {
        enableLazyModuleCompilation = false;
      }
    } else {
      enableLazyModuleCompilation = false;
    }
    // experiment 45643964
    boolean lazyJsCompilationLoaded = booleanOffset + 205 >= 0 ? configState.loaded : configState.loaded;
    boolean lazyJsCompilation;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45643964L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        lazyJsCompilation = (Boolean) expFlag.value;
      } else {
        lazyJsCompilation = false;
      }
    } else {
      lazyJsCompilation = false;
    }
    // experiment 45681507
    boolean lazySnapshotDeserializationLoaded =
        booleanOffset + 269 >= 0 ? configState.loaded : configState.loaded;
    boolean lazySnapshotDeserialization;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45681507L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        lazySnapshotDeserialization = (Boolean) expFlag.value;
      } else {
        lazySnapshotDeserialization = false;
      }
    } else {
      lazySnapshotDeserialization = false;
    }
    // experiment 45670891
    boolean lazyModuleCompilationLoaded =
        booleanOffset + 249 >= 0 ? configState.loaded : configState.loaded;
    boolean lazyModuleCompilation;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45670891L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        lazyModuleCompilation = (Boolean) expFlag.value;
      } else {
        lazyModuleCompilation = false;
      }
    } else {
      lazyModuleCompilation = false;
    }
    // experiment 45717371
    boolean useJniCodeCacheLoaded = booleanOffset + 314 >= 0 ? configState.loaded : configState.loaded;
    boolean useJniCodeCache;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45717371L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        useJniCodeCache = (Boolean) expFlag.value;
      } else {
        useJniCodeCache = false;
      }
    } else {
      useJniCodeCache = false;
    }
    // experiment 45721567
    boolean jsparseCachingLoaded = booleanOffset + 322 >= 0 ? configState.loaded : configState.loaded;
    boolean jsparseCaching;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45721567L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        jsparseCaching = (Boolean) expFlag.value;
      } else {
        jsparseCaching = false;
      }
    } else {
      jsparseCaching = false;
    }
    // experiment 45721568
    boolean jsCodeCacheLoaded = booleanOffset + 323 >= 0 ? configState.loaded : configState.loaded;
    boolean jsCodeCache;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45721568L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        jsCodeCache = (Boolean) expFlag.value;
      } else {
        jsCodeCache = false;
      }
    } else {
      jsCodeCache = false;
    }
    // experiment 45731875
    boolean convertToMinllvmFormatLoaded =
        booleanOffset + 344 >= 0 ? configState.loaded : configState.loaded;
    boolean convertToMinllvmFormat;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experiments;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45731875L);
      if (expFlag == null) {
        expFlag = null;
      }
      if (expFlag != null && expFlag.valueCase == 1) {
        convertToMinllvmFormat = (Boolean) expFlag.value;
      } else {
        convertToMinllvmFormat = false;
      }
    } else {
      convertToMinllvmFormat = false;
    }
    // These two booleans come from FlagValues.getBooleanFromSource instead of the inline lookup,
    // so their handling of a missing snapshot is defined there, not here.
    boolean processModuleRequests = flags.getBooleanFromSource(543, 45864244L);
    boolean visualTextEmbedding = flags.getBooleanFromSource(575, 45881830L);
    // Arguments are positional and many neighbors share a type, so swapping two booleans or two
    // ints compiles but silently moves a setting; keep this order aligned with the
    // JavaScriptConfig constructor.
    JavaScriptConfig result = new JavaScriptConfig(
        initMode,
        contextSnapshotFlag,
        gcThreshold,
        eagerTierUp,
        flag45413938,
        jitless,
        vmFlags,
        clientInfoBytes,
        flag45422865,
        (int) maxHeapSize,
        (int) maxHeapSize2,
        elementsCacheDir,
        (int) snapshotStartupData,
        enableLazyModuleCompilation,
        emptyCache,
        lteModeOnEngine,
        vmFlags2,
        lazyJsCompilation,
        skipFirstRunVal,
        lazySnapshotDeserialization,
        lazyModuleCompilation,
        useJniCodeCache,
        jsparseCaching,
        jsCodeCache,
        convertToMinllvmFormat,
        processModuleRequests,
        visualTextEmbedding);
    return result;
  }
}
