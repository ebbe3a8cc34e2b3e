/*
 * Supplies an extension descriptor and turns a message of that extension into a StatusOr holding a
 * data source delegate; ExtensionFetcherProvider checks the descriptor first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.elements.interfaces.DataSourceListener;
import com.youtube.android.libraries.elements.StatusOr;

/** Resolves an extension into a data source delegate. */
public interface ExtensionResolver {

  StatusOr createDataSource(
      GeneratedMessageLite extensionMessage,
      DataSourceListener dataSourceListener,
      BindingContext options);

  ExtensionField getExtensionDescriptor();
}
