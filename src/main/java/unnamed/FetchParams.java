package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;

/**
 * Parameters handed along with a media fetch; gives the Onesie response parameters it carries.
 */
public interface FetchParams {
    OnesieResponseParams getOnesieParams();
}
