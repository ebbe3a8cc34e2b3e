/*
 * Request for the account/set_setting endpoint that sends one AccountSetting. The setting field
 * must be assigned before validate or getRequestBody runs; validate rejects a missing or empty
 * setting id, and getRequestBody copies the id and the single typed value into a
 * SetSettingRequestProto.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class SetAccountSettingRequest extends InnerTubeRequestSettings {
    public AccountSetting setting;

    public SetAccountSettingRequest(ProtoFetcher fetcher, Identity identity) {
        super("account/set_setting", fetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
        this.requestMode = RequestMode.SETTINGS;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        SetSettingRequestProtoBuilder requestBuilder = (SetSettingRequestProtoBuilder) SetSettingRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        String settingId = this.setting.settingId;
        requestBuilder.copyOnWrite();
        SetSettingRequestProto request = (SetSettingRequestProto) requestBuilder.instance;
        // getClass() serves as a null check: a null id throws NullPointerException before the
        // field is set.
        settingId.getClass();
        // Protobuf has-bits mark which fields are present: 2 for settingId here, 4 for newValue
        // below.
        request.bitField0 |= 2;
        request.settingId = settingId;
        SettingValueProtoBuilder valueBuilder = (SettingValueProtoBuilder) SettingValueProto.DEFAULT_INSTANCE.createBuilder();
        AccountSetting accountSetting = this.setting;
        // valueCase chooses which value to send: 3 a boolean, 4 a long written to intValue, 2 a
        // string; any other case leaves the value message empty.
        int valueCase = accountSetting.valueCase;
        if (valueCase == 3) {
            boolean booleanValue = ((Boolean) accountSetting.value).booleanValue();
            valueBuilder.copyOnWrite();
            SettingValueProto boolValue = (SettingValueProto) valueBuilder.instance;
            boolValue.bitField0 |= 2;
            boolValue.boolValue = booleanValue;
        } else if (valueCase == 4) {
            long longValue = ((Long) accountSetting.value).longValue();
            valueBuilder.copyOnWrite();
            SettingValueProto intValue = (SettingValueProto) valueBuilder.instance;
            intValue.bitField0 |= 4;
            intValue.intValue = longValue;
        } else if (valueCase == 2) {
            String stringValue = (String) accountSetting.value;
            valueBuilder.copyOnWrite();
            SettingValueProto stringSetting = (SettingValueProto) valueBuilder.instance;
            stringValue.getClass();
            stringSetting.bitField0 |= 1;
            stringSetting.stringValue = stringValue;
        }
        // The value message is built and attached even when no case matched.
        SettingValueProto newValue = (SettingValueProto) valueBuilder.build();
        requestBuilder.copyOnWrite();
        SetSettingRequestProto updatedRequest = (SetSettingRequestProto) requestBuilder.instance;
        newValue.getClass();
        updatedRequest.newValue = newValue;
        updatedRequest.bitField0 |= 4;
        return requestBuilder;
    }

    @Override
    public final void validate() {
        // A null or empty id throws IllegalArgumentException; a null setting throws
        // NullPointerException here.
        String settingId = this.setting.settingId;
        if (settingId == null || settingId.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
