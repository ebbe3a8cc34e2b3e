/*
 * Removes local image entities that nothing refers to, for the current identity, as a Runnable. It
 * lists every key of entity type 197 and reads the referrers of each key in turn. A key whose
 * referrer set is empty is deleted inside a single transaction, which is committed once after the
 * loop. Failures while subscribing to store results, other than NullPointerException, are rethrown
 * wrapped in one.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.List;

public final class OrphanedImageCleaner implements Runnable {
    public final LocalImageState state;

    public OrphanedImageCleaner(LocalImageState localImageState) {
        this.state = localImageState;
    }

    // Deletes the image entities that no other entity refers to.
    @Override
    public final void run() {
        LocalImageState localImageState = this.state;
        Identity identity = localImageState.identityProvider.getIdentity();
        // Pseudonymous or incognito identities are skipped, so nothing is read or deleted for
        // them.
        if (!identity.isPseudonymousOrIncognito()) {
            EntityStoreQueries store = localImageState.storeQueryFactory.getQueries(identity);

            bvkq imageKeys = store.getEntityKeysOfType(197);

            bvnr imageKeysObserver = new bvnr();

            try {
                imageKeys.d(imageKeysObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
            // The observer's b() yields the key list; an empty list still leads to an empty
            // transaction being committed.
            List list = (List) imageKeysObserver.b();

            EntityStoreTransaction transaction = store.newTransaction();

            for (String key : (List<String>) list) {
                bvkq referrers = store.getReferrers(key);

                bvnr referrersObserver = new bvnr();

                try {
                    referrers.d(referrersObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // Only an empty referrer set deletes; a key with even one referrer stays.
                if (((ImmutableSet) referrersObserver.b()).isEmpty()) {
                    transaction.delete(key);
                }
            }
            bvjr commit = transaction.commit();

            bvnr commitObserver = new bvnr();

            // Errors here also go to ErrorReporter6.onError before being rethrown wrapped in a
            // NullPointerException.
            try {
                commit.b(commitObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
            commitObserver.b();
        }
    }
}
