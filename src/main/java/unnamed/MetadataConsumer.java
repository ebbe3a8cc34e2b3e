/*
 * Consumer that copies an AdMetadataItem's metadata bytes into the AdEventData builder it holds,
 * setting bit 16 of bitField. A null metadata value throws NullPointerException at getClass, after
 * copyOnWrite but before any field is written, so the builder's data stays unchanged.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class MetadataConsumer implements Consumer {
    public final AdEventDataBuilder builder;

    public MetadataConsumer(AdEventDataBuilder builder) {
        this.builder = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        AdMetadataItem item = (AdMetadataItem) obj;
        int noValue = AdsClientEventReporter.NO_VALUE;
        ByteString metadata = item.metadata;
        AdEventDataBuilder builder = this.builder;
        builder.copyOnWrite();
        AdEventData instance = (AdEventData) builder.instance;
        AdEventData defaultInstance = AdEventData.DEFAULT_INSTANCE;
        metadata.getClass();
        instance.bitField |= 16;
        instance.metadata = metadata;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
