/*
 * Kinds of thread a decorator can declare that it needs; ClientInfoRequestDecorator declares
 * DISK_IO.
 */
package unnamed;

public enum ExecutorType {
    DISK_IO,
    BINDER,
    HEAVY_COMPUTE,
    BLOCKING_GET
}
