/*
 * Builds a batched guide request whose body carries the given entity keys, visitor requests and
 * several false flags. buildRequest fills a GuideRequestBody through its builder, nests a
 * GuideEntityActions message holding the keys, and hands the builder to the CloneableRequest
 * constructor. The constructor then keeps the same list so that getCacheKey can tell whether keys
 * were supplied.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.List;
import com.google.protobuf.Internal.ProtobufList;

public final class GuideRequest extends CloneableRequest {
    /**
     * The keys passed in, kept only for building the cache key.
     */
    private final List entityKeys;

    public GuideRequest(ProtoFetcher h, Identity identity, List list) {
        // buildRequest is a static call inside the super arguments, so it runs before any field is
        // set and takes the list directly.
        super(h, identity, "guide", buildRequest(list), true);
        this.entityKeys = list;
        // These are set after super returns, so they replace anything the parent constructor
        // assigned.
        retryCount = 3;
        this.requestMode = RequestMode.BATCHED;
    }

    private static GuideEntityBuilder buildRequest(List list) {
        GuideEntityBuilder requestBuilder = (GuideEntityBuilder) GuideRequestBody.DEFAULT_INSTANCE.createBuilder();
        // Every write to builder.instance is preceded by copyOnWrite so it edits the builder's
        // private copy.
        requestBuilder.copyOnWrite();

        GuideRequestBody guideEntity = (GuideRequestBody) requestBuilder.instance;

        // Each scalar write pairs with a presence bit: 2 for isPrefetch and 8 for isRetry.
        guideEntity.bitField |= 2;
        guideEntity.isPrefetch = false;
        List visitorRequests = VisitorIdRequests.buildVisitorIdRequestList("");
        requestBuilder.copyOnWrite();
        GuideRequestBody guideEntity3 = (GuideRequestBody) requestBuilder.instance;
        ProtobufList list2 = guideEntity3.visitorRequests;
        // Repeated fields in lite messages may be immutable lists, so mutableCopy swaps in a
        // writable copy before addAll.
        if (!list2.isModifiable()) {
            guideEntity3.visitorRequests = GeneratedMessageLite.mutableCopy(list2);
        }
        AbstractMessageLite.addAll(visitorRequests, guideEntity3.visitorRequests);
        requestBuilder.copyOnWrite();
        guideEntity = (GuideRequestBody) requestBuilder.instance;
        guideEntity.bitField |= 8;
        guideEntity.isRetry = false;
        // The actions message is built separately and marks bits 4 for forceRefresh, 16 for
        // skipCache and 8 for includeHidden.
        GuideEntityActionsBuilder actionsBuilder = (GuideEntityActionsBuilder) GuideEntityActions.DEFAULT_INSTANCE.createBuilder();
        actionsBuilder.copyOnWrite();
        GuideEntityActions guideEntityActions = (GuideEntityActions) actionsBuilder.instance;
        guideEntityActions.bitField |= 4;
        guideEntityActions.forceRefresh = false;
        actionsBuilder.copyOnWrite();
        guideEntityActions = (GuideEntityActions) actionsBuilder.instance;
        guideEntityActions.bitField |= 16;
        guideEntityActions.skipCache = false;
        actionsBuilder.copyOnWrite();
        guideEntityActions = (GuideEntityActions) actionsBuilder.instance;
        guideEntityActions.bitField |= 8;
        guideEntityActions.includeHidden = false;
        actionsBuilder.copyOnWrite();
        guideEntityActions = (GuideEntityActions) actionsBuilder.instance;
        ProtobufList list3 = guideEntityActions.entityKeys;
        if (!list3.isModifiable()) {
            guideEntityActions.entityKeys = GeneratedMessageLite.mutableCopy(list3);
        }
        // The caller's keys are copied element by element into the actions message's key list.
        AbstractMessageLite.addAll(list, guideEntityActions.entityKeys);
        // build() yields the finished actions message, which is then attached to the outer body.
        GuideEntityActions build = (GuideEntityActions) actionsBuilder.build();
        requestBuilder.copyOnWrite();
        guideEntity = (GuideRequestBody) requestBuilder.instance;
        build.getClass();
        guideEntity.entityActions = build;
        // Bit 32 marks entityActions as present.
        guideEntity.bitField |= 32;
        return requestBuilder;
    }

    @Override
    public final String getCacheKey() {
        List entityKeys = this.entityKeys;
        CacheKeyBuilder builder = cacheKeyBuilder();
        // For example, a two-key list adds entityKeysToUpdate=true, while a null or empty list
        // leaves the base key. Requests with and without keys therefore cache under different
        // keys.
        if (entityKeys != null && !entityKeys.isEmpty()) {
            builder.put("entityKeysToUpdate", "true");
        }
        return builder.build();
    }

    /**
     * No checks: any key list, including an empty one, passes.
     */
    @Override
    public final void validate() {
    }
}
