/*
 * For each account data sync id, records which route and browse-endpoint ids appeared in the
 * responses to each browse id. This lets a later continuation-only request be matched back to the
 * browse id whose responses listed that continuation. idsBySyncId maps sync id to a map from
 * browse id to a set of ids. Every read and write happens under the lock on idsBySyncId. Recording
 * happens only when the settings Optional is present and its item list is non-empty.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BrowseResponseIdStore {
    private final Map idsBySyncId = new HashMap();
    private final Optional settings;
    private final IdentityProvider identityProvider;
    private final OptionalItemsHolder idExtractor;

    public BrowseResponseIdStore(Optional settings, IdentityProvider identityProvider, OptionalItemsHolder idExtractor) {
        this.settings = settings;
        this.identityProvider = identityProvider;
        this.idExtractor = idExtractor;
    }

    /**
     * Creates the inner map for the current sync id on first use. Callers must already hold the
     * lock on idsBySyncId, as recordIds does.
     */
    private final Map getIdsForSyncId() {
        String dataSyncId = this.identityProvider.getIdentity().getDataSyncId();
        Map map = this.idsBySyncId;
        Map map2 = (Map) map.get(dataSyncId);
        if (map2 == null) {
            map2 = new HashMap();
            map.put(dataSyncId, map2);
        }
        return map2;
    }

    final void recordIds(BrowseRequest request, BrowseResponseModel browseResponseModel) {
        Optional resolvedId;
        synchronized (this.idsBySyncId) {
            // An absent settings value, or one with no items, yields false, and nothing is
            // recorded.
            if ((Boolean) (true == this.settings.isPresent() ? Optional.ofNullable(Boolean.valueOf(!((ItemsSupplier) this.settings.get()).getItems().isEmpty())) : this.settings).orElse(Boolean.FALSE)) {
                String str = request.browseId;
                String str2 = request.continuation;
                // Re-entering the same monitor is allowed, because Java locks are reentrant.
                synchronized (this.idsBySyncId) {
                    // A non-empty browseId is used directly. Otherwise the continuation is
                    // searched for, and when both are empty nothing is recorded.
                    if (!str.equals("")) {
                        resolvedId = Optional.of(str);
                    } else {
                        if (!str2.equals("")) {
                            // Without a browse id, find the one whose recorded ids include the continuation.
                            resolvedId = Optional.empty();
                            Iterator entries = getIdsForSyncId().entrySet().iterator();
                            // HashMap order is unspecified, so if several browse ids list the same
                            // continuation, which one matches is not defined.
                            while (entries.hasNext()) {
                                Map.Entry entry = (Map.Entry) entries.next();
                                if (((Set) entry.getValue()).contains(str2)) {
                                    resolvedId = Optional.of((String) entry.getKey());
                                    break;
                                }
                            }
                        } else {
                            resolvedId = Optional.empty();
                        }
                    }
                }
                if (!resolvedId.isEmpty()) {
                    // The set for the resolved id is created on first use. Ids are only ever added
                    // to it, never removed.
                    Set set = (Set) Map$_EL.computeIfAbsent(getIdsForSyncId(), resolvedId.get(), new NewSetFunction());
                    Set hashSet = new HashSet();
                    Iterator it = ((ImmutableList) Collection$_EL.stream(this.idExtractor.items).flatMap(new BrowseItemsStreamFunction(browseResponseModel)).collect(ListCollectors.TO_IMMUTABLE_LIST)).iterator();
                    while (it.hasNext()) {
                        EntityReference reference = (EntityReference) it.next();
                        // A route id takes precedence over a browse-endpoint id. A missing
                        // submessage falls back to its default instance, whose id is then added.
                        if ((reference.bitField0 & 4) != 0) {
                            Route route = reference.route;
                            if (route == null) {
                                route = Route.DEFAULT_INSTANCE;
                            }
                            hashSet.add(route.id);
                        } else if ((reference.bitField0 & 1) != 0) {
                            BrowseEndpoint endpoint = reference.endpoint;
                            if (endpoint == null) {
                                endpoint = BrowseEndpoint.DEFAULT_INSTANCE;
                            }
                            hashSet.add(endpoint.browseId);
                        }
                    }
                    set.addAll(hashSet);
                }
                return;
            }
        }
    }
}
