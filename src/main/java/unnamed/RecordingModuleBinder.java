/*
 * Fills a RecordingModuleView from a Session2. Recordings are split into active and upcoming
 * lists, their times are merged into one sorted set, the three texts are built, and flipTask runs.
 * The lists are replaced with empty ones before any check, so a null session or an empty
 * recordings list leaves the view with empty lists and its previous texts, and flipTask does not
 * run.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.RecordingModuleView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class RecordingModuleBinder extends ViewBinder {
    public RecordingModuleBinder(Session2 session) {
        super(com.google.android.apps.youtube.unplugged.R.id.recordings, session, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object session) {
        RecordingModuleView recordingModuleView = (RecordingModuleView) view;
        Session2 session2 = (Session2) session;
        ArrayList arrayList = new ArrayList();
        recordingModuleView.titles = arrayList;
        recordingModuleView.timestamps = new ArrayList();
        recordingModuleView.endTimes = new TreeSet();
        if (session2 == null) {
            return;
        }
        if (session2.recordings.size() == 0) {
            return;
        }
        // Recordings that are neither active nor upcoming are dropped. isActive is tested first,
        // so a recording matching both goes only to titles.
        for (TimeRange3 timeRange : (Iterable<TimeRange3>) session2.recordings) {
            if (RecordingModuleView.isActive(timeRange)) {
                recordingModuleView.titles.add(timeRange);
            } else if (RecordingModuleView.isUpcoming(timeRange)) {
                recordingModuleView.timestamps.add(timeRange);
            }
        }
        recordingModuleView.endTimes.addAll(RecordingModuleView.collectEndTimes(recordingModuleView.titles));
        TreeSet endTimes = recordingModuleView.endTimes;
        List timestamps = recordingModuleView.timestamps;
        // Adding into the endTimes TreeSet merges duplicates, so a time found in several sources
        // appears once, in sorted order.
        TreeSet times = new TreeSet();
        for (TimeRange3 timeRange : (List<TimeRange3>) timestamps) {
            times.add(timeRange.time);
        }
        endTimes.addAll(times);
        recordingModuleView.endTimes.addAll(RecordingModuleView.collectEndTimes(recordingModuleView.timestamps));
        TextContent textContent = session2.primaryText;
        // A missing text falls back to TextContent.DEFAULT_INSTANCE, so buildSpanned always gets a value.
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        recordingModuleView.primaryText = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        TextContent textContent2 = session2.secondaryText;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        recordingModuleView.secondaryText = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        TextContent textContent3 = session2.tertiaryText;
        if (textContent3 == null) {
            textContent3 = TextContent.DEFAULT_INSTANCE;
        }
        recordingModuleView.tertiaryText = FormattedStringUtils.buildSpanned(textContent3, null, null, null);
        // flipTask runs only after every list and text has been assigned.
        recordingModuleView.flipTask.run();
    }
}
