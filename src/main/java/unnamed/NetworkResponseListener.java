/*
 * Callback for a network request: onError takes an IOException, onResponse takes the Response.
 */
package unnamed;

import java.io.IOException;

public interface NetworkResponseListener
{
    void onError(final IOException error);
    
    void onResponse(final Response response);
}
