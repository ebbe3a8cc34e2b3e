package unnamed;

import com.google.common.base.Function;

public final class HeaderSelector implements Function {
    @Override
    public final Object apply(Object obj) {
        DataBlock dataBlock = (DataBlock) obj;
        dataBlock.getClass();
        DataHeader dataHeader = dataBlock.header;
        // A missing header yields the default instance, so callers never get null.
        return dataHeader == null ? DataHeader.DEFAULT_INSTANCE : dataHeader;
    }
}
