/*
 * Describes the account/get_setting call: built with the current identity and two settings
 * objects, it produces a body whose flags message carries smartDownloadsSettings.isIdle() as
 * enabled and offlineSettings.isEnabled() as visible. Both settings are read when getRequestBody
 * runs, not at construction.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class GetSettingRequest extends InnerTubeRequestSettings {
    public GetSettingRequest(ProtoFetcher protoFetcher, Identity identity, SmartDownloadsSettings smartDownloadsSettings, OfflineSettings offlineSettings) {
        super("account/get_setting",protoFetcher,identity,1,true, Optional.empty(), null,null,false,1);
        RequestMode mode = RequestMode.SETTINGS;
        // Assigned after super() returns, so the superclass constructor cannot see this mode.
        super.requestMode = mode;
        this.smartDownloadsSettings = smartDownloadsSettings;
        this.offlineSettings = offlineSettings;
    }

    private final SmartDownloadsSettings smartDownloadsSettings;
    private final OfflineSettings offlineSettings;

    @Override
    public final MessageLite.Builder getRequestBody() {
        ClientContextBuilder builder = (ClientContextBuilder) GetSettingRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        FlagsMessageBuilder flagsMessageBuilder = (FlagsMessageBuilder) FlagsMessage.defaultInstance.newBuilderForType();
        boolean r1 = smartDownloadsSettings.isIdle();
        flagsMessageBuilder.setEnabled(r1);
        r1 = offlineSettings.isEnabled();
        flagsMessageBuilder.setVisible(r1);
        FlagsMessage builtFlagsMessage = (FlagsMessage) flagsMessageBuilder.build();
        builder.setFlags(builtFlagsMessage);
        return (MessageLite.Builder) builder;
    }

    @Override
    public final void validate() {

    }

}
