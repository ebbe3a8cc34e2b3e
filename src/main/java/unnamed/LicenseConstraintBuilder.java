/*
 * Protobuf lite builder for LicenseConstraint messages, constructed from the type's default
 * instance so each builder begins from default values.
 */
package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$LicenseConstraint;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LicenseConstraintBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public LicenseConstraintBuilder() {
        super(ClientAbrStateOuterClass$LicenseConstraint.defaultInstance);
    }
}
