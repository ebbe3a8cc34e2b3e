package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The OAuth scopes the app's auth binding provides (read by AuthScopesFactory). No scope string
 * appears in the tree, so the set is empty.
 */
public final class AuthScopes {
    public static final Set AUTH_SCOPES = Collections.emptySet();

    private AuthScopes() {}
}
