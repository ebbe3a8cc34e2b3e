/*
 * Settings contract: build a request with a create method, then pass it to fetchSettings or
 * setSetting, each returning a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountSettingsClient {
    SetAccountSettingRequest createSetSettingRequest();
    ListenableFuture fetchSettings(GetSettingRequest request);
    GetSettingRequest createGetSettingsRequest();
    ListenableFuture setSetting(SetAccountSettingRequest request);
}
