/*
 * Maps an object to a stream name: the wrapped mapper yields a StreamInfo, and the name of its
 * streaming data is returned.
 */
package unnamed;

public final class MappedNameFunction implements Function2 {
    public final Function2 mapper;

    public MappedNameFunction(Function2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        StreamInfo streamInfo = (StreamInfo) mapper.apply(obj);
        StreamingData streamingData = streamInfo.getStreamingData();
        String name = streamingData.name;
        // A null name throws NullPointerException through getClass instead of being returned.
        if (name == null) {
            name.getClass();
        }
        return name;
    }
}
