/*
 * Static helpers for MDX logging. They pick out DIAL screens that have an app URI, build a log
 * entry carrying a session type and a request type, map a status code to another code, and
 * classify a connection's screen kind as a small integer.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SchemaUtils {
    public static final DialScreen asDialScreen(MdxScreen screen) {
        DialScreen dialScreen;
        if (screen instanceof DialScreen) {
            dialScreen = (DialScreen) screen;
        } else {
            dialScreen = null;
        }
        // A DIAL screen without an app URI counts as absent, and callers get null.
        if (dialScreen == null || dialScreen.getDialAppUri() == null) {
            return null;
        }
        return dialScreen;
    }

    /**
     * Both arguments are treated as 1-based, and each is stored minus one, so sessionType 3 is
     * stored as 2. A sessionType of 0 throws NullPointerException through throw null.
     */
    public static final MdxLogEntry buildRequest(int requestType, int sessionType) {
        if (sessionType == 0) {
            throw null;
        }
        MdxLogEntryBuilder createBuilder = (MdxLogEntryBuilder) MdxLogEntry.defaultInstance.createBuilder();
        createBuilder.getClass();
        MdxSessionTypeInfoBuilder createBuilder2 = (MdxSessionTypeInfoBuilder) MdxSessionTypeInfo.defaultInstance.createBuilder();
        createBuilder2.getClass();
        createBuilder2.copyOnWrite();
        MdxSessionTypeInfo sessionTypeInfo = (MdxSessionTypeInfo) createBuilder2.instance;
        sessionTypeInfo.c = sessionType - 1;
        sessionTypeInfo.b |= 1;
        createBuilder2.copyOnWrite();
        MdxSessionTypeInfo sessionTypeInfo2 = (MdxSessionTypeInfo) createBuilder2.instance;
        sessionTypeInfo2.d = requestType - 1;
        sessionTypeInfo2.b |= 2;
        GeneratedMessageLite build = createBuilder2.build();
        build.getClass();
        MdxSessionTypeInfo sessionTypeInfo3 = (MdxSessionTypeInfo) build;
        createBuilder.copyOnWrite();
        MdxLogEntry logEntry = (MdxLogEntry) createBuilder.instance;
        logEntry.o = sessionTypeInfo3;
        // The presence bit for field o is set alongside the assignment.
        logEntry.d |= 4194304;
        GeneratedMessageLite build2 = createBuilder.build();
        build2.getClass();
        return (MdxLogEntry) build2;
    }

    /**
     * Maps 0→2, 1→4, 2→3 and 3→5. Every other value, including negative ones, maps to 1.
     */
    public static final int mapStatus(int i) {
        if (i == 0) {
            return 2;
        }
        if (i != 1) {
            return i != 2 ? i != 3 ? 1 : 5 : 3;
        }
        return 4;
    }

    /**
     * Returns 1 for a null connection, a null session or an unrecognized screen, 2 for a DIAL
     * screen with an app URI, 3 for a Cast screen and 4 for a remote screen. A DIAL screen without
     * an app URI falls through to the later checks.
     */
    public static final int classifyScreen(ConnectionInfo connection) {
        MdxScreen screen;
        if (connection == null || (screen = connection.session) == null) {
            return 1;
        }
        if (asDialScreen(screen) != null) {
            return 2;
        }
        CastScreen castScreen = null;
        if (screen instanceof CastScreen) {
            castScreen = (CastScreen) screen;
        }
        if (castScreen != null) {
            return 3;
        }
        if ((screen instanceof RemoteScreen ? (RemoteScreen) screen : null) != null) {
            return 4;
        }
        // The EmptyPairingState case yields the same 1 as the default.
        if (screen instanceof EmptyPairingState) {
            return 1;
        }
        return 1;
    }
}
