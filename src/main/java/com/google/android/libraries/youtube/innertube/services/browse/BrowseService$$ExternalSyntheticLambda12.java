/*
 * Builds a new ServiceCallFactory on each get. It combines the request factory taken from the
 * dagger Lazy, the stream channel from the owner's provider and the default BrowseResponse
 * instance. It also creates a new secondary request-context merger and a new response-context
 * extractor.
 */
package com.google.android.libraries.youtube.innertube.services.browse;

import com.google.common.base.Supplier;

import unnamed.BrowseServiceClient;
import unnamed.InjectProvider;
import unnamed.BrowseResponse;
import unnamed.ApiaryProtoRequestFactory;
import unnamed.SecondaryRequestContextMerger;
import unnamed.SecondaryResponseContextExtractor;
import unnamed.ServiceCallFactory;
import unnamed.StreamChannel;
import dagger.Lazy;

public final /* synthetic */ class BrowseService$$ExternalSyntheticLambda12 implements Supplier
{
    public final /* synthetic */ BrowseServiceClient owner;
    public final /* synthetic */ Lazy channelSupplier;

    public /* synthetic */ BrowseService$$ExternalSyntheticLambda12(BrowseServiceClient owner, Lazy channelSupplier) {
        super();
        this.owner = owner;
        this.channelSupplier = channelSupplier;
    }

    @Override
    public final Object get() {
        final BrowseResponse directExecutor = BrowseResponse.DEFAULT_INSTANCE;
        // The casts require the Lazy to yield an ApiaryProtoRequestFactory and the owner's
        // provider a StreamChannel; any other type throws ClassCastException when get runs.
        final ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) this.channelSupplier.get();
        // Merger and extractor are created on every call, so factories from separate gets never
        // share these two objects.
        final SecondaryRequestContextMerger requestContextMerger = new SecondaryRequestContextMerger();
        final SecondaryResponseContextExtractor responseContextExtractor = new SecondaryResponseContextExtractor();
        return new ServiceCallFactory(requestFactory, (StreamChannel) this.owner.provider.get(), directExecutor, requestContextMerger, responseContextExtractor);
    }
}
