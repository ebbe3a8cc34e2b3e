/*
 * Builds an ElementsErrorLogger on each get call from injected providers and three experiment
 * flags. The ClientErrorLogger comes from a delegating provider that must already be set. A double
 * flag gives the warning sample rate, a boolean flag turns status-proto handling on, and a second
 * double flag gives the status-proto sample rate. Each flag defaults to 0 or false when the
 * snapshot or flag is missing or has another value case. The remaining providers are passed
 * through as a present Optional of a Lazy, a present Optional of a value and a Lazy.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.Objects;
import dagger.Lazy;

public final class ElementsErrorLoggerProvider implements Provider2 {
  private final InjectProvider clientErrorLoggerProvider;
  private final InjectProvider typeProvider;
  private final InjectProvider configProvider;
  private final InjectProvider elementsConfigProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider samplingProvider;
  private final InjectProvider interactionProvider;

  public ElementsErrorLoggerProvider(
      InjectProvider clientErrorLoggerProvider,
      InjectProvider typeProvider,
      InjectProvider configProvider,
      InjectProvider elementsConfigProvider,
      InjectProvider contextProvider,
      InjectProvider samplingProvider,
      InjectProvider interactionProvider) {
    this.clientErrorLoggerProvider = clientErrorLoggerProvider;
    this.typeProvider = typeProvider;
    this.configProvider = configProvider;
    this.elementsConfigProvider = elementsConfigProvider;
    this.contextProvider = contextProvider;
    this.samplingProvider = samplingProvider;
    this.interactionProvider = interactionProvider;
  }

  @Override
  public final Object get() {
    // The delegate must be set before get is called; otherwise this throws IllegalStateException.
    InjectProvider peer = ((DelegatingProvider) clientErrorLoggerProvider).delegate;
    if (peer == null) {
      throw new IllegalStateException();
    }
    ClientErrorLogger clientErrorLogger = (ClientErrorLogger) peer.get();
    FlagValues flagValues =
        ((HolderProviders) ((FloatFlagProvider45407618) typeProvider).flagValuesProvider).get();
    int flagConstant = FlagConstants.value;
    if (flagValues.endOffset >= 0) {
      boolean initialized = FlagsHolder.state.initialized;
    }
    FlagState state = FlagsHolder.state;
    boolean stateInitialized = state.initialized;
    ConfigSource configStore = flagValues.snapshot;
    ExperimentFlag samplingFlag = null;
    double samplingValue = 0.0;
    double doubleValue;
    if (configStore != null) {
      FlagMapProto flagMap = configStore.getConfig().flags;
      if (flagMap == null) {
        flagMap = FlagMapProto.defaultInstance;
      }
      flagMap.getClass();
      ExperimentFlag flag = (ExperimentFlag) flagMap.values.get(45407618L);
      if (flag == null) {
        flag = null;
      }
      // Value case 4 is read as a Double; a missing snapshot, a missing flag or another case gives
      // 0.0, which makes the logger drop every sampled warning.
      if (flag != null && flag.valueCase == 4) {
        doubleValue = (Double) flag.value;
      } else {
        doubleValue = 0.0;
      }
    } else {
      doubleValue = 0.0;
    }
    // Narrowed to float, for example 0.1 stays about 0.1f; this becomes the logger's sampleRate.
    float floatValue = (float) doubleValue;

    Float obj2 = floatValue;
    obj2.getClass();
    ScaleFactorProvider scaleFactorProvider = (ScaleFactorProvider) this.configProvider;
    FlagValues flagValues2 = ((HolderProviders) scaleFactorProvider.flagValuesProvider).get();
    bufw appInstance = ((bufy) scaleFactorProvider.instanceFactory).a;
    if (flagValues2.startOffset + 213 >= 0) {
      boolean initialized = state.initialized;
    }
    boolean stateInitialized2 = state.initialized;
    ConfigSource configStore2 = flagValues2.snapshot;
    boolean booleanValue = false;
    if (configStore2 != null) {
      FlagMapProto flagMap = configStore2.getConfig().flags;
      if (flagMap == null) {
        flagMap = FlagMapProto.defaultInstance;
      }
      flagMap.getClass();
      ExperimentFlag flag = (ExperimentFlag) flagMap.values.get(45650170L);
      if (flag == null) {
        flag = null;
      }
      // Value case 1 is read as a Boolean, which becomes useStatusProto; any other case keeps
      // false.
      if (flag != null && flag.valueCase == 1) {
        booleanValue = (Boolean) flag.value;
      }
    }

    Boolean obj3 = booleanValue;
    obj3.getClass();

    FlagValues flagValues3 =
        ((HolderProviders) ((FloatFlagProvider45650468) elementsConfigProvider).flagValuesProvider)
            .get();
    boolean z = flagValues3.endOffset + 4 >= 0;

    if (z) {
      boolean initialized = state.initialized;
    }
    boolean stateInitialized3 = state.initialized;
    ConfigSource configStore3 = flagValues3.snapshot;
    if (configStore3 != null) {
      FlagMapProto flagMap = configStore3.getConfig().flags;
      if (flagMap == null) {
        flagMap = FlagMapProto.defaultInstance;
      }
      flagMap.getClass();
      ExperimentFlag flag = (ExperimentFlag) flagMap.values.get(45650468L);
      if (flag != null) {
        samplingFlag = flag;
      }
      // Same rules as the first double flag; with the default of 0.0, every StatusProtoException's
      // payload is replaced by a plain exception.
      if (samplingFlag != null && samplingFlag.valueCase == 4) {
        samplingValue = (Double) samplingFlag.value;
      }
    }
    float floatValue2 = (float) samplingValue;

    Float obj4 = floatValue2;
    obj4.getClass();
    // Wrapped lazily and made present, so the logger's configSupplier.get never fails for absence;
    // the Lazy is resolved only when the logger needs its filter.
    Lazy configLazy = ScopedProvider.lazy(((WrappedProvider) contextProvider).provider);
    Optional presentValue = Optional.of(Objects.requireNonNull(configLazy));
    // Resolved eagerly; a null value throws NullPointerException here, and the logger later reads
    // this value as its useElementsConfig Boolean.
    Object loggerProvider = ((ProviderHolder) samplingProvider).provider.get();
    Optional presentValue2 = Optional.of(Objects.requireNonNull(loggerProvider));
    Lazy lazyProvider2 = ScopedProvider.lazy(interactionProvider);
    // The interaction provider's Lazy becomes the logger's source of FlagValues for the
    // debug-warning flag.
    return new ElementsErrorLogger(
        clientErrorLogger, floatValue, booleanValue, floatValue2, presentValue, presentValue2, lazyProvider2);
  }
}
