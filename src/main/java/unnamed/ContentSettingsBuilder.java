/*
 * Builds a ContentSettings from its default instance; addPreferred appends an item to its
 * preferred list.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ContentSettings.DEFAULT_INSTANCE.
 */
public final class ContentSettingsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ContentSettingsBuilder() {
        super(ContentSettings.DEFAULT_INSTANCE);
    }

    public ContentSettingsBuilder addPreferred(ContentSettingsItem value) {
        // Copies the instance first, so the shared default instance is never changed.
        copyOnWrite();
        final ContentSettings contentSettings = (ContentSettings) instance;
        // A null value throws NullPointerException here, before the list is touched.
        value.getClass();
        contentSettings.ensurePreferredIsMutable();
        contentSettings.preferred_.add(value);
        return this;
    }
}
