/*
 * Abstract subclass of RequestBinding that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class BaseRequest2 extends RequestBinding {
}
