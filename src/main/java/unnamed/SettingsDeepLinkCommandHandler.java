/*
 * Turns a SettingsDeepLinkCommand extension into a SettingsDeepLinkConfig and navigates to the
 * settings screen with it in a Bundle. handleWith rejects a command of the wrong type or without
 * the extension, then reads the extension from the sorted field map. When bit 8 of bits is set,
 * the config comes from a preset page table keyed by the command's key. Otherwise it is assembled
 * from category, item and operation, each falling back to its UNKNOWN value. The
 * NavigationController is resolved through the DelegatingProvider only after the bundle is built.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.AutoValue_SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsDeepLinkCommandHandler implements CommandHandler {
    private final Provider provider;

    public SettingsDeepLinkCommandHandler(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(SettingsDeepLinkExtensions.settingsDeepLink);
        if (checkIsLite.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A missing extension throws IllegalArgumentException here rather than yielding a default
        // value.
        if (!command.extensions.hasField(checkIsLite.fieldDescriptor)) {
            throw new IllegalArgumentException();
        }
        ExtensionDescriptor checkIsLite2 = GeneratedMessageLite.checkIsLite(SettingsDeepLinkExtensions.settingsDeepLink);
        if (checkIsLite2.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = command.extensions.fields;
        // Sorting keeps binarySearch valid; an immutable map is searched as it is.
        if (!fields.isSorted && !fields.isImmutable) {
            fields.sortEntries();
        }
        int index = fields.binarySearch(checkIsLite2.fieldDescriptor);
        Object value = index >= 0 ? ((SortedEntry) fields.entries[index]).value : null;
        // Lazily parsed extensions hold their parsed value.
        if (value instanceof LazyField) {
            value = ((LazyField) value).value;
        }
        SettingsDeepLinkCommand settingsDeepLinkCommand = (SettingsDeepLinkCommand) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(value));
        Bundle bundle = new Bundle();
        SettingsDeepLinkConfig settingsDeepLinkConfig;
        if ((settingsDeepLinkCommand.bits & 8) != 0) {
            // Find the page whose key matches, then its preset config.
            String key = settingsDeepLinkCommand.key;
            SettingsPage page = SettingsPage.SETTING_PAGE_UNKNOWN;
            // Linear scan in declaration order: the first page whose key equals the command's key
            // wins, and no match leaves SETTING_PAGE_UNKNOWN.
            for (SettingsPage candidate : SettingsPage.values()) {
                if (candidate.key.equals(key)) {
                    page = candidate;
                    break;
                }
            }
            ImmutableArrayMap pageConfigs = (ImmutableArrayMap) SettingsDeepLinkConfig.pageConfigs;
            Object pageConfig = ImmutableArrayMap.lookup(pageConfigs.hashTable, pageConfigs.keysAndValues, pageConfigs.size, 0, page);
            // A page without an entry in pageConfigs falls back to defaultConfig.
            settingsDeepLinkConfig = pageConfig != null ? (SettingsDeepLinkConfig) pageConfig : SettingsDeepLinkConfig.defaultConfig;
        } else {
            // forNumber returns null for numbers the enum does not define, so an unrecognised
            // category ends up as SETTING_CAT_UNKNOWN; item is handled the same way.
            MobileTypeEnum category = MobileTypeEnum.forNumber(settingsDeepLinkCommand.category);
            if (category == null) {
                category = MobileTypeEnum.SETTING_CAT_UNKNOWN;
            }
            SettingItemId item = SettingItemId.forNumber(settingsDeepLinkCommand.item);
            if (item == null) {
                item = SettingItemId.SETTING_ITEM_ID_UNKNOWN;
            }
            String operationKey = settingsDeepLinkCommand.operationKey;
            SettingsOperation operation = SettingsOperation.SETTING_OPERATION_UNKNOWN;
            // Uses the same first-match scan as for pages; an unmatched operationKey gives
            // SETTING_OPERATION_UNKNOWN.
            for (SettingsOperation candidate : SettingsOperation.values()) {
                if (candidate.key.equals(operationKey)) {
                    operation = candidate;
                    break;
                }
            }
            settingsDeepLinkConfig = new AutoValue_SettingsDeepLinkConfig(category, item, operation);
        }
        // Both branches store their config under this one key, so the receiver gets the same shape
        // whichever path was taken.
        bundle.putParcelable("SETTING_DEEP_LINK_CONFIG", settingsDeepLinkConfig);
        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ((NavigationController) delegate.get()).navigateToScreen(AppScreen.SETTINGS, bundle);
    }
}
