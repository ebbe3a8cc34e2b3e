/*
 * Builds cast sessions for the session manager base class. A category string is derived from the
 * options before the base constructor runs. createSession gives each new ManagedCastSession its
 * own CastConnectionManager, built from the same context, options and services.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import j$.util.DesugarCollections;

import java.util.List;

public final class CastSessionProvider extends SessionManagerBase {
    private final CastOptions options;
    private final SessionServices services;

    public CastSessionProvider(Context appContext, CastOptions options, SessionServices services) {
        super(appContext, categoryFor(options));
        this.options = options;
        this.services = services;
    }

    /**
     * With an empty namespace list, the category is built from appId alone, with null namespaces.
     * Otherwise both values are passed. A null appId throws IllegalArgumentException in both
     * branches.
     */
    private static String categoryFor(CastOptions options) {
        if (DesugarCollections.unmodifiableList(options.e).isEmpty()) {
            String appId = options.d;
            if (appId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            return CastCategories.forApplication(appId, null);
        }
        String appId = options.d;
        List namespaces = DesugarCollections.unmodifiableList(options.e);
        if (appId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        if (namespaces == null) {
            throw new IllegalArgumentException("namespaces cannot be null");
        }
        return CastCategories.forApplication(appId, namespaces);
    }

    /**
     * Makes one connection manager per device ID. The context and category come from the base
     * class.
     */
    @Override
    public final Session createSession(String deviceId) {
        Context context = this.context;
        CastOptions castOptions = this.options;
        SessionServices services = this.services;
        CastConnectionManager castManager = new CastConnectionManager(context, castOptions, services);
        return new ManagedCastSession(context, this.category, deviceId, castOptions, services, castManager);
    }

    @Override
    public final boolean isResumable() {
        return this.options.h;
    }
}
