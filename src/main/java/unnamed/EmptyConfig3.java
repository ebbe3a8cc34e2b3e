/*
 * Stateless class whose two constructors keep nothing; the int argument is ignored.
 */
package unnamed;

public final class EmptyConfig3
{
    public EmptyConfig3()
    {
    }

    public EmptyConfig3(int unused)
    {
    }
}
