/*
 * Builds a OneGoogleStreamz metrics object when get is called, using the executor and context
 * captured at construction. Each call creates a fresh Clearcut logger for the context, backed by
 * its own API client and network instance and tagged with the STREAMZ_ONEGOOGLE_ANDROID log
 * source, then wraps that logger in an event logger.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Supplier;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.ClearcutEventLogger;
import unnamed.ClearcutLogger;
import unnamed.ClearcutLoggerApiImpl;
import unnamed.ClearcutNetwork;
import unnamed.IdentifierTypeSet;
import unnamed.OneGoogleStreamz;

public final class ClearcutOneGoogleStreamz$$ExternalSyntheticLambda0 implements Supplier {
    public final ScheduledExecutorService executor;
    public final Context context;

    public ClearcutOneGoogleStreamz$$ExternalSyntheticLambda0(ScheduledExecutorService scheduledExecutorService, Context context) {
        this.executor = scheduledExecutorService;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object defaults = ClearcutLogger.DEFAULTS;
        IdentifierTypeSet identifierTypeSet = IdentifierTypeSet.ALL;
        Object complianceLock = ClearcutLoggerApiImpl.COMPLIANCE_LOCK;
        Context context = this.context;
        ClearcutLoggerApiImpl clearcutLoggerApiImpl = new ClearcutLoggerApiImpl(context);
        ClearcutNetwork clearcutNetwork = new ClearcutNetwork(context);
        ClearcutLogger clearcutLogger = new ClearcutLogger(context, "STREAMZ_ONEGOOGLE_ANDROID", null, identifierTypeSet, clearcutLoggerApiImpl, clearcutNetwork, null);
        ClearcutEventLogger clearcutEventLogger = new ClearcutEventLogger(clearcutLogger, "STREAMZ_ONEGOOGLE_ANDROID");
        Context sourceContext = context;
        // The Application is passed only when the captured context is itself one; an Activity or
        // any other context yields null.
        return new OneGoogleStreamz(this.executor, clearcutEventLogger, sourceContext instanceof Application ? (Application) sourceContext : null);
    }
}
