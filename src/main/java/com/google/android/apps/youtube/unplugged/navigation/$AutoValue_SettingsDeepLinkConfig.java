/*
 * Holds a category, item and operation triple with value semantics. The constructor rejects any
 * null field. equals compares the three values against any SettingsDeepLinkConfig through its
 * getters, and hashCode combines the same three values, so the two stay consistent. Subclasses
 * inherit the fields and getters.
 */
package com.google.android.apps.youtube.unplugged.navigation;

import unnamed.MobileTypeEnum;
import unnamed.SecondaryEnum;
import unnamed.SettingOperation;

public abstract class $AutoValue_SettingsDeepLinkConfig
extends SettingsDeepLinkConfig {
    public final MobileTypeEnum categoryId;
    public final SecondaryEnum itemId;
    public final SettingOperation operationId;

    /**
     * Fields are checked in the order category, item, operation, so with several nulls the message
     * names the first; for example (null, null, op) throws "Null categoryId".
     */
    public $AutoValue_SettingsDeepLinkConfig(MobileTypeEnum mobileTypeEnum, SecondaryEnum secondaryEnum, SettingOperation settingOperation) {
        if (mobileTypeEnum != null) {
            this.categoryId = mobileTypeEnum;
            if (secondaryEnum != null) {
                this.itemId = secondaryEnum;
                if (settingOperation != null) {
                    this.operationId = settingOperation;
                    return;
                }
                throw new NullPointerException("Null operationId");
            }
            throw new NullPointerException("Null itemId");
        }
        throw new NullPointerException("Null categoryId");
    }

    @Override
    public final SettingOperation getOperationId() {
        return this.operationId;
    }

    @Override
    public final MobileTypeEnum getCategoryId() {
        return this.categoryId;
    }

    @Override
    public final SecondaryEnum getItemId() {
        return this.itemId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals = true;
        if (object == this) {
            return true;
        }
        // Matching on the abstract type and reading through getters lets an instance of another
        // SettingsDeepLinkConfig subclass compare equal when its three values match.
        if (object instanceof SettingsDeepLinkConfig) {
            SettingsDeepLinkConfig settingsDeepLinkConfig = (SettingsDeepLinkConfig)object;
            if (!this.categoryId.equals(settingsDeepLinkConfig.getCategoryId())) return false;
            if (!this.itemId.equals(settingsDeepLinkConfig.getItemId())) return false;
            if (this.operationId.equals((Object)settingsDeepLinkConfig.getOperationId())) return equals;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is ((c ^ 1000003) * 1000003 ^ i) * 1000003 ^ o, where c, i and o are the
        // field hashes, with int overflow wrapping silently. Equal configs have equal field
        // hashes, so they hash alike.
        int n = (this.categoryId.hashCode() ^ 1000003) * 1000003;
        return (n ^ this.itemId.hashCode()) * 1000003 ^ this.operationId.hashCode();
    }

    @Override
    public final String toString() {
        SettingOperation settingOperation = this.operationId;
        SecondaryEnum secondaryEnum = this.itemId;
        // Category and item print as their names (their proto numbers appear nowhere in the tree) and operation through its own toString.
        // The StringBuilder length is only a size hint.
        Object categoryText = this.categoryId.name();
        String n2 = secondaryEnum.name();
        return new StringBuilder(((String)categoryText).length() + 128 + n2.length() + String.valueOf((Object)settingOperation).length()).append("SettingsDeepLinkConfig{categoryId=").append((String)categoryText).append(", itemId=").append(n2).append(", operationId=").append(settingOperation.toString()).append("}").toString();
    }
}
