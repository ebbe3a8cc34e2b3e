/*
 * Keeps a concurrent map from video id to cue point provider handle and turns playlist segment
 * data and outside cue requests into cue commands. The constructor subscribes to two streams per
 * source. On the state stream, a created-video event stores the handle and starts watching that
 * video's playlist events. On the output stream, an event removes and closes the handle.
 * dispatchSegments runs for each playlist event of a video whose handle is still stored, and
 * onCueRequested forwards requests for stored ids. All commands go through CommandDispatcher3 with
 * the provider's source and daiEnabled flag.
 */
package unnamed;

import kotlin.Unit;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import com.google.protobuf.ByteString;

public final class CuePointRegistry implements CueRequestCallback {
    /**
     * Keyed by video id String with CuePointProviderHandle values. The start callbacks write it,
     * the end callbacks remove from it, and dispatchSegments and onCueRequested read it.
     */
    public final ConcurrentHashMap handles;
    /**
     * The CueSource set whose streams the constructor subscribes to.
     */
    private final Set sources;

    public CuePointRegistry(Set sources) {
        // getClass on a null set throws NullPointerException before any field is assigned.
        sources.getClass();
        this.sources = sources;
        this.handles = new ConcurrentHashMap();
        // Each source gets a state subscription and then an output subscription. A failure throws
        // out of the constructor, so sources later in the set are then not subscribed.
        for (CueSource source : (Set<CueSource>) sources) {
            Observable2 states = source.observeStates();
            CueStartFunction cueStartFunction = new CueStartFunction(this);
            CueStartConsumer cueStartConsumer = new CueStartConsumer(cueStartFunction);
            // The same error consumer and complete action are reused for both observers of every
            // source.
            ValueConsumer errorConsumer = bvnb.e;
            Action5 completeAction = bvnb.c;
            bwhv callbackObserver = new bwhv(cueStartConsumer, errorConsumer, completeAction);
            try {
                bvlt subscribeHook = ErrorReporter6.r;
                // States are handled by CueStartConsumer, which registers the video's handle and
                // subscribes to its playlist events.
                states.subscribeActual(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                // Fatal throwables propagate from throwIfFatal. Others are reported to
                // ErrorReporter6 and rethrown as the cause of a NullPointerException, so
                // subscription failures surface only as that type.
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                error.initCause(e2);
                throw error;
            }
            // Output events end tracking of a video: CueEndConsumer removes its handle from
            // handles and closes it.
            Observable2 outputs = source.observeOutputs();
            CueEndFunction cueEndFunction = new CueEndFunction(this);
            CueEndConsumer cueEndConsumer = new CueEndConsumer(cueEndFunction);
            bwhv outputObserver = new bwhv(cueEndConsumer, errorConsumer, completeAction);
            try {
                bvlt subscribeHook2 = ErrorReporter6.r;
                outputs.subscribeActual(outputObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                error.initCause(e2);
                throw error;
            }
        }
    }

    /**
     * Returns Unit so it can serve as the body of CueSegmentsFunction. It does nothing when the
     * event has no pending segments, the video id has no stored handle, or the handle has no
     * provider. Otherwise it sends label commands for queued segments first, then grouped commands
     * for active segments.
     */
    final static Unit dispatchSegments(SingleVideo video, CuePointRegistry registry, PlaylistEvent playlistEvent) {
        PendingSegments pending = playlistEvent.pending;
        if (pending != null) {
            String key = video.getVideoId();
            // The lookup happens per event, so once an output event removes the handle, later
            // playlist events for that video send nothing.
            CuePointProviderHandle handle = (CuePointProviderHandle) registry.handles.get(key);
            if (handle != null) {
                CuePointDataProviderWrapper provider = handle.getCuePointProvider();
                if (provider != null) {
                    // bwlx.d is given the accumulating list and each queued wrapper's segments in
                    // queue order, and the list is then read as TimelineNode items. A null
                    // segments list throws at getClass.
                    ArrayList timelineNodes = new ArrayList();
                    Iterator iterator = pending.queued.iterator();
                    while (iterator.hasNext()) {
                        SegmentListWrapper wrapper = (SegmentListWrapper) iterator.next();
                        List segments = wrapper.segments;
                        segments.getClass();
                        bwlx.d(timelineNodes, segments);
                    }
                    // Nodes without a label are skipped and duplicates are kept, so labels a, a, b
                    // send three commands.
                    ArrayList labels = new ArrayList();
                    Iterator iterator2 = timelineNodes.iterator();
                    while (iterator2.hasNext()) {
                        TimelineNode node = (TimelineNode) iterator2.next();
                        String label = node.label;
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    Iterator iterator3 = labels.iterator();
                    while (iterator3.hasNext()) {
                        String label2 = (String) iterator3.next();
                        // Action code 5 with no cue group attached. The label is used as the cue
                        // id.
                        CommandDispatcher3.dispatchCommand(provider.cuePointSource, provider.daiEnabled, false, new CueCommand(provider, label2, 5, null));
                    }
                    // Each active holder is grouped on its own, so the same label in two holders
                    // yields two grouped commands.
                    Iterator iterator4 = pending.active.iterator();
                    while (iterator4.hasNext()) {
                        SegmentListHolder holder = (SegmentListHolder) iterator4.next();
                        Iterable<TimelineNode> initSegments = holder.segments;
                        initSegments.getClass();
                        ArrayList filteredNodes = new ArrayList();
                        for (Object node : initSegments) {
                            TimelineNode filteredNode = (TimelineNode) node;
                            // Only nodes whose data source, label and id are all non-null are
                            // grouped. This is why the later getClass checks on label, dataSource
                            // and id do not throw.
                            if (filteredNode.dataSource != null && filteredNode.label != null && filteredNode.id != null) {
                                filteredNodes.add(node);
                            }
                        }
                        // Group the complete nodes by their label, keeping insertion order
                        Map nodeGroups = new LinkedHashMap();
                        Iterator iterator5 = filteredNodes.iterator();
                        while (iterator5.hasNext()) {
                            Object node = iterator5.next();
                            String label = ((TimelineNode) node).label;
                            label.getClass();
                            // The LinkedHashMap keeps first-seen order. For example, nodes n1(b),
                            // n2(a), n3(b) give groups b=[n1,n3] then a=[n2], and commands follow
                            // that order.
                            Object group = nodeGroups.get(label);
                            if (group == null) {
                                group = new ArrayList();
                                nodeGroups.put(label, group);
                            }
                            ((List) group).add(node);
                        }
                        Iterator iterator6 = nodeGroups.entrySet().iterator();
                        while (iterator6.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator6.next();
                            String key3 = (String) entry.getKey();
                            List nodes = (List) entry.getValue();
                            nodes.getClass();
                            if (nodes.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            // The group's data source comes from its first node only, and the
                            // other nodes' data sources are not compared.
                            ByteString dataSource = ((TimelineNode) nodes.get(0)).dataSource;
                            dataSource.getClass();
                            nodes.getClass();
                            int size = nodes.size();
                            // Ids keep node order. For example, group a=[n2 with id x, n4 with id
                            // y] becomes CueGroup(n2's data source, [x, y]).
                            ArrayList idList = new ArrayList(size);
                            Iterator iterator7 = nodes.iterator();
                            while (iterator7.hasNext()) {
                                TimelineNode node = (TimelineNode) iterator7.next();
                                String id = node.id;
                                id.getClass();
                                idList.add(id);
                            }
                            CueGroup cueGroup = new CueGroup(dataSource, idList);
                            // Action code 1 with the label as the cue id and the group attached.
                            CommandDispatcher3.dispatchCommand(provider.cuePointSource, provider.daiEnabled, false, new CueCommand(provider, key3, 1, cueGroup));
                        }
                    }
                }
            }
        }
        // Unit is returned on every path, including each early exit.
        return Unit.INSTANCE;
    }

    /**
     * Looks up sessionId among the video-id keys of handles. Null ids throw NullPointerException
     * first. An unknown id, or a handle without a provider, is ignored without error.
     */
    @Override
    public final void onCueRequested(String sessionId, String cueId, int action) {
        sessionId.getClass();
        cueId.getClass();
        CuePointProviderHandle handle = (CuePointProviderHandle) handles.get(sessionId);
        if (handle != null) {
            CuePointDataProviderWrapper provider = handle.getCuePointProvider();
            if (provider != null) {
                // The action is passed through unchanged and no cue group is attached.
                CueCommand command = new CueCommand(provider, cueId, action, null);
                CommandDispatcher3.dispatchCommand(provider.cuePointSource, provider.daiEnabled, false, command);
            }
        }
    }
}
