/*
 * Exposes shared ResponseCallback4 data and takes a Function2 callback through setCallback.
 */
package unnamed;

public interface SharedDataHolder {

    ResponseCallback4 getSharedData();

    void setCallback(Function2 callback);

}
