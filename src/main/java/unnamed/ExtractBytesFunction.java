/*
 * Maps a present Optional to its byte array; Guava's get() throws IllegalStateException when the
 * Optional is absent, so it is applied after a presence filter.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ExtractBytesFunction
    implements Scheduler3
{

    @Override
    public final Object apply(Object obj)
    {
        return (byte[])((Optional)obj).get();
    }
}
