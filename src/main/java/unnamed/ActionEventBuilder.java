package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ActionEvent; all starting state comes from ActionEvent.DEFAULT_INSTANCE. Each setter
 * copies the message before it writes, so a message already built from this builder is not changed.
 */
public final class ActionEventBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ActionEventBuilder() {
        super(ActionEvent.DEFAULT_INSTANCE);
    }

    /** Stores a VideoStreamType number; bit 0x10000 of bitField2 marks it set. */
    public ActionEventBuilder setVideoStreamType(int number) {
        copyOnWrite();
        ActionEvent event = (ActionEvent) instance;
        event.videoStreamType = number;
        event.bitField2 |= 0x10000;
        return this;
    }

    /**
     * Appends one param. A null param throws NullPointerException before anything is added; the
     * params list is copied first if it is not mutable.
     */
    public ActionEventBuilder addParams(ActionParam param) {
        copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) instance;
        param.getClass();
        ProtobufList protoList = actionEvent.params;
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            actionEvent.params = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        actionEvent.params.add(param);
        return this;
    }
}
