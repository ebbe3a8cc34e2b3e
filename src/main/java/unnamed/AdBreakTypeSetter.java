/*
 * Turns the input string into a LatencyAdBreakType through ActionFieldRegistry.parseEnum and, only
 * when a value comes back, writes that value's number into the ActionEvent's adBreakType with bit
 * 1 of bitField1 as its presence mark. An empty result leaves the builder as it was.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.Optional;

public final class AdBreakTypeSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        Optional parsed = ActionFieldRegistry.parseEnum(str, new AdBreakTypeParser(), "LatencyAdBreakType");
        // The getClass call throws NullPointerException for a null builder even when the parse
        // came back empty.
        actionEventBuilder.getClass();
        AdBreakTypeConsumer consumer = new AdBreakTypeConsumer(actionEventBuilder);
        if (parsed.isPresent()) {
            Object value = parsed.get();
            ActionEventBuilder builder = consumer.builder;
            LatencyAdBreakType adBreakType = (LatencyAdBreakType) value;
            builder.copyOnWrite();
            ActionEvent actionEvent = (ActionEvent) builder.instance;
            ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
            actionEvent.adBreakType = adBreakType.value;
            actionEvent.bitField1 |= 1;
        }
    }
}
