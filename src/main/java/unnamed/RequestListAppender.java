package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Builds each item and appends it to the preferred list of one shared response builder, in call
 * order.
 */
public final class RequestListAppender implements Consumer {
    public final ContentSettingsBuilder responseBuilder;

    public RequestListAppender(ContentSettingsBuilder contentSettingsBuilder) {
        this.responseBuilder = contentSettingsBuilder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ContentSettingsBuilder builder = this.responseBuilder;
        MessageBuilder itemBuilder = (ContentSettingsItemBuilder) obj;
        builder.copyOnWrite();
        ContentSettings contentSettings = (ContentSettings) builder.instance;
        ContentSettingsItem contentSettingsItem = (ContentSettingsItem) itemBuilder.build();
        ContentSettings defaultInstance = ContentSettings.DEFAULT_INSTANCE;
        contentSettingsItem.getClass();
        ProtobufList protobufList = contentSettings.preferred_;
        // The list may be the shared immutable default, so it is copied before the first add.
        if (!protobufList.isModifiable()) {
            contentSettings.preferred_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        contentSettings.preferred_.add(contentSettingsItem);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
