package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$LicenseConstraint;

/**
 * Builder seeded with the LicenseConstraint default instance.
 */
public final class LicenseConstraintBuilder extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public LicenseConstraintBuilder() {
        super(ClientAbrStateOuterClass$LicenseConstraint.defaultInstance);
    }
}
