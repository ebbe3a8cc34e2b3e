/*
 * Guava Function mapping a DataBlock to its CommandHeaderMessage field, substituting the shared
 * default instance when the field is unset; the input must be a DataBlock.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Never returns null: a missing header yields CommandHeaderMessage.DEFAULT_INSTANCE.
 */
public final class PlaybackConfigExtractor implements Function {
    @Override
    public final Object apply(Object dataBlock) {
        CommandHeaderMessage header = ((DataBlock) dataBlock).g;
        if (header == null) {
            header = CommandHeaderMessage.DEFAULT_INSTANCE;
        }
        return header;
    }
}
