/*
 * Returns a chunk's g, or CommandHeaderMessage.DEFAULT_INSTANCE when it is null, so the result is
 * never null.
 */
package unnamed;

import com.google.common.base.Function;

public final class HeaderSelector implements Function {
    @Override
    public final Object apply(Object obj) {
        DataBlock dataBlock = (DataBlock) obj;
        dataBlock.getClass();
        CommandHeaderMessage dataHeader = dataBlock.g;
        return dataHeader == null ? CommandHeaderMessage.DEFAULT_INSTANCE : dataHeader;
    }
}
