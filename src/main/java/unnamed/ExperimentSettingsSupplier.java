/*
 * Builds a fresh dial-settings object on each get() call from four sources: the root client
 * config, an optional release stage, and two experiment-flag sources (ExperimentFlags and
 * ClientFlags). The five injected providers are only stored by the constructor. get() resolves all
 * of them first, then fills one SettingsBuilderImpl step by step and returns its build() result.
 * Most assignments OR a matching bit into one of three masks (setBitsLow, setBitsMid,
 * setBitsHigh). Missing nested config messages fall back to their default instances. Flags read
 * straight from an ExperimentConfig map are checked by valueCase (1 for Boolean, 2 for Long, 5 for
 * ByteString); any mismatch falls back to false, 0 or an explicit default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.os.Build;
import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Collection;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

/**
 * Provides the dial settings. They are built from the client config, the release stage and the
 * experiment flags.
 */
public final class ExperimentSettingsSupplier implements Provider2 {
  /**
   * Must be a DelegatingProvider. get() reads its delegate field directly, and that delegate
   * supplies the ConfigHandle for the root ClientConfig.
   */
  private final InjectProvider configHolder;

  /**
   * Its get() result is cast to ConfigLoader, so a provider of any other type fails with
   * ClassCastException.
   */
  private final InjectProvider contextProvider;

  /**
   * Must be an ExperimentFlagsFactory. It supplies the flags behind defaultEnabled, protoListA,
   * protoFlag, the two warmup values, limitList and several indexed flags.
   */
  private final InjectProvider experimentFlagsProvider;

  /**
   * Must be a CxClientProvider. It supplies the ClientFlags used for most later settings,
   * including protoListB, the disconnect-reason list and the backoff and retry windows.
   */
  private final InjectProvider clientFlagsProvider;

  /**
   * Holds an Optional of ReleaseStage. An empty Optional is treated as EXPERIMENTAL, which only
   * matters for the enableAlt decision.
   */
  private final InjectProvider optionalProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved or cast until get() runs.
   */
  public ExperimentSettingsSupplier(
      InjectProvider configHolder,
      InjectProvider contextProvider,
      InjectProvider experimentFlagsProvider,
      InjectProvider clientFlagsProvider,
      InjectProvider optionalProvider) {
    this.configHolder = configHolder;
    this.contextProvider = contextProvider;
    this.experimentFlagsProvider = experimentFlagsProvider;
    this.clientFlagsProvider = clientFlagsProvider;
    this.optionalProvider = optionalProvider;
  }

  /**
   * Resolves every provider up front, then copies config and flag values into the builder in a
   * fixed order and returns the built object. A null session event or a null disconnect-reason
   * list throws and stops the build partway, and no settings object is returned.
   */
  @Override
  public final Object get() {
    // The delegate is read as a field rather than through get(). If it was never set, get() throws
    // IllegalStateException before any other provider is touched.
    InjectProvider localProvider = ((DelegatingProvider) this.configHolder).delegate;

    if (localProvider == null) {
      throw new IllegalStateException();
    }
    ConfigHandle configHandle = (ConfigHandle) localProvider.get();
    ConfigLoader configLoader = (ConfigLoader) this.contextProvider.get();
    InjectProvider localProvider2 = this.experimentFlagsProvider;
    InjectProvider localProvider3 = this.clientFlagsProvider;
    // The optional provider must be an OptionalHolder2 whose value is an Optional. Any other type
    // fails the casts with ClassCastException.
    Object data = ((OptionalHolder2) this.optionalProvider).value;
    ExperimentFlags experimentFlags = (ExperimentFlags) ((ExperimentFlagsFactory) localProvider2).get();
    ClientFlags clientFlags = ((CxClientProvider) localProvider3).get();
    Optional optional = (Optional) data;
    // The stage is only compared against LAUNCHED when computing altAllowed, so an empty Optional
    // behaves like any non-launched stage.
    ReleaseStage stage = (ReleaseStage) optional.orElse(ReleaseStage.EXPERIMENTAL);
    // The value is unused; only the static field is read.
    int factoryInit = DialOptionsFactory.initToken;

    // Each nested message is null-checked and replaced by its default instance. A config with no
    // attributes, flagConfig or serviceFlags therefore yields default field values instead of a
    // NullPointerException.
    ClientConfig root = configHandle.getConfig();
    if (root == null) {
      root = ClientConfig.DEFAULT_INSTANCE;
    }
    AttributesConfig attributes = root.attributes;
    ExperimentFlagConfig config =
        (attributes == null ? AttributesConfig.defaultInstance : attributes).flagConfig;
    if (config == null) {
      config = ExperimentFlagConfig.defaultInstance;
    }

    SettingsBuilder dialOptions = DialOptionsFactory.createDialOptions();
    SettingsBuilderImpl s = (SettingsBuilderImpl) dialOptions;
    // Both host lists are always assigned, and no presence bit is set for either of them.
    s.primaryHosts = FrozenCollection.copyOf(FrozenCollection.copyOf(config.primaryHosts));
    s.secondaryHosts = FrozenCollection.copyOf(FrozenCollection.copyOf(config.secondaryHosts));
    SessionGroup group = config.group;
    // Bit 4 of the group's presenceBits gates the five session fields. For example, presenceBits 5
    // (binary 101) gives 5 & 4 = 4, so they are copied, while presenceBits 3 gives 0 and leaves
    // those fields and their bits (low 1, 2, 4 and mid 0x800000) unset.
    if (((group == null ? SessionGroup.defaultInstance : group).presenceBits & 4) != 0) {
      SessionGroup sessionGroup = config.group;
      MdxSessionSettings sessionSettings =
          (sessionGroup == null ? SessionGroup.defaultInstance : sessionGroup).sessionSettings;
      if (sessionSettings == null) {
        sessionSettings = MdxSessionSettings.defaultInstance;
      }
      s.mdxSessionLimit = sessionSettings.mdxSessionLimit;
      s.setBitsLow |= 1;
      s.mdxSessionCount = sessionSettings.mdxSessionCount;
      s.setBitsLow |= 2;
      s.mdxSessionWindow = sessionSettings.mdxSessionWindow;
      s.setBitsLow |= 4;
      String serverEvent = sessionSettings.mdxImpactedSessionsServerEvent;
      // A null event string aborts the whole get() with this message. Because the check comes
      // before the assignment, the builder never holds null in this field.
      if (serverEvent == null) {
        throw new NullPointerException("Null mdxImpactedSessionsServerEvent");
      }
      s.mdxImpactedSessionsServerEvent = serverEvent;
      s.mdxSessionFlag = sessionSettings.mdxSessionFlag;
      s.setBitsMid |= 0x800000;
    }

    ServiceFlags service = root.serviceFlags;
    if (service == null) {
      service = ServiceFlags.defaultInstance;
    }
    // Alt mode needs API 33 or later and either a service exemption or a LAUNCHED stage. For
    // example, SDK 33 with stage EXPERIMENTAL and exempt false gives false, while SDK 32 with
    // LAUNCHED also gives false.
    boolean altAllowed = service.exemptFromRelease || stage == ReleaseStage.LAUNCHED;
    s.enableAlt = Build.VERSION.SDK_INT > 32 && altAllowed;
    s.setBitsLow |= 0x20000;

    if (clientFlags.dialOffset + 50 >= 0) {
      boolean loadedCheck = Flags.state.loaded;
    }
    FlagLoadState flagState = Flags.state;
    boolean flagsLoaded = flagState.loaded;
    // Flag 45388681 is read from the ClientFlags config handle rather than the root config. A null
    // handle, a missing key or a non-Boolean valueCase all yield false.
    ConfigHandle clientConfigHandle = clientFlags.configHandle;
    boolean experimentEnabled;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45388681L);
      if (flag != null && flag.valueCase == 1) {
        experimentEnabled = (Boolean) flag.value;
      } else {
        experimentEnabled = false;
      }
    } else {
      experimentEnabled = false;
    }
    s.experimentEnabled = experimentEnabled;
    s.setBitsLow |= 0x40000;

    // Needs API 30 or later together with the service's useSdkBuildFlag. Either one being false
    // gives false.
    s.useBackoffRetry = Build.VERSION.SDK_INT >= 30 && service.useSdkBuildFlag;
    s.setBitsLow |= 0x80000000;
    // These service fields are copied unchanged, each with its own low bit. The bits are not
    // assigned in field order: connectDelayMs takes 0x1000, maxStreams 0x800 and keepAliveMs
    // 0x400, so any change must keep each field paired with its own bit.
    s.timeoutMs = service.timeoutMs;
    s.setBitsLow |= 0x8;
    s.retryLimit = service.retryLimit;
    s.setBitsLow |= 0x10;
    s.backoffBase = service.backoffBase;
    s.setBitsLow |= 0x20;
    s.maxBackoff = service.maxBackoff;
    s.setBitsLow |= 0x40;
    s.jitterMs = service.jitterMs;
    s.setBitsLow |= 0x80;
    s.pollIntervalMs = service.pollIntervalMs;
    s.setBitsLow |= 0x100;
    s.idleTimeoutMs = service.idleTimeoutMs;
    s.setBitsLow |= 0x200;
    s.connectDelayMs = service.connectDelayMs;
    s.setBitsLow |= 0x1000;
    s.maxStreams = service.maxStreams;
    s.setBitsLow |= 0x800;
    s.keepAliveMs = service.keepAliveMs;
    s.setBitsLow |= 0x400;
    s.heartbeatMs = service.heartbeatMs;
    s.setBitsLow |= 0x2000;
    s.reconnectLimit = service.reconnectLimit;
    s.setBitsLow |= 0x4000;
    s.closeTimeoutMs = service.closeTimeoutMs;
    s.setBitsLow |= 0x8000;
    s.drainTimeoutMs = service.drainTimeoutMs;
    s.setBitsLow |= 0x10000;
    s.sendBufferSize = service.sendBufferSize;
    s.setBitsLow |= 0x100000;
    int maxAttempts = service.maxAttempts;
    // Zero or negative maxAttempts is replaced by 14. For example, 0 becomes 14, -3 becomes 14,
    // and 5 stays 5.
    s.maxAttempts = maxAttempts <= 0 ? 14 : maxAttempts;
    s.setBitsLow |= 0x80000;
    s.recvBufferSize = service.recvBufferSize;
    s.setBitsLow |= 0x200000;
    s.batchSize = service.batchSize;
    s.setBitsLow |= 0x400000;
    s.flushIntervalMs = service.flushIntervalMs;
    s.setBitsLow |= 0x800000;
    // An empty excludedCodes list is replaced by DialDefaults.defaultExcludedCodes, while a
    // non-empty list is used as it is. Neither this list nor allowedRegions sets a presence bit.
    s.excludedCodes = ImmutableList.copyOf(
        service.excludedCodes.isEmpty() ? DialDefaults.defaultExcludedCodes : service.excludedCodes);
    s.sampleRate = service.sampleRate;
    s.setBitsLow |= 0x1000000;
    s.samplePercent = service.samplePercent;
    s.setBitsLow |= 0x2000000;
    s.shutdownDelayMs = service.shutdownDelayMs;
    s.setBitsLow |= 0x4000000;
    s.priorityLevel = service.priorityLevel;
    s.setBitsLow |= 0x8000000;
    s.quotaLimit = service.quotaLimit;
    s.setBitsLow |= 0x10000000;
    s.queueDepth = service.queueDepth;
    s.setBitsLow |= 0x20000000;
    s.windowMs = service.windowMs;
    s.setBitsLow |= 0x40000000;
    s.allowedRegions = ImmutableList.copyOf(service.allowedRegions);

    // Indexed reads pass a slot index along with the flag key. Each call here has its own index
    // and key pair, and the two must stay matched.
    s.defaultEnabled = experimentFlags.getBooleanFlagIndexed(0, 45354180L);
    s.setBitsMid |= 8;

    Collection protoListA;
    // Flag 45354182 is parsed only when the first flag has at least one value. Otherwise
    // protoListA comes from DialDefaults.defaultProtoList without any parsing.
    if (experimentFlags.getFirstFlag().values.size() > 0) {
      if (experimentFlags.protoOffset >= 0) {
        boolean loadedCheck = flagState.loaded;
      }
      flagsLoaded = flagState.loaded;
      ProtoListValue protoList;
      // With no config handle, the list is the result of parsing empty bytes, which gives an
      // instance with no values. If that parse fails, it stays defaultInstance and the error is
      // logged.
      if (experimentFlags.configHandle == null) {
        protoList = ProtoListValue.defaultInstance;
        try {
          ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
          protoList = (ProtoListValue) ProtoListValue.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY, generatedRegistry);
        } catch (InvalidProtocolBufferException e) {
          Log.e("ExperimentFlagUtil",
              "Unable to parse default value of proto typed experiment flag: "
                  .concat(String.valueOf(e.getMessage())), null);
        }
      } else {
        ExperimentConfig experimentConfig = experimentFlags.configHandle.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45354182L);
        // A missing key gives null bytes, which skips straight to the default parse. A key present
        // with a non-ByteString value (valueCase not 5) gives empty bytes, which parse to an empty
        // message.
        ByteString flagBytes;
        if (flag != null) {
          if (flag.valueCase == 5) {
            flagBytes = (ByteString) flag.value;
          } else {
            flagBytes = ByteString.EMPTY;
          }
        } else {
          flagBytes = null;
        }
        protoList = ProtoListValue.defaultInstance;
        // A successful parse breaks out of the labeled block and skips the default reparse. A
        // parse failure is logged and falls through, so protoList is replaced by a parse of empty
        // bytes.
        parsed: {
          if (flagBytes != null) {
            try {
              ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
              protoList = (ProtoListValue) protoList.getParserForType().parseFrom(flagBytes, generatedRegistry);
              break parsed;
            } catch (InvalidProtocolBufferException e) {
              Log.e("ExperimentFlagUtil",
                  "Unable to parse proto typed experiment flag: "
                      .concat(String.valueOf(e.getMessage())), null);
            }
          }
          try {
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            protoList = (ProtoListValue) ProtoListValue.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY, generatedRegistry);
          } catch (InvalidProtocolBufferException e) {
            Log.e("ExperimentFlagUtil",
                "Unable to parse default value of proto typed experiment flag: "
                    .concat(String.valueOf(e.getMessage())), null);
          }
        }
      }
      protoListA = protoList.values;
    } else {
      protoListA = DialDefaults.defaultProtoList;
    }
    // Guava's ImmutableList.copyOf throws NullPointerException on null elements. No presence bit
    // is set for protoListA.
    s.protoListA = ImmutableList.copyOf(protoListA);

    if (experimentFlags.firstOffset + 1 >= 0) {
      boolean loadedCheck = Flags.state.loaded;
    }
    flagState = Flags.state;
    flagsLoaded = flagState.loaded;
    // This handle is reused for the protoFlag, warmupMs and warmupJitterMs reads. A null handle
    // makes all three false or 0.
    ConfigHandle experimentConfigHandle = experimentFlags.configHandle;
    boolean protoFlag;
    if (experimentConfigHandle != null) {
      ExperimentConfig experimentConfig = experimentConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45354314L);
      if (flag != null && flag.valueCase == 1) {
        protoFlag = (Boolean) flag.value;
      } else {
        protoFlag = false;
      }
    } else {
      protoFlag = false;
    }
    s.protoFlag = protoFlag;
    s.setBitsMid |= 0x10;

    int thirdOffset = experimentFlags.thirdOffset;
    if (thirdOffset >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    long warmupMs;
    if (experimentConfigHandle == null) {
      warmupMs = 0L;
    } else {
      ExperimentConfig experimentConfig = experimentConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45354799L);
      // Only a Long value (valueCase 2) is unboxed. A missing key or any other value kind gives 0.
      warmupMs = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
    }
    s.warmupMs = warmupMs;
    s.setBitsMid |= 1;

    if (thirdOffset + 1 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    long warmupJitterMs;
    if (experimentConfigHandle != null) {
      ExperimentConfig experimentConfig = experimentConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45354800L);
      if (flag != null && flag.valueCase == 2) {
        warmupJitterMs = (Long) flag.value;
      } else {
        warmupJitterMs = 0L;
      }
    } else {
      warmupJitterMs = 0L;
    }
    s.warmupJitterMs = warmupJitterMs;
    s.setBitsMid |= 2;

    // This is the one experimentFlags read here that takes no slot index.
    s.enabledFlag = experimentFlags.getBooleanFlag(45354801L);
    s.setBitsMid |= 4;
    s.ratio = experimentFlags.getLongFlagIndexed(2, 45355275L);
    s.setBitsMid |= 0x20;
    s.flag45355480 = experimentFlags.getBooleanFlagIndexed(3, 45355480L);
    s.setBitsMid |= 0x40;
    s.flag45358062 = experimentFlags.getBooleanFlagIndexed(9, 45358062L);
    s.setBitsMid |= 0x80;
    // This one flag in the run is read from clientFlags rather than experimentFlags.
    s.flag45411558 = clientFlags.getBooleanFlagIndexed(63, 45411558L);
    s.setBitsMid |= 0x100;
    s.longFlag45358237 = experimentFlags.getLongFlagIndexed(3, 45358237L);
    s.setBitsMid |= 0x200;
    s.flag45358681 = experimentFlags.getBooleanFlagIndexed(11, 45358681L);
    s.setBitsMid |= 0x400;
    // limitList is taken from the second flag's values and sets no presence bit.
    s.limitList = ImmutableList.copyOf(experimentFlags.getSecondFlag().values);
    s.flag45359085 = experimentFlags.getBooleanFlagIndexed(12, 45359085L);
    s.setBitsMid |= 0x800;

    if (clientFlags.protoOffset + 3 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    ProtoListValue protoListB;
    // This follows the same parse-with-fallback pattern as protoListA, but it reads key 45360201
    // from clientFlags. There is no size check first, so parsing is always attempted when a handle
    // exists.
    if (clientFlags.configHandle == null) {
      protoListB = ProtoListValue.defaultInstance;
      try {
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
        protoListB = (ProtoListValue) ProtoListValue.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY, generatedRegistry);
      } catch (InvalidProtocolBufferException e) {
        Log.e("ExperimentFlagUtil",
            "Unable to parse default value of proto typed experiment flag: "
                .concat(String.valueOf(e.getMessage())), null);
      }
    } else {
      ExperimentConfig experimentConfig = clientFlags.configHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45360201L);
      ByteString flagBytes;
      if (flag != null) {
        if (flag.valueCase == 5) {
          flagBytes = (ByteString) flag.value;
        } else {
          flagBytes = ByteString.EMPTY;
        }
      } else {
        flagBytes = null;
      }
      protoListB = ProtoListValue.defaultInstance;
      parsed: {
        if (flagBytes != null) {
          try {
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            protoListB = (ProtoListValue) protoListB.getParserForType().parseFrom(flagBytes, generatedRegistry);
            break parsed;
          } catch (InvalidProtocolBufferException e) {
            Log.e("ExperimentFlagUtil",
                "Unable to parse proto typed experiment flag: "
                    .concat(String.valueOf(e.getMessage())), null);
          }
        }
        try {
          ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
          protoListB = (ProtoListValue) ProtoListValue.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY, generatedRegistry);
        } catch (InvalidProtocolBufferException e) {
          Log.e("ExperimentFlagUtil",
              "Unable to parse default value of proto typed experiment flag: "
                  .concat(String.valueOf(e.getMessage())), null);
        }
      }
    }
    s.protoListB = ImmutableList.copyOf(protoListB.values);

    s.flag45359474 = clientFlags.getBooleanFlagIndexed(9, 45359474L);
    s.setBitsMid |= 0x1000;
    // The null check runs before the assignment, and the message names the builder field being
    // filled.
    FrozenCollection disconnectReasons = FrozenCollection.copyOf(clientFlags.getSecondFlag().values);
    if (disconnectReasons == null) {
      throw new NullPointerException("Null dialDelayedRetryDisconnectReasonList");
    }
    s.dialDelayedRetryDisconnectReasonList = disconnectReasons;
    // The retry count comes from service flags, not from an experiment flag, but it still takes
    // mid bit 0x2000.
    s.dialRetryCount = service.dialRetryCount;
    s.setBitsMid |= 0x2000;
    s.flag45360273 = clientFlags.getBooleanFlagIndexed(11, 45360273L);
    s.setBitsMid |= 0x4000;
    s.flag45362387 = clientFlags.getBooleanFlagIndexed(15, 45362387L);
    s.setBitsMid |= 0x8000;
    s.flag45364190 = clientFlags.getBooleanFlagIndexed(19, 45364190L);
    s.setBitsMid |= 0x10000;
    // The stored value is the negation of the flag: a flag reading true stores false.
    s.flag45366937Disabled = !clientFlags.getBooleanFlagIndexed(21, 45366937L);
    s.setBitsMid |= 0x20000;
    s.flag45368785 = clientFlags.getBooleanFlagIndexed(24, 45368785L);
    s.setBitsMid |= 0x40000;
    s.flag45374998 = clientFlags.getBooleanFlagIndexed(34, 45374998L);
    s.setBitsMid |= 0x80000;
    s.flag45383016 = clientFlags.getBooleanFlagIndexed(40, 45383016L);
    s.setBitsMid |= 0x100000;
    s.flag45385638 = clientFlags.getBooleanFlagIndexed(45, 45385638L);
    s.setBitsMid |= 0x200000;
    s.flag45385686 = clientFlags.getBooleanFlagIndexed(46, 45385686L);
    s.setBitsMid |= 0x400000;

    long backoffMinMs;
    // The indexed getter decides between the flag and the fallback. When it reports a value above
    // 0, the same key is then read directly from the config. For example, a flag of 250 stores
    // 250, while 0 or a negative value stores 10. If the direct read finds no Long, it stores 0.
    if (clientFlags.getLongFlagIndexed(5, 45400396L) > 0L) {
      if (clientFlags.longOffset + 5 >= 0) {
        boolean loadedCheck = flagState.loaded;
      }
      flagsLoaded = flagState.loaded;
      clientConfigHandle = clientFlags.configHandle;
      if (clientConfigHandle != null) {
        ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400396L);
        if (flag != null && flag.valueCase == 2) {
          backoffMinMs = (Long) flag.value;
        } else {
          backoffMinMs = 0L;
        }
      } else {
        backoffMinMs = 0L;
      }
    } else {
      backoffMinMs = 10L;
    }
    s.backoffMinMs = backoffMinMs;
    s.setBitsMid |= 0x1000000;

    int longOffset = clientFlags.longOffset;
    int backoffMaxIndex = longOffset + 6;
    if (backoffMaxIndex >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    // The client handle is refreshed here and reused for every direct client-flag read through
    // flag 45619623.
    clientConfigHandle = clientFlags.configHandle;
    long backoffMaxFlag;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400397L);
      if (flag != null && flag.valueCase == 2) {
        backoffMaxFlag = (Long) flag.value;
      } else {
        backoffMaxFlag = 0L;
      }
    } else {
      backoffMaxFlag = 0L;
    }
    long backoffMaxMs;
    // Any value above 0 from key 45400397 is read again and used. Otherwise the default is 10; for
    // example, 0 stores 10 and 400 stores 400.
    if (backoffMaxFlag > 0L) {
      if (backoffMaxIndex >= 0) {
        boolean loadedCheck = flagState.loaded;
      }
      flagsLoaded = flagState.loaded;
      if (clientConfigHandle != null) {
        ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400397L);
        if (flag != null && flag.valueCase == 2) {
          backoffMaxMs = (Long) flag.value;
        } else {
          backoffMaxMs = 0L;
        }
      } else {
        backoffMaxMs = 0L;
      }
    } else {
      backoffMaxMs = 10L;
    }
    s.backoffMaxMs = backoffMaxMs;
    s.setBitsMid |= 0x2000000;

    int backoffStepIndex = longOffset + 7;
    if (backoffStepIndex >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    long backoffStepFlag;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400398L);
      if (flag != null && flag.valueCase == 2) {
        backoffStepFlag = (Long) flag.value;
      } else {
        backoffStepFlag = 0L;
      }
    } else {
      backoffStepFlag = 0L;
    }
    long backoffStepMs;
    // This follows the same pattern as backoffMaxMs with key 45400398, but the fallback is 3
    // instead of 10.
    if (backoffStepFlag > 0L) {
      if (backoffStepIndex >= 0) {
        boolean loadedCheck = flagState.loaded;
      }
      flagsLoaded = flagState.loaded;
      if (clientConfigHandle != null) {
        ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400398L);
        if (flag != null && flag.valueCase == 2) {
          backoffStepMs = (Long) flag.value;
        } else {
          backoffStepMs = 0L;
        }
      } else {
        backoffStepMs = 0L;
      }
    } else {
      backoffStepMs = 3L;
    }
    s.backoffStepMs = backoffStepMs;
    s.setBitsMid |= 0x4000000;

    int dialOffset = clientFlags.dialOffset;
    if (dialOffset + 59 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    boolean flag45401988;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45401988L);
      if (flag != null && flag.valueCase == 1) {
        flag45401988 = (Boolean) flag.value;
      } else {
        flag45401988 = false;
      }
    } else {
      flag45401988 = false;
    }
    s.flag45401988 = flag45401988;
    s.setBitsMid |= 0x8000000;

    if (longOffset + 8 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    long minRetryFlag;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45407158L);
      if (flag != null && flag.valueCase == 2) {
        minRetryFlag = (Long) flag.value;
      } else {
        minRetryFlag = 0L;
      }
    } else {
      minRetryFlag = 0L;
    }
    // Negative values are clamped to 0. For example, -5 stores 0 and 7 stores 7; a missing flag
    // also gives 0.
    s.minRetryMs = Math.max(minRetryFlag, 0L);
    s.setBitsMid |= 0x10000000;

    int maxRetryIndex = longOffset + 9;
    if (maxRetryIndex >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    long maxRetryFlag;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45407159L);
      if (flag != null && flag.valueCase == 2) {
        maxRetryFlag = (Long) flag.value;
      } else {
        maxRetryFlag = 0L;
      }
    } else {
      maxRetryFlag = 0L;
    }
    long maxRetryMs;
    // This follows the same pattern as backoffMaxMs with key 45407159 and a fallback of 10.
    if (maxRetryFlag > 0L) {
      if (maxRetryIndex >= 0) {
        boolean loadedCheck = flagState.loaded;
      }
      flagsLoaded = flagState.loaded;
      if (clientConfigHandle != null) {
        ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45407159L);
        if (flag != null && flag.valueCase == 2) {
          maxRetryMs = (Long) flag.value;
        } else {
          maxRetryMs = 0L;
        }
      } else {
        maxRetryMs = 0L;
      }
    } else {
      maxRetryMs = 10L;
    }
    s.maxRetryMs = maxRetryMs;
    s.setBitsMid |= 0x20000000;

    if (dialOffset + 66 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    boolean flag45412870;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45412870L);
      if (flag != null && flag.valueCase == 1) {
        flag45412870 = (Boolean) flag.value;
      } else {
        flag45412870 = false;
      }
    } else {
      flag45412870 = false;
    }
    s.flag45412870 = flag45412870;
    s.setBitsMid |= 0x40000000;

    if (dialOffset + 69 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    boolean flag45414067;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45414067L);
      if (flag != null && flag.valueCase == 1) {
        flag45414067 = (Boolean) flag.value;
      } else {
        flag45414067 = false;
      }
    } else {
      flag45414067 = false;
    }
    s.flag45414067 = flag45414067;
    s.setBitsMid |= 0x80000000;

    if (dialOffset + 109 >= 0) {
      boolean loadedCheck = flagState.loaded;
    }
    flagsLoaded = flagState.loaded;
    boolean flag45619623;
    if (clientConfigHandle != null) {
      ExperimentConfig experimentConfig = clientConfigHandle.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45619623L);
      if (flag != null && flag.valueCase == 1) {
        flag45619623 = (Boolean) flag.value;
      } else {
        flag45619623 = false;
      }
    } else {
      flag45619623 = false;
    }
    s.flag45619623 = flag45619623;
    // From this point the presence bits go into setBitsHigh, starting at bit 1.
    s.setBitsHigh |= 1;

    s.flag45415079 = clientFlags.getBooleanFlagIndexed(72, 45415079L);
    s.setBitsHigh |= 2;
    s.flag45430115 = clientFlags.getBooleanFlagIndexed(92, 45430115L);
    s.setBitsHigh |= 4;
    s.flag45414906 = clientFlags.getBooleanFlagIndexed(71, 45414906L);
    s.setBitsHigh |= 8;
    s.flag45461718 = clientFlags.getBooleanFlagIndexed(100, 45461718L);
    s.setBitsHigh |= 0x10;
    s.flag45615440 = clientFlags.getBooleanFlagIndexed(105, 45615440L);
    s.setBitsHigh |= 0x20;
    // The long flags use their own slot indices (11, 12, 13), which are separate from the boolean
    // indices.
    s.longFlag45616010 = clientFlags.getLongFlagIndexed(11, 45616010L);
    s.setBitsHigh |= 0x40;
    s.flag45618306 = clientFlags.getBooleanFlagIndexed(107, 45618306L);
    s.setBitsHigh |= 0x80;
    s.longFlag45617024 = clientFlags.getLongFlagIndexed(12, 45617024L);
    s.setBitsHigh |= 0x100;
    s.longFlag45617025 = clientFlags.getLongFlagIndexed(13, 45617025L);
    s.setBitsHigh |= 0x200;
    s.flag45622273 = clientFlags.getBooleanFlagIndexed(113, 45622273L);
    s.setBitsHigh |= 0x400;
    // build() is called on the original reference. s is that same object after the cast, so every
    // assignment above is included in the result.
    return dialOptions.build();
  }
}
