/*
 * Single-method contract for anything that can supply its current FormatRecord.
 */
package unnamed;

public interface FormatProvider {
    FormatRecord getFormat();
}
