package com.google.android.apps.youtube.unplugged.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.MobileTypeEnum;
import unnamed.SettingOperation;
import unnamed.SettingPage;

/**
 * J70, the home-area settings deep link: the "area" page opens the home-area operation of the area
 * category, and that config survives the Bundle hand-off (parcelled under SETTING_DEEP_LINK_CONFIG).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsDeepLinkConfigTest {
    @Test
    public void theAreaPageDeepLinksToTheHomeAreaOperationAcrossABundle() {
        SettingsDeepLinkConfig area = SettingsDeepLinkConfig.configsByPage.get(SettingPage.SETTING_PAGE_AREA);
        assertEquals(SettingOperation.SETTING_OPERATION_HOME_AREA, area.getOperationId());
        assertEquals(MobileTypeEnum.SETTING_CAT_UNPLUGGED_AREA, area.getCategoryId());
        assertNull(SettingsDeepLinkConfig.configsByPage.get(SettingPage.SETTING_PAGE_UNKNOWN));
        assertNotEquals(SettingsDeepLinkConfig.unknownConfig, area);

        Bundle bundle = new Bundle();
        bundle.putParcelable("SETTING_DEEP_LINK_CONFIG", area);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle received = parcel.readBundle(SettingsDeepLinkConfig.class.getClassLoader());
        parcel.recycle();
        assertEquals(area, received.getParcelable("SETTING_DEEP_LINK_CONFIG"));
    }
}
