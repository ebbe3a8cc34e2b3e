/*
 * Builder for ElementsList whose only mutator appends elements to the message under construction.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ElementsList.DEFAULT_INSTANCE.
 */
public final class ElementsListBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ElementsListBuilder() {
        super(ElementsList.DEFAULT_INSTANCE);
    }

    public ElementsListBuilder addAllElements(Iterable values) {
        // Detaches the instance from any message already built, so appending cannot alter it.
        copyOnWrite();
        ((ElementsList) instance).addAllElements(values);
        return this;
    }
}
