/*
 * Turns a video-changed event into a PrefetchResult that references a newly created client, or
 * into the default result for the EMPTY event.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class PrefetchSourceMapper implements Scheduler3 {
    public final PlayerVisibilityStreamHandler handler;

    public PrefetchSourceMapper(PlayerVisibilityStreamHandler handler) { this.handler = handler; }

    @Override
    public final Object apply(Object param1Object) {
        SingleVideoChangedEvent eventVideoChangedEvent = (SingleVideoChangedEvent) param1Object;
        PrefetchResult result;
        // Compared with equals, so any event equal to EMPTY yields the default instance and
        // creates no client.
        if (SingleVideoChangedEvent.EMPTY.equals(eventVideoChangedEvent)) {
            result = PrefetchResult.DEFAULT_INSTANCE;
        } else {
            PlayerVisibilityStreamHandler handler = this.handler;
            StateClientCreator creator = new StateClientCreator();
            StreamHandlerStateFunction function = new StreamHandlerStateFunction(handler, eventVideoChangedEvent);
            // The handler's session builds the client from a StateClientCreator and a function
            // bound to the handler and this event; the result is cast to FacadeClient.
            BaseClient client = (FacadeClient) handler.session.create(creator, function);
            PrefetchResultBuilder builder = (PrefetchResultBuilder) PrefetchResult.DEFAULT_INSTANCE.createBuilder();
            ClientRefBuilder refBuilder = (ClientRefBuilder) ClientRef.DEFAULT_INSTANCE.createBuilder();
            long ptr = client.a;
            String weakRef = client.nativeToWeakRef(ptr);
            refBuilder.copyOnWrite();
            ClientRef ref = (ClientRef) refBuilder.instance;
            weakRef.getClass();
            // The weak reference is stored with bit 4 and the movable reference below with bit 2;
            // each getClass call throws NullPointerException if the native side returns null.
            ref.bits |= 4;
            ref.weakRef = weakRef;
            String movableRef = client.nativeToMovableRef(ptr);
            refBuilder.copyOnWrite();
            ClientRef ref1 = (ClientRef) refBuilder.instance;
            movableRef.getClass();
            ref1.bits |= 2;
            ref1.movableRef = movableRef;
            ClientRef clientRef = (ClientRef) refBuilder.build();
            builder.copyOnWrite();
            PrefetchResult instance = (PrefetchResult) builder.instance;
            clientRef.getClass();
            instance.clientRef = clientRef;
            // The result carries only the client reference, marked by bit 2.
            instance.bits |= 2;
            result = (PrefetchResult) builder.build();
        }
        return result;
    }
}
