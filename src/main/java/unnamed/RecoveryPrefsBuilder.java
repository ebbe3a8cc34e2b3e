/*
 * Fills a RecoveryPrefs one field at a time. Each setter makes the builder's message its own,
 * stores the value and ORs in that field's presence bit, using the same bits RecoveryPrefs lists.
 * Setters can therefore run in any order, and repeating one keeps a single bit.
 */
package unnamed;


/**
 * Builder of RecoveryPrefs; all starting state comes from RecoveryPrefs.DEFAULT_INSTANCE.
 */
public final class RecoveryPrefsBuilder extends FieldlessMessage.FieldlessBuilder {
    public RecoveryPrefsBuilder() {
        super(RecoveryPrefs.DEFAULT_INSTANCE);
    }

    public RecoveryPrefsBuilder setSessionType(int value) {
        // Must come before the write: otherwise the value would land in the message the builder
        // still shares, which starts out as DEFAULT_INSTANCE.
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        // The bit is set even for 0, so a stored zero still counts as present, apart from the
        // value itself.
        prefs.bitField0 |= 1;
        prefs.sessionType = value;
        return this;
    }

    public RecoveryPrefsBuilder setSessionSource(int value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        // 0x2000 is the highest bit in use. No setter here sets 16 or 64.
        prefs.bitField0 |= 0x2000;
        prefs.sessionSource = value;
        return this;
    }

    public RecoveryPrefsBuilder setDisconnectReason(int value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        prefs.bitField0 |= 2;
        prefs.disconnectReason = value;
        return this;
    }

    public RecoveryPrefsBuilder setLastConnectedTime(long value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        prefs.bitField0 |= 4;
        prefs.lastConnectedTime = value;
        return this;
    }

    public RecoveryPrefsBuilder setExpirationTime(long value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        prefs.bitField0 |= 8;
        prefs.expirationTime = value;
        return this;
    }

    public RecoveryPrefsBuilder setRouteId(String value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        // Throws NullPointerException on null before the bit or the field changes, so a failed
        // call leaves both as they were.
        value.getClass();
        prefs.bitField0 |= 32;
        prefs.routeId = value;
        return this;
    }

    public RecoveryPrefsBuilder setSsdpId(String value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        value.getClass();
        prefs.bitField0 |= 0x1000;
        prefs.ssdpId = value;
        return this;
    }

    public RecoveryPrefsBuilder setScreenName(String value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        value.getClass();
        // For example, setRouteId followed by setScreenName on a fresh builder leaves bitField0 at
        // 32 | 0x80 = 0xA0.
        prefs.bitField0 |= 0x80;
        prefs.screenName = value;
        return this;
    }

    public RecoveryPrefsBuilder setSessionNonce(String value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        value.getClass();
        prefs.bitField0 |= 0x100;
        prefs.sessionNonce = value;
        return this;
    }

    public RecoveryPrefsBuilder setSessionIndex(int value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        prefs.bitField0 |= 0x200;
        prefs.sessionIndex = value;
        return this;
    }

    public RecoveryPrefsBuilder setFirstConnectedTimeMs(long value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        prefs.bitField0 |= 0x800;
        prefs.firstConnectedTimeMs = value;
        return this;
    }

    public RecoveryPrefsBuilder setStartedTimeMs(long value) {
        copyOnWrite();
        RecoveryPrefs prefs = (RecoveryPrefs) instance;
        // startedTimeMs takes 0x400 and firstConnectedTimeMs takes 0x800, so the bits follow
        // RecoveryPrefs, not the order of the setters here.
        prefs.bitField0 |= 0x400;
        prefs.startedTimeMs = value;
        return this;
    }
}
