package unnamed;

/** Marker for values that stand for a proto enum value. */
public interface ProtoEnum
{
}
