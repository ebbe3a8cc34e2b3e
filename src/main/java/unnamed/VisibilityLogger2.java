/*
 * Logs each visible RecyclerView item's bytes once through InteractionLogger.logVisibility. The
 * caller passes a mutable set of positions already logged and keeps it across calls. Each position
 * whose ByteSource3 returns bytes is copied into a ByteString, wrapped in a LoggedElement, logged
 * and then added to the set, so a later call skips it. Linear layouts scan their visible range,
 * and staggered grids scan each span's completely visible range. Any other layout manager is
 * reported through the static logger and nothing is logged.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class VisibilityLogger2
{
    /**
     * Used only to report an unsupported layout manager.
     */
    private static final batd logVisibleItems = batd.create();

    /**
     * Logs each visible item whose position isn't in {@code loggedPositions} yet and adds the
     * position to it. Returns false for an unsupported layout manager or a linear layout without
     * visible items.
     */
    public static boolean logVisibleItems2(InteractionLogger interactionLogger,
                                           ByteSource3 protoInfoProvider,
                                           RecyclerView.LayoutManager layoutManager,
                                           Set loggedPositions)
    {
        if (layoutManager instanceof LinearLayoutManager)
        {
            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition =
                    linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition();
            // -1 from either lookup means no item is visible, for example when the adapter is
            // empty; that case returns false.
            if (firstVisibleItemPosition == -1
                || lastVisibleItemPosition == -1)
            {
                return false;
            }
            // Inclusive range of partly or fully visible positions: a first of 3 and a last of 6
            // visit 3, 4, 5 and 6.
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition;
                 i++)
            {
                // Here the set is checked before the provider is asked for bytes, so positions
                // already logged never reach getBytes.
                boolean loggedPositionsContains2 = loggedPositions.contains(i);
                if (loggedPositionsContains2)
                {
                    continue;
                }
                byte[] protoInfo = protoInfoProvider.getBytes(i);
                // Null bytes skip the item without adding it to the set, so it is tried again on
                // the next call.
                if (protoInfo == null)
                {
                    continue;
                }
                int length = protoInfo.length;
                ByteString protoBytes;
                try
                {
                    // Declares the parse exception handled below.
                    if (false)
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // An empty array maps to the shared ByteString.EMPTY; otherwise copyFrom
                    // copies the bytes, so later changes to protoInfo do not reach the logged
                    // element.
                    if (length == 0)
                    {
                        protoBytes = ByteString.EMPTY;
                    }
                    else
                    {
                        protoBytes = ByteString.copyFrom(protoInfo, 0, length);
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    throw new AssertionError(
                            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e);
                }
                interactionLogger.logVisibility(
                        new LoggedElement(protoBytes, null),
                        null);
                loggedPositions.add(i);
            }

            // Returns true even when every visible position was already logged or had no bytes.
            return true;
        }

        if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;
            // Each lane's first completely visible position; the scan direction follows the
            // layout manager's reverse flag.
            int[] firstVisibleItemPositions =
                    staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);

            // Passing null lets StaggeredGridLayoutManager allocate both arrays, each with one
            // entry per span. Only completely visible items count here, unlike in the linear
            // branch.
            int[] lastVisibleItemPositions =
                    staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);

            // Iterates over every position between each span's first and last visible item.
            for (int laneIdx = 0; laneIdx < lastVisibleItemPositions.length;
                 laneIdx++)
            {
                int firstPositionForLane =
                        firstVisibleItemPositions[laneIdx];
                // A span with no completely visible item reports -1 and is skipped, while the
                // other spans are still scanned.
                if (firstPositionForLane == -1
                    || lastVisibleItemPositions[laneIdx] == -1)
                {
                    continue;
                }
                // Span ranges can overlap. With two spans covering 0 to 4 and 1 to 5, positions 1
                // to 4 are visited twice but logged once, because the first visit adds them to the
                // set.
                for (int pos = firstPositionForLane;
                     pos <= lastVisibleItemPositions[laneIdx]; pos++)
                {
                    // In this branch the provider is called before the set is checked, so it runs
                    // even for positions logged earlier.
                    byte[] protoInfo = protoInfoProvider.getBytes(pos);
                    if (protoInfo == null)
                    {
                        continue;
                    }
                    boolean loggedPositionsContains2 = loggedPositions.contains(pos);
                    if (loggedPositionsContains2)
                    {
                        continue;
                    }
                    int length = protoInfo.length;
                    ByteString protoBytes;
                    try
                    {
                        // Declares the parse exception handled below.
                        if (false)
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        if (length == 0)
                        {
                            protoBytes = ByteString.EMPTY;
                        }
                        else
                        {
                            protoBytes = ByteString.copyFrom(protoInfo, 0, length);
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        throw new AssertionError(
                                "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                e);
                    }
                    interactionLogger.logVisibility(
                            new LoggedElement(protoBytes, null),
                            null);
                    loggedPositions.add(pos);
                }
            }

            return true;
        }

        // Only the simple class name goes into the message.
        String simpleName = layoutManager.getClass().getSimpleName();
        ((basz) ((basz) logVisibleItems.atDefaultLevel())
                .withLogSite("com/google/android/apps/youtube/unplugged/widget/logging/VisibilityLogger",
                   "logVisibleItems", 67, "VisibilityLogger.java"))
                .log("Unsupported layout manager type [%s], skipping logVisibleItems().",
                   simpleName);

        return false;
    }
}
