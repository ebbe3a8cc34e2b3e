/*
 * Empty interface; WrapperInstanceProxy keeps one in its target field.
 */
package unnamed;

public interface ProxyTarget {
}
