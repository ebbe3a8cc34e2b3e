package unnamed;

/**
 * The mapper's result for the event's video must be a Observable2. Each emitted item is paired with that
 * video.
 */
public final class FlatMapWithResponse implements Scheduler3 {
    public final Mapper mapper;

    public FlatMapWithResponse(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent)o;
        SingleVideo video = event.video;
        Observable2 flowable = (Observable2)this.mapper.apply(video);
        VideoPairMapper pairMapper = new VideoPairMapper(event);
        bvsn mapped = new bvsn(flowable, pairMapper);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        return assemblyHook != null ? assemblyHook.apply(mapped) : mapped;
    }
}
