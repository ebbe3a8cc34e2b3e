/*
 * Builds each item builder it receives and appends the result to a shared ContentSettingsBuilder.
 * Fed the builders that StringToRequestFunction returns, it collects them into the preferred list
 * in arrival order.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestListAppender implements Consumer {
    public final ContentSettingsBuilder responseBuilder;

    public RequestListAppender(ContentSettingsBuilder contentSettingsBuilder) {
        this.responseBuilder = contentSettingsBuilder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ContentSettingsBuilder builder = this.responseBuilder;
        GeneratedMessageLite.Builder itemBuilder = (ContentSettingsItemBuilder) obj;
        // Each accept builds once, and equal items are appended again rather than merged.
        ContentSettingsItem contentSettingsItem = (ContentSettingsItem) itemBuilder.build();
        ContentSettings defaultInstance = ContentSettings.DEFAULT_INSTANCE;
        builder.addPreferred(contentSettingsItem);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
