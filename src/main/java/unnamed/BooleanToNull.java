/*
 * Maps the Boolean result of a future chain to null, dropping the value.
 */
package unnamed;

import com.google.common.base.Function;

public final class BooleanToNull implements Function
{
    @Override
    public final Object apply(Object o)
    {
        Boolean value = (Boolean) o;
        return null;
    }
}
