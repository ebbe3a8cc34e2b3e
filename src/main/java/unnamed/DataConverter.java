/*
 * Interface that turns an arbitrary object into DialogData for a dialog.
 */
package unnamed;

public interface DataConverter {
    DialogData convert(Object data);
}
