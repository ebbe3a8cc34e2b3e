/*
 * Single-method contract: an implementation builds a collection delegate for one block, given its
 * data type string and element options.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

/**
 * Creates a {@link CollectionDataDelegate}.
 */
public interface ViewFactory3 {

    CollectionDataDelegate create(
            ElementsServices elementsServices,
            DefaultBlock item,
            String dataType,
            ElementOptions options);
}
