/*
 * Abstract deep-link target made of a category, item and operation, with getters that subclasses
 * supply. Two shared constants are built once, when the class loads: a map from SettingPage to
 * config, and an all-unknown config. Both constants are AutoValue_SettingsDeepLinkConfig
 * instances.
 */
package com.google.android.apps.youtube.unplugged.navigation;

import android.os.Parcelable;

import java.util.Map;

import unnamed.MobileTypeEnum;
import unnamed.SecondaryEnum;
import unnamed.SettingOperation;
import unnamed.SettingPage;
import com.google.common.collect.ImmutableMap;

public abstract class SettingsDeepLinkConfig
implements Parcelable {
    /**
     * Immutable and holding only SETTING_PAGE_AREA, so Map.get returns null for any other page.
     */
    public static final Map<SettingPage, SettingsDeepLinkConfig> configsByPage;
    public static final SettingsDeepLinkConfig unknownConfig;

    static {
        // The expected size of 4 only presizes the builder; the map holds the one entry actually
        // put.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        mapBuilder.put(SettingPage.SETTING_PAGE_AREA, new AutoValue_SettingsDeepLinkConfig(MobileTypeEnum.SETTING_CAT_UNPLUGGED_AREA, SecondaryEnum.SETTING_ITEM_ID_UNKNOWN, SettingOperation.SETTING_OPERATION_HOME_AREA, 0));
        // A duplicate key throws out of the static initializer, which fails class initialization.
        ImmutableMap builtMap = mapBuilder.buildOrThrow();
        configsByPage = builtMap;
        unknownConfig = new AutoValue_SettingsDeepLinkConfig(MobileTypeEnum.SETTING_CAT_UNKNOWN, SecondaryEnum.SETTING_ITEM_ID_UNKNOWN, SettingOperation.SETTING_OPERATION_UNKNOWN, 0);
    }

    public abstract SettingOperation getOperationId();

    public abstract MobileTypeEnum getCategoryId();

    public abstract SecondaryEnum getItemId();
}
