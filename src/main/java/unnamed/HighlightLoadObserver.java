/*
 * Observes a DvrRecordingKey value for a HighlightAdditionalInfoView. When a non-null value
 * arrives and the view has metadata, it starts a lookup: menu entries are pulled from the metadata
 * items, their entity names are loaded, the first matching item is mapped, and the result goes to
 * a HighlightReadyObserver that updates the view. A null value or missing metadata does nothing.
 */
package unnamed;


import androidx.lifecycle.Observer;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;

import java.util.List;

public final class HighlightLoadObserver implements Observer {
    public final HighlightAdditionalInfoView view;

    public HighlightLoadObserver(HighlightAdditionalInfoView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        DvrRecordingKey dvrRecordingKey = (DvrRecordingKey) obj;
        boolean z = dvrRecordingKey != null;
        if (z) {
            HighlightAdditionalInfoView highlightAdditionalInfoView = this.view;
            HighlightMetadata metadata = highlightAdditionalInfoView.metadata;
            if (metadata != null) {
                ResponseSource responseSource = highlightAdditionalInfoView.componentFactory;
                List extractMenuEntries = FollowButtonPresenter.extractMenuEntries(metadata.items);
                // The load is built from the entity names of the extracted entries, and the mapper
                // gets the same entries to match against the results.
                bvkf load = responseSource.load(FollowButtonPresenter.collectEntityNames(extractMenuEntries));
                FirstMatchingItemMapper firstMatchingItemMapper = new FirstMatchingItemMapper(extractMenuEntries);
                MappedObservable mappedObservable = new MappedObservable(load, firstMatchingItemMapper);
                Scheduler3 defaultMapper = ErrorReporter6.ioScheduler;
                HighlightReadyObserver readyObserver = new HighlightReadyObserver(highlightAdditionalInfoView);
                Scheduler3 defaultAction = ErrorReporter6.extensionRegistry;
                // Subscribes the mapped source; any failure other than an NPE is rethrown wrapped in one.
                try {
                    MapperFunction mapper = mappedObservable.mapper;
                    MapObserver mapObserver = new MapObserver(readyObserver, mapper);
                    // Subscribing the source with a MapObserver applies the mapper to each value
                    // before readyObserver receives it.
                    mappedObservable.source.subscribe(mapObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException subscribeFailure = new NullPointerException("subscribeActual failed");
                    subscribeFailure.initCause(e);
                    throw subscribeFailure;
                }
            }
        }
    }
}
