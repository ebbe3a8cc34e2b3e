/*
 * Gives the EntityStoreQueries belonging to a given identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface StoreQueryFactory extends StoreFactoryBase {
   EntityStoreQueries getQueries(Identity identity);
}
