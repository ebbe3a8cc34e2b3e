package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Supplies the data a notification registration sends: the owner account's, the delegated
 * accounts', the visitor's and any additional registration data. Each is a suspend call: it takes
 * the caller's continuation and returns the result or the coroutine-suspended marker.
 */
public interface GnpRegistrationDataProvider {
    Object getOwnerAccountRegistrationData(Continuation continuation);

    Object getDelegatedAccountsRegistrationData(Continuation continuation);

    Object getVisitorRegistrationData(Continuation continuation);

    Object getAdditionalRegistrationData(Continuation continuation);
}
