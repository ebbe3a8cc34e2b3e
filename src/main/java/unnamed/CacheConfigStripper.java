/*
 * Three static helpers rebuild protobuf-lite configs around their nested experiment settings, and
 * they act only when the byte field c of those settings is non-empty. stripCacheConfig and
 * clearCacheConfig remove the experiment config from a ClientConfigRoot or a ClientConfig and
 * clear the flag bit that goes with it. copyCacheConfig gives the first ClientConfig the second
 * one's experiment config but keeps the first one's settings. A missing message at any level is
 * read as its DEFAULT_INSTANCE, so an absent chain acts like empty bytes and the argument comes
 * back as is. All edits go through a builder after copyOnWrite, then build() returns the new
 * message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class CacheConfigStripper {
    public static final ClientConfigRoot stripCacheConfig(ClientConfigRoot clientConfigRoot) {
        ExperimentConfig experimentConfig;
        ExperimentSettings experimentSettings;

        // getClass() acts as a null check, so a null root throws NullPointerException here before
        // any field is read.
        clientConfigRoot.getClass();

        experimentConfig = clientConfigRoot.s;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        if (experimentConfig != null) {
            // If the settings are missing, the default instance is used, and its byte field is
            // read below.
            experimentSettings = experimentConfig.e;
            if (experimentSettings == null) {
                experimentSettings = ExperimentSettings.DEFAULT_INSTANCE;
            }
        } else {
            experimentSettings = null;
        }
        if (experimentSettings != null) {
            ByteString data = experimentSettings.c;
            data.getClass();

            // Empty bytes mean there is nothing to strip, so the same instance is returned and no
            // builder is created; a root with no experiment config at all reaches this point
            // through the defaults and is returned unchanged.
            if (data.size() == 0) {
                return clientConfigRoot;
            }

            ClientConfigRootBuilder clientConfigRootBuilder = (ClientConfigRootBuilder) clientConfigRoot.toBuilder();
            clientConfigRootBuilder.getClass();

            // copyOnWrite has to run before builder.instance is touched, so the edits land on the
            // builder's own message.
            clientConfigRootBuilder.copyOnWrite();

            ClientConfigRoot instance = (ClientConfigRoot) clientConfigRootBuilder.instance;
            instance.s = null;
            // -33 is ~0x20, so this clears only bit 0x20 of c, in step with s being set to null.
            instance.c = instance.c & -33;

            // build() produces the finished message, and getClass() checks it for null before the
            // cast.
            GeneratedMessageLite parser = clientConfigRootBuilder.build();
            parser.getClass();

            return (ClientConfigRoot) parser;
        } else {
            return clientConfigRoot;
        }
    }

    /**
     * Returns clientConfig unchanged when its settings bytes are empty or clientConfig2 is null.
     * Otherwise it returns a copy whose experiment config comes from clientConfig2 (or the
     * default) with its e settings replaced by clientConfig's. The first argument gets no up-front
     * null check, so a null fails on the field read.
     */
    public static final ClientConfig copyCacheConfig(ClientConfig clientConfig, ClientConfig clientConfig2) {
        ClientConfig clientConfig1 = clientConfig;

        ExperimentConfig experimentConfig = clientConfig1.o;

        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentSettings experimentSettings = null;
        if (experimentConfig != null) {
            experimentSettings = experimentConfig.e;
            if (experimentSettings == null) {
                experimentSettings = ExperimentSettings.DEFAULT_INSTANCE;
            }
        }
        if (experimentSettings != null) {
            ByteString data = experimentSettings.c;
            data.getClass();

            if (data.size() == 0) {
                return clientConfig1;
            }

            boolean isLoaded = ConfigStateHolder.state.loaded;

            // The null check on the second config runs after the bytes check, so a first config
            // with empty bytes is returned even when clientConfig2 is null.
            if (clientConfig2 == null) {
                return clientConfig1;
            }

            ClientConfigBuilder clientConfigBuilder = (ClientConfigBuilder) clientConfig1.toBuilder();
            clientConfigBuilder.getClass();

            // Take the other config's experiment config, keeping this config's settings.
            GeneratedMessageLite experimentConfigProto2 = clientConfig2.o;
            ExperimentConfigBuilder experimentConfigBuilder = (ExperimentConfigBuilder)
                    (experimentConfigProto2 == null ? ExperimentConfig.DEFAULT_INSTANCE : experimentConfigProto2).toBuilder();

            // The settings are read again from clientConfig through the same default fallbacks, so
            // they resolve to the same message as experimentSettings above.
            ExperimentConfig sourceConfig = clientConfig1.o;
            ExperimentSettings settings = (sourceConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : sourceConfig).e;
            if (settings == null) {
                settings = ExperimentSettings.DEFAULT_INSTANCE;
            }

            experimentConfigBuilder.copyOnWrite();
            ExperimentConfig instance = (ExperimentConfig) experimentConfigBuilder.instance;
            settings.getClass();
            instance.e = settings;
            // Bit 0x1 of b is set together with assigning e.
            instance.b |= 0x1;

            GeneratedMessageLite experimentConfigInput = experimentConfigBuilder.build();
            experimentConfigInput.getClass();

            ExperimentConfig mergedExperimentConfig = (ExperimentConfig) experimentConfigInput;
            clientConfigBuilder.copyOnWrite();
            ClientConfig clientConfig3 = (ClientConfig) clientConfigBuilder.instance;
            clientConfig3.o = mergedExperimentConfig;
            // 0x80 is the bit that clearCacheConfig clears when it sets o to null.
            clientConfig3.c |= 0x80;

            GeneratedMessageLite msg = clientConfigBuilder.build();
            msg.getClass();

            return (ClientConfig) msg;
        }

        return clientConfig1;
    }

    /**
     * Same steps as stripCacheConfig, applied to ClientConfig's field o and bit 0x80.
     */
    public static final ClientConfig clearCacheConfig(ClientConfig clientConfig) {
        ClientConfig clientConfig1 = clientConfig;
        clientConfig1.getClass();

        ExperimentConfig experimentConfig = clientConfig1.o;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }

        ExperimentSettings experimentSettings;
        if (experimentConfig != null) {
            experimentSettings = experimentConfig.e;
            if (experimentSettings == null) {
                experimentSettings = ExperimentSettings.DEFAULT_INSTANCE;
            }
        } else {
            experimentSettings = null;
        }
        if (experimentSettings != null) {
            ByteString data = experimentSettings.c;
            data.getClass();

            if (data.size() == 0) {
                return clientConfig1;
            }

            ClientConfigBuilder newBuilder = (ClientConfigBuilder) clientConfig1.toBuilder();
            newBuilder.getClass();

            newBuilder.copyOnWrite();
            ClientConfig instance = (ClientConfig) newBuilder.instance;
            instance.o = null;
            int flagsValue = instance.c;
            // -129 is ~0x80, so only bit 0x80 is cleared, which is the bit copyCacheConfig sets
            // together with o.
            instance.c = flagsValue & -129;

            GeneratedMessageLite newClientConfig = newBuilder.build();
            newClientConfig.getClass();

            return (ClientConfig) newClientConfig;
        } else {
            return clientConfig1;
        }
    }
}
