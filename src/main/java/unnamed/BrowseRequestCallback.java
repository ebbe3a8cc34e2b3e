/*
 * Receives the outcome of a browse request made for ContinuationPresenter and moves its host
 * BrowseFragment through load states. onSubscribe stores the request's disposable on the presenter
 * and sets a PlainProtoMessage5 state. onNext sets an UpgradeChipIds state, hands the response's
 * tracking bytes to the host's bytes listener, attaches a continuation, and passes the extracted,
 * copied and filtered items to the presenter before setting a PlainProtoMessage6 state. onError
 * logs the throwable, shows it as an UnpluggedError and sets a LoadErrorState.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class BrowseRequestCallback extends ChimeObserver {
    final ContinuationPresenter presenter;

    public BrowseRequestCallback(ContinuationPresenter presenter1) {
        this.presenter = presenter1;
    }

    @Override
    public final void onError(final Throwable throwable) {
        // getClass serves as a null check: a null throwable throws NullPointerException here,
        // before anything is logged or shown.
        throwable.getClass();
        ((basz) ((basz) ContinuationPresenter.LOG.d())
                .i(throwable)).t("Failed to make request, %s", throwable);
        // The throwable is wrapped twice, first in WrappedError and then in UnpluggedError, which
        // is the type showError takes.
        UnpluggedError error = new UnpluggedError(new WrappedError(throwable));
        final BrowseFragment host = presenter.host;
        host.showError(error);
        // The error state is set after the error is shown.
        host.setLoadState(new LoadErrorState(0));
    }

    @Override
    public final void onNext(Object view) {
        BrowseResponseModel model = (BrowseResponseModel) view;
        model.getClass();
        UpgradeChipIds chipIds = new UpgradeChipIds();
        final BrowseFragment host = presenter.host;
        host.setLoadState(chipIds);
        BrowseResponse response = model.response;
        final BytesListener bytesListener = host.bytesListener;
        ByteString protobuf = response.trackingData;
        int len = protobuf.size();
        byte[] bytes;
        // An empty tracking payload uses Internal.EMPTY_BYTE_ARRAY rather than allocating a new array.
        if (len == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[len];
            protobuf.copyTo(bytes, 0, 0, len);
        }
        bytesListener.onBytes(bytes);
        // The continuation is taken from the host's continuationSource and set on the model before
        // items are extracted from it.
        model.setContinuation(ContinuationUtil.of(host.continuationSource));
        ContinuationUtil.of(host.continuationSource);
        List result = presenter.extractItems(model);
        // A null item list becomes an empty ArrayList, so filterItems always gets a non-null list,
        // and changes to it never reach the list that extractItems returned.
        if (result != null) {
            result = new ArrayList(result);
        } else {
            result = new ArrayList();
        }
        List filteredResult = presenter.filterItems((List) result);
        // The filtered items are copied again before they are appended.
        presenter.handleAppendedItems(new ArrayList(filteredResult));
        host.onItemsLoaded();
        // The last load state is set only after onItemsLoaded has run.
        host.setLoadState(new PlainProtoMessage6(0));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The presenter keeps the disposable, so it holds the handle to the running request.
        presenter.disposable = disposable;
        final ContinuationPresenter presenter = this.presenter;
        final PlainProtoMessage5 v = new PlainProtoMessage5(0);
        final BrowseFragment host = presenter.host;
        host.setLoadState(v);
    }
}
