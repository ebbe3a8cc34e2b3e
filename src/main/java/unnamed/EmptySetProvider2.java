/*
 * javax.inject Provider that returns Collections.EMPTY_SET on every call.
 */
package unnamed;

import java.util.Collections;

import javax.inject.Provider;

public final class EmptySetProvider2 implements Provider {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
