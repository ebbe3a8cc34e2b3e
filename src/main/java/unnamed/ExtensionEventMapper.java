/*
 * Turns one bxqo event into a bxqd message: the event is stored through setD, and a new bxqi with
 * bit 2 of b set and c true is attached through setE. MetricEventBuilder applies it to each
 * transmitter event id it keeps.
 */
package unnamed;

import com.google.common.base.Function;

public final class ExtensionEventMapper implements Function {
    @Override
    public final Object apply(Object event) {
        bxqo extensionEvent = (bxqo) event;
        bxqc builder = (bxqc) bxqd.a.createBuilder();
        builder.copyOnWrite();
        bxqd builderChild = (bxqd) builder.instance;
        // getClass throws NullPointerException on a null event before anything is stored.
        extensionEvent.getClass();
        builder.setD(extensionEvent);

        bxqh extensionIdBuilder = (bxqh) bxqi.a.createBuilder();
        extensionIdBuilder.copyOnWrite();
        bxqi extensionIdBuilderChild = (bxqi) extensionIdBuilder.instance;
        extensionIdBuilderChild.b |= 2;
        extensionIdBuilderChild.c = true;
        bxqi extensionIdProto = (bxqi) extensionIdBuilder.build();

        builder.copyOnWrite();
        builderChild = (bxqd) builder.instance;
        extensionIdProto.getClass();
        builder.setE(extensionIdProto);
        return (bxqd) builder.build();
    }
}
