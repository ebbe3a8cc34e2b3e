/*
 * Handles a client-event logging request by passing its event to the logger from eventLogger and
 * answering with a message that carries the logger's boolean result.
 */
package com.google.android.libraries.youtube.net.logging;

import unnamed.afwp;
import unnamed.amal;
import unnamed.asoo;
import unnamed.asop;
import unnamed.asoq;
import unnamed.atrk;
import unnamed.nwl;

public final class EventLoggerBlock extends afwp {

    private final atrk eventLogger;

    public EventLoggerBlock(atrk eventLogger, nwl context) {
        super(context);
        this.eventLogger = eventLogger;
    }

    @Override
    public asoq logClientEvent(asoo request) {
        // The logger is fetched on every request rather than at construction, and the cast throws
        // ClassCastException if get() returns another type.
        NetDataEventLogger logger = (NetDataEventLogger) eventLogger.get();
        amal event = request.a;
        // Falls back to the default event when the request carries none
        boolean logged = logger.logClientEvent(event == null ? amal.g() : event);
        asop response = (asop) asoq.c.createBuilder();
        // The fields are written through instance directly, so copyOnWrite must come first.
        response.copyOnWrite();
        asoq result = (asoq)response.instance;
        result.a |= 1;
        result.b = logged;
        return (asoq)response.build();
    }
}
