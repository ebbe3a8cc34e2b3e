/*
 * Declares the net component's bindings. Abstract methods map implementations onto the types other
 * code requests, and static methods build values from NetComponentConfig, ApplicationKeys, the
 * ping sender factory and the context. The NetModule_*Factory classes call these static methods,
 * some of them adding null checks. The delayed HTTP request store sits on a WAL SQLite helper
 * whose schema steps are assembled here. Device classification combines TV, activity and screen
 * width checks with an experiment flag.
 */
package com.google.android.libraries.youtube.net;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.youtube.net.config.ApplicationKeys;
import com.google.android.libraries.youtube.net.config.BackgroundPingSchedulerConfig;
import com.google.android.libraries.youtube.net.config.DelayedEventConfigModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.DeviceClassificationFactory;
import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.LogEnvironment;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.config.PingConfigModel;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;
import com.google.android.libraries.youtube.net.error.HttpPingECatcherLogImpl;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

import j$.util.Optional;

import javax.inject.Provider;

import unnamed.ActivityTracker;
import unnamed.ActivityUtil;
import unnamed.ClientInfraClientConfig;
import unnamed.ConfigSource;
import unnamed.ConfigValues;
import unnamed.CreateTableStep;
import unnamed.DensityUtils;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FeedsSystemClient;
import unnamed.FlagRegistry;
import unnamed.HeaderSets;
import unnamed.HttpPingSender;
import unnamed.HttpPingSenderFactory;
import unnamed.Migration2;
import unnamed.MigrationList;
import com.google.common.collect.RegularImmutableList;
import unnamed.SimpleSchema;
import unnamed.StringConcat;
import unnamed.TvDetector;
import unnamed.WalSqliteOpenHelper;
import unnamed.WarningLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * Dagger module for the Net component.
 */
public abstract class NetModule {

    /**
     * Never instantiated; only the static methods are called, as the factories do.
     */
    private NetModule() {}

    abstract ClientErrorLogger bindsExtraDebugECatcherHook();

    abstract HttpPingECatcherLog bindsECatcherLog(HttpPingECatcherLogImpl impl);

    abstract HttpPingConfig bindsHttpPingConfig(PingConfigModel pingConfigModel);

    abstract NetDelayedEventConfig provideNetDelayedEventConfig(
            DelayedEventConfigModel configModel);

    abstract Consumer bindsExtraDebugEventLoggerHook();

    static DelayedHttpRequestKeyValueStore provideDelayedHttpRequestStore(
            WalSqliteOpenHelper delayedHttpRequestDbOpenHelper) {
        return new DelayedHttpRequestKeyValueStore(delayedHttpRequestDbOpenHelper);
    }

    /**
     * Both ping senders come from the same factory and differ only in header set: none here, and
     * the injected set in provideYouTubeHeadersHttpPingService.
     */
    static HttpPingSender provideNoHeadersHttpPingService(HttpPingSenderFactory httpPingSenderFactory) {
        return httpPingSenderFactory.create(HeaderSets.NO_HEADERS);
    }

    static SparseArray provideApiaryDeviceAuthKeys(
            ApplicationKeys applicationKeys) {
        return applicationKeys.getApiaryDeviceAuthKeysByEnvironment();
    }

    static HttpPingSender provideYouTubeHeadersHttpPingService(
            HttpPingSenderFactory httpPingSenderFactory,
            Set headers) {
        return httpPingSenderFactory.create(headers);
    }

    static String provideApplicationDeviceIdPreferencesKeySuffix(
            ApplicationKeys applicationKeys) {
        return applicationKeys.getApplicationDeviceIdPreferencesKeySuffix();
    }

    static WalSqliteOpenHelper provideDelayedHttpRequestDbOpenHelper(
            Context appContext,
            String delayedHttpRequestKeyValueStoreName,
            ConfigValues delayedHttpSqliteDatabaseConnectionTimeoutMillis,
            ClientInfraClientConfig clientConfig) {
        CreateTableStep requestTable = new CreateTableStep("OfflineHttpRequestProto");
        // The steps are no-op, create table, no-op. The no-op is cast to SimpleSchema through the
        // assignment, so a NOOP_MIGRATION of another type fails here with ClassCastException.
        Object[] steps = new Object[3];
        SimpleSchema noop = (SimpleSchema) (steps[0] = Migration2.NOOP_MIGRATION);
        steps[1] = requestTable;
        steps[2] = noop;
        // Every slot is checked before the array is wrapped in the immutable list. A null step
        // fails with a NullPointerException whose message includes its index.
        for (int i = 0; i < 3; i++) {
            if (steps[i] == null) {
                throw new NullPointerException(StringConcat.of(i, "at index "));
            }
        }
        // The table name given here must match the one in the create step above, since both refer
        // to "OfflineHttpRequestProto".
        MigrationList schemaSteps = NetDatabaseProviderModule.getMigrationsForBasicKeyValueStore(
                new RegularImmutableList(steps, 3), "OfflineHttpRequestProto",
                clientConfig);
        // The timeout is getValue(0), cast to Integer and unboxed. A null value throws
        // NullPointerException, and a non-Integer value throws ClassCastException.
        return new WalSqliteOpenHelper(appContext, delayedHttpRequestKeyValueStoreName,
                schemaSteps, (int) (Integer) delayedHttpSqliteDatabaseConnectionTimeoutMillis
                        .getValue(0),
                false);
    }

    static ApplicationKeys provideApplicationKeys(
            NetComponentConfig netComponentConfig) {
        return netComponentConfig.getApplicationKeys();
    }

    /**
     * The platform is chosen in a fixed order: TV first, then TABLET when the context resolves to
     * the tracked current activity, then by smallest screen width.
     */
    static DeviceClassification provideDeviceClassification(NetComponentConfig config,
            DeviceClassificationFactory factory, Context context,
            FeedsSystemClient feedsSystemClient) {
        DeviceClassification.Platform platform;
        if (TvDetector.isTelevision(context)) {
            platform = DeviceClassification.Platform.TV;
        } else {
            int dpi = DensityUtils.UNSET;
            Objects.requireNonNull(context);

            Activity activity = ActivityUtil.getActivity(context);
            if (activity != null && ActivityUtil.isCurrent(ActivityTracker.currentActivity,
                    activity)) {
                platform = DeviceClassification.Platform.TABLET;
            } else {
                // Width classes 3 and 4 give TABLET, and any other class, such as 2, gives MOBILE.
                int widthDpClass = DensityUtils.classifyWidthDp(
                        context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp);
                if (widthDpClass == 3 ||
                    widthDpClass == 4) {
                    platform = DeviceClassification.Platform.TABLET;
                } else {
                    platform = DeviceClassification.Platform.MOBILE;
                }
            }
        }
        String packageName = config.getPackageName(context);
        String packageVersionName = config.getAppVersionName(context);
        DeviceClassification.SoftwareInterface softwareInterface = config.getSoftwareInterface();
        Optional modelNameOverride = config.getModelNameOverride();

        // Reads FlagRegistry; the values are not used.
        if (feedsSystemClient.startOffset + 4 >= 0) {
            boolean registryEnabled = FlagRegistry.instance.enabled;
        }
        boolean registryEnabled = FlagRegistry.instance.enabled;

        // Hardware detection stays false unless a snapshot exists and the flag's valueCase is 1. A
        // missing experiment config falls back to the default instance, so the lookup still runs
        // and simply finds nothing.
        ConfigSource experimentLoader = feedsSystemClient.snapshot;
        boolean hardwareDetectionEnabled = false;
        if (experimentLoader != null) {
            ExperimentConfig experiments = experimentLoader.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentValue = (ExperimentFlag) experiments.flags.get(45677082L);
            if (experimentValue != null && experimentValue.valueCase == 1) {
                hardwareDetectionEnabled = (Boolean) experimentValue.value;
            }
        }

        return factory.create(packageName, packageVersionName, platform, softwareInterface,
                modelNameOverride, hardwareDetectionEnabled);
    }

    static WarningLogger providesWarningLogger() {
        // Each call returns a new lambda that logs at WARNING in the uncategorized category.
        return (message, throwable) -> {

            String text = (String) message;
            // A null message is logged as an empty string rather than passed on as null.
            if (text == null) {
                text = "";
            }
            Throwable cause = (Throwable) throwable;

            // The overload with a cause is used only when a throwable was supplied.
            if (cause == null) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.uncategorized, text);
            } else {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.uncategorized, text, cause);
            }
        };
    }

    abstract HttpPingECatcherLog provideDefaultECatcherLog(HttpPingECatcherLogImpl impl);

    abstract Migration2 provideRequestStore(DelayedHttpRequestKeyValueStore store);

    static LogEnvironment provideLogEnvironment(NetComponentConfig config,
            Provider defaultLogEnvironmentProvider) {
        // The config's own log environment wins. The default provider is resolved only when that
        // is null.
        return config.getApiLogConfig() != null
                ? config.getApiLogConfig()
                : (LogEnvironment) defaultLogEnvironmentProvider.get();
    }

    static DeviceClassification.SoftwareInterface provideSoftwareInterface(NetComponentConfig config) {
        return config.getSoftwareInterface();
    }

    /**
     * Keeps, in their order, the stats header decorators whose headers may not be cached.
     */
    static List provideUncacheableHeaderDecorators(List statsHeaderDecorators) {
        // Builds a new list and leaves the input unchanged. An empty input gives an empty list,
        // and an element that is not a HeaderMapDecorator throws ClassCastException.
        List uncacheable = new ArrayList();
        for (Object decorator : statsHeaderDecorators) {
            if (!((HeaderMapDecorator) decorator).isHeaderCacheable()) {
                uncacheable.add(decorator);
            }
        }
        return uncacheable;
    }

    /** Background ping scheduling settings; the component config carries none, so these are the defaults. */
    static BackgroundPingSchedulerConfig provideBackgroundPingSchedulerConfig(NetComponentConfig config) {
        return new BackgroundPingSchedulerConfig();
    }

}
