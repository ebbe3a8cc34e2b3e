/*
 * Casts the input to SingleVideoChangedEvent and returns the mapper's result for its video, cast
 * to bygr.
 */
package unnamed;

public final class PublisherMapper implements Scheduler3 {
    public final Mapper mapper;

    public PublisherMapper(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        SingleVideo video = ((SingleVideoChangedEvent)o).video;
        return (bygr)this.mapper.apply(video);
    }
}
