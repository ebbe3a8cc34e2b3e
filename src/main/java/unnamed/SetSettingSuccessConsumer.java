/*
 * Handles a successful set-setting response. When the endpoint's setting id maps to
 * UNPLUGGED_REMIND_ME_LATER_OF_BASE, it first opens the settings screen with a deep link config
 * for the resolver's setting category. In every case it then enqueues the response's entries on
 * the resolver's command dispatcher.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.AutoValue_SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;

import java.util.Map;

public final class SetSettingSuccessConsumer implements ResultConsumer {
  public final SetSettingEndpointCommandResolver resolver;
  public final SetSettingEndpoint endpoint;

  public SetSettingSuccessConsumer(SetSettingEndpointCommandResolver resolver, SetSettingEndpoint endpoint) {
    this.resolver = resolver;
    this.endpoint = endpoint;
  }

  @Override
  public final void accept(Object arg) {
    SetSettingEndpoint endpoint = this.endpoint;
    EntityListRequest response = (EntityListRequest) arg;
    // An unrecognized id maps to the unknown item, which does not trigger navigation.
    SecondaryEnum settingItem = SecondaryEnum.forNumber(endpoint.settingId);
    if (settingItem == null) {
      settingItem = SecondaryEnum.SETTING_ITEM_ID_UNKNOWN;
    }
    SetSettingEndpointCommandResolver resolver = this.resolver;
    if (settingItem.equals(SecondaryEnum.UNPLUGGED_REMIND_ME_LATER_OF_BASE)) {
      Bundle bundle = new Bundle();
      MobileTypeEnum category = SetSettingEndpointCommandResolver.settingCategory;
      SecondaryEnum itemId = SecondaryEnum.SETTING_ITEM_ID_UNKNOWN;
      SettingOperation operation = SettingOperation.SETTING_OPERATION_UNKNOWN;
      Map configsByPage = SettingsDeepLinkConfig.configsByPage;
      operation.getClass();
      // The deep link names only the category; the item and the operation are the unknown values.
      bundle.putParcelable("SETTING_DEEP_LINK_CONFIG", new AutoValue_SettingsDeepLinkConfig(category, itemId, operation));
      resolver.lsjNavigator.navigateToScreen(AppScreen.SETTINGS, bundle);
    }
    resolver.commandRouter.enqueue(response.entries);
  }
}
