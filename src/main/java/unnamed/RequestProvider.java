package unnamed;

import com.bumptech.glide.RequestBuilder;

/**
 * Supplies a Glide request builder and its ImageSource size info.
 */
public abstract class RequestProvider {
    public abstract RequestBuilder createRequest();

    public abstract ImageSource getSizeInfo();
}
