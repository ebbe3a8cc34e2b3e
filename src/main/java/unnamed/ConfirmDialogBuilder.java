package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfirmDialog, seeded from its shared default instance.
 */
public final class ConfirmDialogBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ConfirmDialogBuilder() {
        super(ConfirmDialog.DEFAULT_INSTANCE);
    }
}
