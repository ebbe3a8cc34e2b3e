package unnamed;

import java.util.Map;
import com.google.common.base.Function;

/**
 * Maps a key to its stored Highlight. A key with no stored proto gets a new proto holding that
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
        Highlight imageProto = (Highlight) map.get(key);
        if (imageProto == null) {
            HighlightBuilder createBuilder = (HighlightBuilder) Highlight.DEFAULT_INSTANCE.createBuilder();
            createBuilder.copyOnWrite();
            Highlight imageProto2 = (Highlight) createBuilder.instance;
            // A null key throws NullPointerException here, before any field is set.
            key.getClass();
            imageProto2.bitField0_ |= 1;
            imageProto2.key = key;
            createBuilder.copyOnWrite();
            Highlight imageProto3 = (Highlight) createBuilder.instance;
            imageProto3.bitField0_ |= 4;
            imageProto3.value = 0.0f;
            imageProto = (Highlight) createBuilder.build();
        }
        return imageProto;
    }
}
