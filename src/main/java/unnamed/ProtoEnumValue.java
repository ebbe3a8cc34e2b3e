/*
 * Wraps a plain int as a protobuf EnumLite value; the shared UNKNOWN instance, holding -1, refuses
 * to report a number.
 */
package unnamed;

import java.io.Serializable;

import com.google.protobuf.Internal.EnumLite;

public final class ProtoEnumValue implements Serializable, EnumLite, ProtoEnum
{
    public static final ProtoEnumValue UNKNOWN = new ProtoEnumValue(-1);
    private final int number;

    public ProtoEnumValue(int number)
    {
        this.number = number;
    }

    @Override
    public final int getNumber()
    {
        // An identity check: only the UNKNOWN object throws, while a separate new
        // ProtoEnumValue(-1) returns -1.
        if (this == UNKNOWN)
        {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        else
        {
            return this.number;
        }
    }

    @Override
    public final String toString()
    {
        // Works even for UNKNOWN, which prints "-1" although getNumber throws.
        return Integer.toString(number);
    }
}
