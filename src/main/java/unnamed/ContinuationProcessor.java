/*
 * Tracks one paged list at a fixed position. handleResponse splits a BrowseResponseModel with the
 * ListPairSplitter and pushes the left items to the listening BrowsePresenter when that position
 * is selected. It keeps the items flattened in items and remembers the last NEXT continuation from
 * the right list. requestContinuation sends that continuation through the RequestTransport and
 * subscribes ResponseHandler2 and ErrorHandler5 to the response stream. Once a subscribe succeeds,
 * requested makes later calls return without sending.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ContinuationProcessor {
    public final MessageSink scheduler;
    public final RequestTransport networkClient;
    private final ListPairSplitter responseParser;

    /**
     * handleResponse casts this to BrowsePresenter, so any other IndexListener implementation
     * throws ClassCastException there.
     */
    public IndexListener listener;
    public Disposable subscription;
    /**
     * Flattened left items, replaced or extended by handleResponse depending on its append
     * argument.
     */
    public final List items = new ArrayList();
    /**
     * Null until a response carries a NEXT continuation; requestContinuation does nothing while it
     * is null.
     */
    Continuation nextContinuation = null;
    /**
     * Starts at Long.MIN_VALUE and takes the response id of each request that is sent.
     */
    public long lastTimestamp = Long.MIN_VALUE;
    boolean requested = false;
    /**
     * The index this processor serves; items reach the presenter only when its selectedIndex
     * equals this value.
     */
    public final int position;

    public ContinuationProcessor(int position, ListPairSplitter listPairSplitter, MessageSink scheduler, RequestTransport networkClient) {
        this.position = position;
        this.responseParser = listPairSplitter;
        this.scheduler = scheduler;
        this.networkClient = networkClient;
    }

    public final void requestContinuation() {
        // A request is sent only when a continuation is known and no earlier request has been
        // subscribed.
        if (this.nextContinuation != null && !this.requested) {
            // The previous subscription is handed to DisposableHelper.dispose before the new subscriber replaces it.
            Disposable disposable = this.subscription;
            if (disposable != null) {
                DisposableHelper.dispose((AtomicReference) disposable);
            }
            Continuation continuation = this.nextContinuation;
            RequestTransport requestTransport = this.networkClient;
            RequestProto requestProto = RequestProto.DEFAULT_INSTANCE;
            // The builder first gets empty click-tracking params and fixed defaults; the
            // continuation's request tracking params then replace the empty params.
            RequestBuilder7 builder7 = new RequestBuilder7();
            byte[] emptyBytes = EmptyByteArrays.EMPTY;
            ByteString byteString = ByteString.EMPTY;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byteString = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            if (byteString == null) {
                throw new NullPointerException("Null clickTrackingParams");
            } else {
                builder7.clickTrackingParams = byteString;
                builder7.requestSource = 1;
                builder7.retryCount = 0;
                builder7.priority = 1;

                builder7.continuation = continuation;
                // The params array is dereferenced directly, so getRequestTrackingParams must not
                // return null.
                byte[] requestTrackingParams = continuation.getRequestTrackingParams();
                int length = requestTrackingParams.length;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // An empty array becomes ByteString.EMPTY; otherwise the bytes are copied, so
                    // later changes to the continuation's array do not reach the request.
                    if (length == 0) {
                        byteString = ByteString.EMPTY;
                    } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        byte[] copy = new byte[length];
                        System.arraycopy(requestTrackingParams, 0, copy, 0, length);
                        byteString = ByteString.copyFrom(copy);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                if (byteString == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                builder7.clickTrackingParams = byteString;
                if (requestProto == null) {
                    throw new NullPointerException("Null proto");
                }
                // The proto is always RequestProto.DEFAULT_INSTANCE; only the continuation and the
                // tracking params vary between requests.
                builder7.proto = requestProto;
                builder7.retryCount = 0;
                builder7.priority = 1;

                // The transport's result is cast to RequestResponse, and its responses stream is
                // subscribed below.
                RequestResponse response = (RequestResponse) requestTransport.makeContinuationRequest(builder7.build());
                // The response id is recorded before subscribing, so it is kept even if
                // subscribing throws.
                this.lastTimestamp = response.id;
                bvkf results = response.responses;
                ResponseHandler2 handler2 = new ResponseHandler2(this);
                ErrorHandler5 handler5 = new ErrorHandler5(this);
                // CallbackObserver sends items to ResponseHandler2 and errors to ErrorHandler5,
                // and both handlers hold this processor.
                CallbackObserver subscriber = new CallbackObserver(handler2, handler5, bvnb.c);
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    results.e(subscriber);
                } catch (NullPointerException e2) {
                    // A NullPointerException passes through unchanged.
                    throw e2;
                } catch (Throwable th) {
                    // Any failure other than a NullPointerException is reported through Exceptions.throwIfFatal and
                    // ErrorReporter6.onError, then rethrown as a NullPointerException that carries it as cause.
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);

                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(th);
                    throw npe;
                }
                // subscription and requested are set only after subscribe returns normally, so a
                // subscribe that throws leaves requested false and a later call can try again.
                this.subscription = subscriber;
                this.requested = true;
            }
        }
    }

    public final void handleResponse(BrowseResponseModel model, boolean append) {
        // With no splitter, or when split returns null, the response is ignored entirely, so items
        // and nextContinuation stay unchanged.
        if (this.responseParser != null) {
            ListPair pair = this.responseParser.split(model);
            if (pair != null) {
                if (this.listener != null) {
                    int position = this.position;
                    List leftItems = pair.leftItems;

                    BrowsePresenter presenter = (BrowsePresenter) this.listener;
                    // Only a presenter whose selectedIndex equals this processor's position gets
                    // the left items appended to its pageState.
                    if (presenter.selectedIndex == position) {
                        presenter.pageState.appendItems(leftItems);
                        int selected = presenter.selectedIndex;
                        DisplayItem current = presenter.currentItem;
                        DisplayItem target = null;
                        // A non-compound current item throws IllegalArgumentException. Otherwise
                        // the nested child at the selected index becomes the target if it is
                        // compound; for example, selected 2 with three nested items picks child 2,
                        // while with two nested items no target is picked.
                        if (current != null) {
                            if (!current.isCompound()) {
                                throw new IllegalArgumentException();
                            } else if (selected < current.getNestedItems().size()) {
                                DisplayItem current2 = presenter.currentItem;
                                if (!current2.isCompound()) {
                                    throw new IllegalArgumentException();
                                } else {
                                    DisplayItem child = (DisplayItem) current2.getNestedItems().get(selected);
                                    if (child != null && child.isCompound()) {
                                        target = child;
                                    }
                                }
                            }
                        }

                        if (target != null) {
                            if (!target.isCompound()) {
                                throw new IllegalArgumentException();
                            } else if (!target.isCompound()) {
                                throw new IllegalArgumentException();
                            } else {
                                // The same left items go into the target child's nested list as
                                // well as into pageState.
                                target.getNestedItems().addAll(leftItems);
                            }
                        }
                    }
                }

                List leftItems = pair.leftItems;
                // When append is false, items is replaced by this page; when it is true, this
                // page's flattened entries follow the existing ones.
                if (!append) {
                    this.items.clear();
                }
                this.items.addAll(DisplayItemUtil.flattenItems(leftItems));

                List rightItems = pair.rightItems;
                // An empty right list is logged as a warning and leaves nextContinuation as it
                // was.
                if (rightItems.isEmpty()) {
                    ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged,
                        "ContinuationProcessor returned an empty result.");
                } else {
                    // The last NEXT continuation in the list wins.
                    Iterator it = rightItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }

                        Continuation continuation = (Continuation) it.next();
                        // Null entries and types other than NEXT are skipped; if none match,
                        // nextContinuation keeps its previous value.
                        if (continuation != null && ContinuationType.NEXT.equals(continuation.getType())) {
                            this.nextContinuation = continuation;
                        }
                    }
                }
            }
        }
    }
}
