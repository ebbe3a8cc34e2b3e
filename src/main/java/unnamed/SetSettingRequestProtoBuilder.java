package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of SetSettingRequestProto; all starting state comes from
 * SetSettingRequestProto.DEFAULT_INSTANCE.
 */
public final class SetSettingRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder {
    public SetSettingRequestProtoBuilder() {
        super(SetSettingRequestProto.DEFAULT_INSTANCE);
    }

    /** The value must not be null. */
    public SetSettingRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        SetSettingRequestProto request = (SetSettingRequestProto) instance;
        value.getClass();
        request.context = value;
        request.bitField0 |= 1;
        return this;
    }

    /** The value must not be null. */
    public SetSettingRequestProtoBuilder setSettingId(String value) {
        copyOnWrite();
        SetSettingRequestProto request = (SetSettingRequestProto) instance;
        value.getClass();
        request.bitField0 |= 2;
        request.settingId = value;
        return this;
    }
}
