/*
 * Copies a TabFragmentInfoValue into a PagerChildFragment. Fragments that implement
 * PreloadListener receive continuation callbacks. A non-empty item list is preloaded together with
 * the tab's max age and response bytes. Every call then sets the Bundle of arguments made by
 * buildArguments.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

import java.util.List;
import com.google.protobuf.AbstractMessageLite;

public final class PagerFragmentBinder {
    public static void bindFragment(PagerChildFragment fragment, TabFragmentInfoValue tabInfo) {
        if (true == (fragment instanceof PreloadListener)) {
            ((PreloadListener) fragment).onNextContinuation(tabInfo.getMessageRenderer());
        }
        // When isDisabled is true, the additional items are tried first; otherwise, or when they
        // are null, the main items are used. For example: disabled, additional null, items [a]
        // gives [a].
        boolean disabled = tabInfo.isDisabled();
        TabFragmentInfoValue fallback = null;
        if (false != disabled) {
            fallback = tabInfo;
        }
        List preloadedItems = fallback != null ? fallback.getAdditionalItems() : null;
        if (preloadedItems == null) {
            preloadedItems = tabInfo.getItems();
        }
        // A null or empty list skips setPreloadedContent and the timed continuation callback; the
        // next continuation was already delivered above.
        if (preloadedItems != null && !preloadedItems.isEmpty()) {
            long maxAge = tabInfo.getMaxAgeMillis();
            TruncatedBytes originalBytes = tabInfo.getResponseBytes();
            byte[] bytesCopy = null;
            // The fragment receives its own copy of the response bytes, or null when the tab has
            // none.
            if (originalBytes != null) {
                byte[] original = originalBytes.bytes;
                int length = original.length;
                byte[] copy = new byte[length];
                System.arraycopy(original, 0, copy, 0, original.length);
                bytesCopy = copy;
            }
            fragment.setPreloadedContent(preloadedItems, maxAge, bytesCopy);
            if (true == (fragment instanceof PreloadListener)) {
                ((PreloadListener) fragment).onTimedContinuation(tabInfo.getNavigation());
            }
        }
        // Arguments are set on every call, whether or not content was preloaded.
        fragment.setData(buildArguments(tabInfo));
    }

    /** Another name of bindFragment. */
    public static void applyArguments(PagerChildFragment fragment, TabFragmentInfoValue tabInfo) {
        bindFragment(fragment, tabInfo);
    }

    public static Bundle buildArguments(TabFragmentInfoValue tabInfo) {
        Bundle arguments = new Bundle();

        // Each proto is serialized only when present, so a missing one leaves its key absent from
        // the Bundle.
        AbstractMessageLite commandProto = tabInfo.getCommand();
        if (commandProto != null) {
            arguments.putByteArray("reload_continuation", commandProto.toByteArray());
        }

        AbstractMessageLite endpointProto = tabInfo.getEndpoint();
        if (endpointProto != null) {
            arguments.putByteArray("navigation_endpoint_bytes", endpointProto.toByteArray());
        }

        AbstractMessageLite sectionProto = tabInfo.getSectionRenderer();
        if (sectionProto != null) {
            arguments.putByteArray("content_fab_renderer", sectionProto.toByteArray());
        }

        int position = tabInfo.getPosition();
        arguments.putInt("is_lens_tab", position);

        arguments.putBoolean("is_side_rail_tab", tabInfo.isDisabled());
        arguments.putBoolean("has_siblings", tabInfo.isHeaderVisible());

        // Title and tab id are stored as given, including null.
        arguments.putCharSequence("fragment_title", tabInfo.getTitle());
        arguments.putCharSequence("fragment_tab_id", tabInfo.getTabId());

        return arguments;
    }
}
