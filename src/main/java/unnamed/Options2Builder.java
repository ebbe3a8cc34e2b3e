package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Options2.DEFAULT. copyOnWrite is called before each
 * group of writes so the builder's instance can be modified. Each setter also sets the field's presence bit.
 */
public final class Options2Builder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public Options2Builder() {
        super(Options2.DEFAULT);
    }

    public Options2Builder setAction(int value) {
        copyOnWrite();
        Options2 options = (Options2) instance;
        options.action = value;
        options.bits |= 1;
        return this;
    }

    public Options2Builder setEnabled(boolean value) {
        copyOnWrite();
        Options2 options = (Options2) instance;
        options.bits |= 0x20;
        options.enabled = value;
        return this;
    }

    public Options2Builder addUrls(String value) {
        copyOnWrite();
        Options2 options = (Options2) instance;
        ProtobufList<String> urls = options.urls;
        // urls may be an unmodifiable list, so it is copied before the add.
        if (!urls.isModifiable()) {
            options.urls = urls.mutableCopyWithCapacity(urls.isEmpty() ? 10 : urls.size() * 2);
        }
        options.urls.add(value);
        return this;
    }

    public Options2Builder setSettings(Settings2 value) {
        copyOnWrite();
        Options2 options = (Options2) instance;
        value.getClass();
        options.settings = value;
        options.bits |= 0x100;
        return this;
    }
}
