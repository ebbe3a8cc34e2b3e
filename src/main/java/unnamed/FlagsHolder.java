package unnamed;

/**
 * The resolved flags object a CloudSessionBundle holds (its observer); nothing reads a member of it.
 */
public interface FlagsHolder {
}
