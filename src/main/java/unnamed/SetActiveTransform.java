/*
 * Function that returns a rebuilt copy of a Message with active set to true.
 */
package unnamed;

import com.google.common.base.Function;

public final class SetActiveTransform implements Function {
    @Override
    public final Object apply(Object obj) {
        MessageBuilder builder = (MessageBuilder) ((Message) obj).toBuilder();
        builder.copyOnWrite();
        Message message = (Message) builder.instance;
        // OR with 8 sets bit 3, e.g. 0b0001 becomes 0b1001, leaving other bits as they were.
        message.bitField0 |= 8;
        message.active = true;
        return (Message) builder.build();
    }
}
