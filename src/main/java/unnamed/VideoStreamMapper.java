package unnamed;

/**
 * Turns a SingleVideoChangedEvent into a stream that is flat-mapped through ResponseMapper3. A
 * LiveItem supplies its own update stream, while any other item is wrapped in a FromPublisher.
 */
public final class VideoStreamMapper implements Scheduler3 {
    @Override // unnamed.Scheduler3
    public final Object apply(Object obj) {
        PlayerItem playerItem = ((SingleVideoChangedEvent) obj).item;
        Observable2 updates;
        if (playerItem instanceof LiveItem) {
            updates = playerItem.getUpdates();
        } else {
            int bufferSize = Observable2.BUFFER_SIZE;
            // A null item fails the instanceof test and arrives here, where getClass throws
            // NullPointerException.
            playerItem.getClass();
            FromPublisher fromPublisher = new FromPublisher(playerItem);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            updates = fromPublisher;
        }
        ResponseMapper3 responseMapper3 = new ResponseMapper3();
        FlatMapFlowable flatMapFlowable = new FlatMapFlowable(updates, responseMapper3);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        return flatMapFlowable;
    }
}
