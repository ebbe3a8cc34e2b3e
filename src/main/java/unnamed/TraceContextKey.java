/*
 * Identity-compared marker key for TraceContextElement in coroutine contexts.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TraceContextKey implements CoroutineContext.Key {
}
