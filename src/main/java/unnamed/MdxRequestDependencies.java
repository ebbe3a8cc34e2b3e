/*
 * Holds four dagger Lazy handles, for the request factory, the InnerTube context provider, the
 * request queue and the MDX context provider, plus Kotlin property references that describe those
 * same four properties in that order.
 */
package unnamed;

import dagger.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class MdxRequestDependencies {

    public MdxRequestDependencies(Lazy requestFactory, Lazy innerTubeContextProvider, Lazy requestQueue, Lazy mdxContextProvider) {
        // Each handle is null-checked through getClass before any field is set, so a null argument
        // throws NullPointerException and no instance is created.
        requestFactory.getClass();
        innerTubeContextProvider.getClass();
        requestQueue.getClass();
        mdxContextProvider.getClass();
        this.requestFactory = requestFactory;
        this.innerTubeContextProvider = innerTubeContextProvider;
        this.requestQueue = requestQueue;
        this.mdxContextProvider = mdxContextProvider;
    }

    public final Lazy requestFactory;
    public final Lazy innerTubeContextProvider;
    public final Lazy requestQueue;
    public final Lazy mdxContextProvider;

    /**
     * Assigned 0 in a static initializer, so it is not a compile-time constant, and the classes
     * that read it trigger this class's initialization.
     */
    public static final int sentinel;
    static final KProperty[] propertyRefs;

    static {
        sentinel = 0;
    }

    static {
        // The order matches the fields, so index i of propertyRefs describes the i-th constructor
        // parameter.
        final KProperty[] arr = {
                new PropertyReference1Impl(MdxRequestDependencies.class, "requestFactory", "getRequestFactory()Lcom/google/android/libraries/youtube/innertube/request/InnerTubeProtoRequestFactory;", 0),
                new PropertyReference1Impl(MdxRequestDependencies.class, "innerTubeContextProvider", "getInnerTubeContextProvider()Lcom/google/android/libraries/youtube/innertube/request/InnerTubeContextProvider;", 0),
                new PropertyReference1Impl(MdxRequestDependencies.class, "requestQueue", "getRequestQueue()Lcom/google/android/libraries/youtube/common/network/HttpRequestQueue;", 0),
                new PropertyReference1Impl(MdxRequestDependencies.class, "mdxContextProvider", "getMdxContextProvider()Lcom/google/android/libraries/youtube/mdx/context/MdxContextProvider;", 0)
        };
        propertyRefs = arr;
    }
}
