// Stand-in for Play services' Clearcut logger (closed code): a logger for one log source. It keeps what it
// is built with and sends nothing anywhere.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class ClearcutLogger {
    // The events logged automatically; the stand-in has none.
    public static final List AUTO_LOG_EVENTS = Collections.emptyList();

    public final Context context;
    public final String logSource;
    public final String accountName;
    public final IdentifierTypeSet identifierTypes;
    public final Object api;
    public final Object network;
    public final Object callback;

    public ClearcutLogger(Context context, String logSource, String accountName, IdentifierTypeSet identifierTypes, Object api, Object network, Object callback) {
        this.context = context;
        this.logSource = logSource;
        this.accountName = accountName;
        this.identifierTypes = identifierTypes;
        this.api = api;
        this.network = network;
        this.callback = callback;
    }
}
