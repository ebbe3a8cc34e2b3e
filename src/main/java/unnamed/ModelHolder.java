/*
 * Holds one client config; the constructor throws NullPointerException on null.
 */
package unnamed;

public final class ModelHolder {
    public final ClientConfig2 model;

    public ModelHolder(ClientConfig2 model) {
        if (model == null) {
            throw new NullPointerException();
        }
        this.model = model;
    }
}
