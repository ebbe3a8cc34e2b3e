package unnamed;

import com.google.common.base.Function;

/**
 * Never returns null: a missing header yields DataBlockHeader.DEFAULT_INSTANCE.
 */
public final class PlaybackConfigExtractor implements Function {
    @Override
    public final Object apply(Object dataBlock) {
        DataBlockHeader header = ((DataBlock) dataBlock).header;
        if (header == null) {
            header = DataBlockHeader.DEFAULT_INSTANCE;
        }
        return header;
    }
}
