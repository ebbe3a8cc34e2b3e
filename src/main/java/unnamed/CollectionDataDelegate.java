/*
 * Abstract base that joins the DataSourceDelegate contract with Disposable for collection data
 * sources.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DataSourceDelegate;

public abstract class CollectionDataDelegate extends DataSourceDelegate implements Disposable {
}
