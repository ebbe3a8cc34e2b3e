/*
 * Abstract wrapper whose only member returns a RequestData.
 */
package unnamed;

public abstract class RequestDataHolder {

    public abstract RequestData getRequestData();
}
