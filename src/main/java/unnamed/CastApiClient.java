/*
 * Entry point to the cast service API. A static block builds the client key, the factory that
 * creates CastServiceClient and the API descriptor named "CastApi.API". getNamespaces wraps a
 * SetNamespacesRequest in an InitRequest that needs the NAMESPACES feature. It hands the request
 * to G.i and returns the task of an InitResult. SetNamespacesRequest completes that task through
 * StatusBundleCallbackA.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;

public final class CastApiClient extends qfz {
    public static final int API_VERSION;
    private static final qfq API;
    private static final ApiClientBuilder factory;
    private static final qfr apiDescriptor;

    static {
        API_VERSION = 0;
        qfq clientKey = new qfq();
        API = clientKey;
        ApiClientBuilder castClientFactory = new CastClientFactory();
        factory = castClientFactory;
        apiDescriptor = new qfr("CastApi.API", castClientFactory, clientKey);
    }

    public CastApiClient(Context context) {
        super(context, null, apiDescriptor, qfn.f, StubFactory.DEFAULT);
    }

    /**
     * The returned task gets its result from the Bundle the service passes back, provided
     * SetNamespacesRequest.execute receives this InitResult as its second argument.
     */
    public final ResultTask getNamespaces(String[] namespaces) {
        InitRequestBuilder builder = new InitRequestBuilder();
        builder.call = new SetNamespacesRequest(namespaces);
        builder.features = new Feature[]{CastFeatures.NAMESPACES};
        builder.autoResolve = true;
        builder.readOnly = false;
        builder.methodKey = 8425;
        InitRequest request = builder.build();
        InitResult taskCompletionSource = new InitResult();
        G.i(this, 0, request, taskCompletionSource);
        return taskCompletionSource.task;
    }
}
