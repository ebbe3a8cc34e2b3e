package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.LicenseConstraintBuilder;

/**
 * The license constraint of the client ABR state (the DRM track constraints AbrStateFactory
 * collects from the authorized formats).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (not on the wire: numbers unknown), and callers get the class, its default instance,
 * builder (LicenseConstraintBuilder) and parser.
 */
public final class ClientAbrStateOuterClass$LicenseConstraint extends FieldlessMessage {
    public static final ClientAbrStateOuterClass$LicenseConstraint defaultInstance;

    static {
        final ClientAbrStateOuterClass$LicenseConstraint instance = new ClientAbrStateOuterClass$LicenseConstraint();
        registerDefaultInstance(ClientAbrStateOuterClass$LicenseConstraint.class, defaultInstance = instance);
    }

    private ClientAbrStateOuterClass$LicenseConstraint() {
    }

    public static ClientAbrStateOuterClass$LicenseConstraint getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ClientAbrStateOuterClass$LicenseConstraint defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ClientAbrStateOuterClass$LicenseConstraint newInstance() {
        return new ClientAbrStateOuterClass$LicenseConstraint();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LicenseConstraintBuilder();
    }
}
