/*
 * Declares a subclass of BaseRequest2 that adds no members of its own.
 */
package unnamed;

public class BaseServiceCallback extends BaseRequest2 {
}
