/*
 * Unchecked failure carrying an integer code; the shown code uses codes 1, 2 and 3.
 */
package unnamed;

public final class ResultException2 extends RuntimeException
{
    public ResultException2(int code)
    {
        super(StringConcat.concatInt(code, "r: "));
    }
}
