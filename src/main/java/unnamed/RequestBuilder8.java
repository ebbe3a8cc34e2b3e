package unnamed;

import android.content.Context;

import java.util.Map;

public final class RequestBuilder8 {
    public Phase options;
    public Map headers;
    private final RequestSubComponent subComponent;
    public Context context;
    public String name;
    public ClientInfoBuilder3 credentials;
    private final RequestComponent component;

    /**
     * Fields are set directly by the caller before build. The builder is not reset afterwards.
     */
    public RequestBuilder8(RequestComponent component, RequestSubComponent subComponent) {
        super();
        this.component = component;
        this.subComponent = subComponent;
    }

    /**
     * context, headers, credentials and options are required; name may stay null. Checks run in
     * that order, so only the first missing one is reported, e.g. "java.util.Map must be set".
     */
    public final Request build() {
        if(this.context != null) {
            if(this.headers != null) {
                if(this.credentials != null) {
                    if(this.options != null) {
                        return new RequestImpl(this.component, this.subComponent, this.context, this.name, this
                                        .headers, this.credentials, this.options);
                    }

                    throw new IllegalStateException(String.valueOf(String.valueOf(Phase.class
                            .getCanonicalName())).concat(" must be set"));
                }

                throw new IllegalStateException(String.valueOf(String.valueOf(ClientInfoBuilder3.class
                        .getCanonicalName())).concat(" must be set"));
            }

            throw new IllegalStateException(String.valueOf(String.valueOf(Map.class.getCanonicalName()))
                            .concat(" must be set"));
        }

        throw new IllegalStateException(String.valueOf(String.valueOf(Context.class.getCanonicalName()))
                        .concat(" must be set"));
    }
}
