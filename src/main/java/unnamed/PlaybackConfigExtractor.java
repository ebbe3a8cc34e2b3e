package unnamed;

/**
 * Never returns null: a missing header yields DataBlockHeader.DEFAULT_INSTANCE.
 */
public final class PlaybackConfigExtractor implements Transformer {
    @Override
    public final Object getPlaybackConfig(Object dataBlock) {
        DataBlockHeader header = ((DataBlock) dataBlock).header;
        if (header == null) {
            header = DataBlockHeader.DEFAULT_INSTANCE;
        }
        return header;
    }
}
