/*
 * Abstract view of a response's headers and status code.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class ResponseInfo2 {
    public abstract ImmutableList getResponseHeaders();
    public abstract int getStatusCode();
}
