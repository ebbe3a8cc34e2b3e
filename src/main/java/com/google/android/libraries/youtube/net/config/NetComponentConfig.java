package com.google.android.libraries.youtube.net.config;

import android.content.Context;
import android.content.pm.PackageManager;

import j$.util.Optional;

/**
 * Settings the application hands to the net component: its keys, the software interface it
 * reports, and optional overrides. Built with {@link NetComponentConfig$Builder}.
 */
public final class NetComponentConfig {
    private final ApplicationKeys applicationKeys;
    private final DeviceClassification$SoftwareInterface softwareInterface;
    private final LogEnvironment apiLogConfig;
    private final Optional modelNameOverride;

    NetComponentConfig(ApplicationKeys applicationKeys,
            DeviceClassification$SoftwareInterface softwareInterface,
            LogEnvironment apiLogConfig, Optional modelNameOverride) {
        this.applicationKeys = applicationKeys;
        this.softwareInterface = softwareInterface;
        this.apiLogConfig = apiLogConfig;
        this.modelNameOverride = modelNameOverride;
    }

    public ApplicationKeys getApplicationKeys() {
        return this.applicationKeys;
    }

    public DeviceClassification$SoftwareInterface getSoftwareInterface() {
        return this.softwareInterface;
    }

    /**
     * The log environment for API requests, or null when none is configured; callers then use
     * their default environment.
     */
    public LogEnvironment getApiLogConfig() {
        return this.apiLogConfig;
    }

    /**
     * The device model name to report in place of the real one, if any.
     */
    public Optional getModelNameOverride() {
        return this.modelNameOverride;
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The version name of the installed package, or null when the package manager does not know
     * the package.
     */
    public String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(getPackageName(context), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
