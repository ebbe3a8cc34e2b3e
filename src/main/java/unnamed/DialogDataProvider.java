/*
 * Abstract source whose getData call returns a DialogData.
 */
package unnamed;

public abstract class DialogDataProvider {
    public abstract DialogData getData();
}
