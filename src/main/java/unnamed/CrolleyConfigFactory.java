/*
 * Builds the AndroidCrolleyConfig message from one of two sources and falls back to fixed
 * defaults. When the settings store reports the first flag, the config is assembled field by field
 * from settings values; otherwise it is copied from the network settings inside the connectivity
 * check options. Any built config is validated, and a failed validation is logged and replaced by
 * the defaults. Both injected delegates must be bound, or get throws IllegalStateException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class CrolleyConfigFactory implements Provider2 {
  private final InjectProvider sessionSource;
  private final InjectProvider metricsSource;

  public CrolleyConfigFactory(InjectProvider sessionSource, InjectProvider metricsSource) {
    this.sessionSource = sessionSource;
    this.metricsSource = metricsSource;
  }

  @Override
  public final Object get() {
    // Both delegates are resolved before any building; if either one is unbound, control ends at
    // the IllegalStateException at the bottom.
    InjectProvider delegate = ((DelegatingProvider) sessionSource).delegate;
    if (delegate != null) {
      ConfigProvider configProvider = (ConfigProvider) delegate.get();
      delegate = ((DelegatingProvider) metricsSource).delegate;
      if (delegate != null) {
        SettingsStore metricsManager = (SettingsStore) delegate.get();
        int default2 = StartupConstants.VALUE;
        // builder stays null when no source applies, and a null builder sends control to the
        // defaults below.
        AndroidCrolleyConfigBuilder builder = null;
        // Settings path: with the first flag set, a config is built only if the second flag is
        // also set; with only the first flag, builder stays null and the defaults are used.
        if (metricsManager.has(1073808320)) {
          if (metricsManager.has(1073810944)) {
            // Each field is written after copyOnWrite, so the builder's own instance changes and
            // the shared default does not; each write also sets that field's presence bit in
            // bitField0 (1, 2, 4 up to 256).
            builder = (AndroidCrolleyConfigBuilder) AndroidCrolleyConfig.DEFAULT_INSTANCE.createBuilder();
            boolean isFlag1Enabled = metricsManager.has(1073810945);
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage = (AndroidCrolleyConfig) builder.instance;
            protoMessage.bitField0 |= 1;
            protoMessage.firstEnabled = isFlag1Enabled;
            boolean isFlag2Enabled = metricsManager.has(1073810946);
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage1 = (AndroidCrolleyConfig) builder.instance;
            protoMessage1.bitField0 |= 2;
            protoMessage1.secondEnabled = isFlag2Enabled;
            // The count is narrowed to int by a cast before it is stored.
            int value = (int) metricsManager.getCount();
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage2 = (AndroidCrolleyConfig) builder.instance;
            protoMessage2.bitField0 |= 4;
            protoMessage2.count = value;
            // Four thresholds are read as ints from separate setting keys and stored under
            // presence bits 8, 16, 32 and 64 in that order.
            int numberOfEnabledFlags = metricsManager.getInt(1074073099);
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage3 = (AndroidCrolleyConfig) builder.instance;
            protoMessage3.bitField0 |= 8;
            protoMessage3.firstThreshold = numberOfEnabledFlags;
            numberOfEnabledFlags = metricsManager.getInt(1074073104);
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage4 = (AndroidCrolleyConfig) builder.instance;
            protoMessage4.bitField0 |= 16;
            protoMessage4.secondThreshold = numberOfEnabledFlags;
            numberOfEnabledFlags = metricsManager.getInt(1074073109);
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage5 = (AndroidCrolleyConfig) builder.instance;
            protoMessage5.bitField0 |= 32;
            protoMessage5.thirdThreshold = numberOfEnabledFlags;
            numberOfEnabledFlags = metricsManager.getInt(1074073114);
            builder.copyOnWrite();
            AndroidCrolleyConfig protoMessage6 = (AndroidCrolleyConfig) builder.instance;
            protoMessage6.bitField0 |= 64;
            protoMessage6.fourthThreshold = numberOfEnabledFlags;
            // Bits 128 and 256 carry thirdEnabled and handlerEnabled; handlerEnabled is the field
            // ConditionalFactory checks to choose its handler.
            isFlag2Enabled = metricsManager.has(1073810975);
            builder.copyOnWrite();
            protoMessage6 = (AndroidCrolleyConfig) builder.instance;
            protoMessage6.bitField0 |= 128;
            protoMessage6.thirdEnabled = isFlag2Enabled;
            isFlag2Enabled = metricsManager.has(1073810976);
            builder.copyOnWrite();
            protoMessage6 = (AndroidCrolleyConfig) builder.instance;
            protoMessage6.bitField0 |= 256;
            protoMessage6.handlerEnabled = isFlag2Enabled;
          }
        } else {
          // Without the first flag, the config comes from the connectivity check options, but only
          // when bit 128 of their bitField0 is set; otherwise builder stays null.
          Options2 connectivityConfig =
              ConnectivityCheckConfigFactory.buildConnectivityCheckConfig(configProvider.getNetworkConfig());
          if ((connectivityConfig.bitField0 & 128) != 0) {
            NetworkSettings networkSettings = connectivityConfig.networkSettings;
            // Missing nested messages fall back to default instances, so an unset sub-message
            // still yields a builder with all fields at their defaults.
            if (networkSettings == null) {
              networkSettings = NetworkSettings.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite androidCrolleyConfig = networkSettings.androidCrolleyConfig;
            if (androidCrolleyConfig == null) {
              androidCrolleyConfig = AndroidCrolleyConfig.DEFAULT_INSTANCE;
            }
            builder = (AndroidCrolleyConfigBuilder) androidCrolleyConfig.toBuilder();
          }
        }
        // The labeled block is left by break only after a successful validation, which skips the
        // defaults; a null builder or a failed validation runs the default assignments.
        useServerConfig: {
          if (builder != null) {
            AndroidCrolleyConfig serverConfig = (AndroidCrolleyConfig) builder.build();
            try {
              // Any RuntimeException counts as invalid: it is logged together with the exception,
              // and the defaults take over.
              CrolleyConfigValidator.validate(serverConfig);
              break useServerConfig;
            } catch (RuntimeException exception) {
              LoggingHelper.logWithSite(
                  PrimesLoggerHolder.singletonLogger.loggingApi(),
                  "Invalid AndroidCrolleyConfig from server",
                  "com/google/android/libraries/youtube/common/network/cronet/dagger/CrolleyConfigDaggerModule",
                  "isValid",
                  '\\',
                  "CrolleyConfigDaggerModule.java",
                  exception);
            }
          }
          // Built-in defaults, used when no valid config is available.
          builder = (AndroidCrolleyConfigBuilder) AndroidCrolleyConfig.DEFAULT_INSTANCE.createBuilder();
          // Defaults are both first flags on, count 0, thresholds 1, 4, 4, 4 and handler off; bit
          // 128 (thirdEnabled) is left unset.
          builder.copyOnWrite();
          AndroidCrolleyConfig protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 1;
          protoMessage7.firstEnabled = true;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 2;
          protoMessage7.secondEnabled = true;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 4;
          protoMessage7.count = 0;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 8;
          protoMessage7.firstThreshold = 1;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 16;
          protoMessage7.secondThreshold = 4;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 32;
          protoMessage7.thirdThreshold = 4;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 64;
          protoMessage7.fourthThreshold = 4;
          builder.copyOnWrite();
          protoMessage7 = (AndroidCrolleyConfig) builder.instance;
          protoMessage7.bitField0 |= 256;
          protoMessage7.handlerEnabled = false;
        }
        // At this point builder is either the validated one or the defaults builder, so build
        // yields the final config.
        AndroidCrolleyConfig crolleyConfig = (AndroidCrolleyConfig) builder.build();
        if (crolleyConfig != null) {
          return crolleyConfig;
        }
        throw new NullPointerException();
      }
    }
    throw new IllegalStateException();
  }
}
