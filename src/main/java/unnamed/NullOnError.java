/*
 * Maps any throwable to null, so a failed load continues as a null result.
 */
package unnamed;

public final class NullOnError implements Mapper
{
    @Override
    public final Object apply(Object o)
    {
        Throwable throwable = (Throwable) o;
        return null;
    }
}
