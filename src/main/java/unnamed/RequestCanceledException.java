package unnamed;

import java.io.IOException;

/**
 * Reported for a Cronet request that ended canceled without its caller asking for the cancel
 * (CronetRequestCallback.onCanceled; an intentional cancel reports no exception).
 */
public final class RequestCanceledException extends IOException {
}
