/*
 * Builds a pending write of one string-valued account setting from an AccountSettingsClient. apply
 * puts the stored id and value into an AccountSetting, places it in the client's request and
 * returns the client's future. The class has the AsyncFunction shape that Guava's transformAsync
 * accepts.
 */
package unnamed;

import android.os.Looper;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountSettingsFetcher implements AsyncFunction {
    public final String settingId;
    public final String settingValue;

    public AccountSettingsFetcher(String settingId, String settingValue) {
        this.settingId = settingId;
        this.settingValue = settingValue;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AccountSettingsClient client = (AccountSettingsClient) obj;
        // Callers must schedule this off the main looper; on the main thread it throws
        // IllegalStateException before any request is built.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        String settingValue = this.settingValue;
        String settingId = this.settingId;
        SetAccountSettingRequest request = client.createSetSettingRequest();
        AccountSettingBuilder builder = (AccountSettingBuilder) AccountSetting.DEFAULT_INSTANCE.newBuilderForType();
        builder.setSettingId(settingId);
        builder.setStringValue(settingValue);
        AccountSetting setting = (AccountSetting) builder.build();
        // getClass() makes a null build result throw NullPointerException here, so null is never
        // stored in the request.
        setting.getClass();
        request.setting = setting;
        return client.setSetting(request);
    }
}
