/*
 * MdxScreen placeholder that has no device behind it. It reports no optional info, session type
 * code 1, and empty name and device type. It returns one shared ScreenIdentity and one shared
 * DeviceId, both built from the string "QR".
 */
package unnamed;

import j$.util.Optional;

public final class EmptyPairingState extends MdxScreen {

    /**
     * Both values are built once in the static initializer, so every instance returns the same two
     * objects.
     */
    static final ScreenIdentity qrSessionType;
    static final DeviceId qrSessionInfo;

    static {

        qrSessionType = new ScreenIdentity("QR");
        qrSessionInfo = new DeviceId("QR");
    }

    @Override
    public final Optional getOptionalInfo() {

        return Optional.empty();
    }

    @Override
    public final int getSessionTypeCode() {

        return 1;
    }

    @Override
    public final String getName() {

        return "";
    }

    @Override
    public final String getDeviceType() {

        return "";
    }

    @Override
    public final boolean isSameScreen(MdxScreen session) {

        // Any two EmptyPairingState instances count as the same screen, whatever their identity.
        return session instanceof EmptyPairingState;
    }

    @Override
    public final ScreenIdentity getScreenIdentity() {

        return qrSessionType;
    }

    @Override
    public final DeviceId getScreenRef() {

        return qrSessionInfo;
    }
}
