/*
 * Writes a string into the stringField of the message held by a builder and sets bit 0x40000 (1 <<
 * 18) in bitField0, for any place that expects a String consumer. andThen uses the j$ library's
 * default composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ProtoStringSetter implements Consumer {
    public final ProtoBuilder builder;

    public ProtoStringSetter(ProtoBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        ProtoBuilder builder = this.builder;
        String str = (String) obj;
        builder.copyOnWrite();
        ProtoMessage protoMessage = (ProtoMessage) builder.instance;
        ProtoMessage protoMessage2 = ProtoMessage.defaultInstance;
        // A null string throws NullPointerException here, after copyOnWrite but before the bit or
        // the field changes.
        str.getClass();
        protoMessage.bitField0 |= 0x40000;
        protoMessage.stringField = str;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
