package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

/**
 * Request for account/get_setting whose body reports the smart-downloads idle state and the
 * offline enabled state.
 */
public final class GetSettingRequest extends BaseInnertubeRequest {
    public GetSettingRequest(ProtoFetcher protoFetcher, Identity identity, SmartDownloadsSettings smartDownloadsSettings, OfflineSettings offlineSettings) {
        super("account/get_setting",protoFetcher,identity,1,true, Optional.empty(), null,null,false,1);
        RequestMode mode = RequestMode.SETTINGS;
        super.prototype = mode;
        this.smartDownloadsSettings = smartDownloadsSettings;
        this.offlineSettings = offlineSettings;
    }

    private final SmartDownloadsSettings smartDownloadsSettings;
    private final OfflineSettings offlineSettings;

    @Override
    public final MessageLite.Builder getRequestBody() {
        ClientContextBuilder builder = (ClientContextBuilder) ClientContext.DEFAULT_INSTANCE.createBuilder();
        FlagsMessageBuilder flagsMessageBuilder = (FlagsMessageBuilder) FlagsMessage.defaultInstance.createBuilder();
        boolean r1 = smartDownloadsSettings.isIdle();
        flagsMessageBuilder.copyOnWrite();
        FlagsMessage flagsMessage2 = (FlagsMessage) flagsMessageBuilder.instance;
        // Bit 1 in count marks enabled as set, so a false value is still present.
        int r2 = flagsMessage2.count | 1;
        flagsMessage2.count = r2;
        flagsMessage2.enabled = r1;
        r1 = offlineSettings.isEnabled();
        flagsMessageBuilder.copyOnWrite();
        FlagsMessage flagsMessage = (FlagsMessage) flagsMessageBuilder.instance;
        // Bit 2 marks visible as set.
        r2 = flagsMessage.count | 2;
        flagsMessage.count = r2;
        flagsMessage.visible = r1;
        builder.copyOnWrite();
        ClientContext clientContext = (ClientContext) builder.instance;
        FlagsMessage builtFlagsMessage = (FlagsMessage) flagsMessageBuilder.build();
        builtFlagsMessage.getClass();
        clientContext.flags = builtFlagsMessage;
        int revision = clientContext.revision;
        // Bit 4 in revision marks flags as set.
        int r4 = revision | 4;
        clientContext.revision = r4;
        // Returns the builder itself, unbuilt.
        return (MessageLite.Builder) builder;
    }

    @Override
    public final void validate() {

    }

}
