/*
 * Consumer that, on receiving any data block, sets a shared atomic flag to true so every other
 * holder of the same flag can see it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagSetter implements ValueConsumer {
    public final AtomicBoolean flag;

    public CancelFlagSetter(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override
    public final void accept(Object obj) {
        DataBlock dataBlock = (DataBlock) obj;
        this.flag.set(true);
    }
}
