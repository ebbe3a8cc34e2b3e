package unnamed;

import android.os.Looper;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends one account setting update, using the client passed to apply, with the given setting id
 * and string value.
 */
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
        // Must run off the main thread. Calling it there throws IllegalStateException before any
        // request is built.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        String settingValue = this.settingValue;
        String settingId = this.settingId;
        SetAccountSettingRequest request = client.createSetSettingRequest();
        AccountSettingBuilder builder = (AccountSettingBuilder) AccountSetting.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite before each mutation keeps the writes off the shared default instance.
        builder.copyOnWrite();
        AccountSetting instance = (AccountSetting) builder.instance;
        instance.bitField0_ |= 1;
        instance.settingId_ = settingId;
        builder.copyOnWrite();
        AccountSetting accountSetting = (AccountSetting) builder.instance;
        // A null settingValue throws NullPointerException here, before the field is written.
        settingValue.getClass();
        accountSetting.type_ = 2;
        accountSetting.settingValue_ = settingValue;
        AccountSetting setting = (AccountSetting) builder.build();
        setting.getClass();
        request.setting_ = setting;
        return client.setSetting(request);
    }
}
