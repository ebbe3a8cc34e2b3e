package unnamed;

import com.bumptech.glide.RequestBuilder;

/**
 * Supplies a Glide request builder and its SealedMessage2 size info.
 */
public abstract class RequestProvider {
    public abstract RequestBuilder createRequest();

    public abstract SealedMessage2 getSizeInfo();
}
