package unnamed;

import java.util.Map;
import com.google.common.base.Function;

/**
 * Maps a key to its stored ImageProto. A key with no stored proto gets a new proto holding that
 * key and value 0.0f. That proto is not added to the map, so each miss builds a new instance.
 */
public final class HighlightKeyMapper implements Function {
    public final HighlightRepository highlights;

    public HighlightKeyMapper(HighlightRepository highlightRepository) {
        this.highlights = highlightRepository;
    }

    @Override
    public final Object apply(Object hashmapKey) {
        HighlightRepository highlightRepository = this.highlights;
        Map map = highlightRepository.highlightsByKey;
        String key = (String) hashmapKey;
        ImageProto imageProto = (ImageProto) map.get(key);
        if (imageProto == null) {
            ImageProtoBuilder createBuilder = (ImageProtoBuilder) ImageProto.DEFAULT_INSTANCE.createBuilder();
            createBuilder.copyOnWrite();
            ImageProto imageProto2 = (ImageProto) createBuilder.instance;
            // A null key throws NullPointerException here, before any field is set.
            key.getClass();
            imageProto2.bitField0_ |= 1;
            imageProto2.key = key;
            createBuilder.copyOnWrite();
            ImageProto imageProto3 = (ImageProto) createBuilder.instance;
            imageProto3.bitField0_ |= 4;
            imageProto3.value = 0.0f;
            imageProto = (ImageProto) createBuilder.build();
        }
        return imageProto;
    }
}
