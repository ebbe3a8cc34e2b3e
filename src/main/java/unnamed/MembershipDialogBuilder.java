package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MembershipDialog, seeded from its shared default instance.
 */
public final class MembershipDialogBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MembershipDialogBuilder() {
        super(MembershipDialog.DEFAULT_INSTANCE);
    }
}
