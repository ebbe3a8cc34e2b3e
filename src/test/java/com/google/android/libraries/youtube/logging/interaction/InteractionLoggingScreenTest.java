package com.google.android.libraries.youtube.logging.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$HiddenVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$ShownVisibilityUpdate;
import j$.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AutomatedLogEventSource;
import unnamed.ConfigSources;
import unnamed.FlagValues;
import unnamed.VisibilityEventType;
import unnamed.VisualElementProto;

/**
 * Per-screen logging state: the screen token is 4 random bytes (or the long flag's count) in
 * unpadded URL-safe Base64; repeated index claims take a shared counter; a shown update is logged
 * only under a "log when shown" type and other updates only otherwise (an unknown hidden one not
 * when asked strictly), with elements lacking children ignored; parcelling keeps identity only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractionLoggingScreenTest {
    private static InteractionLoggingScreen screen(FlagValues flags) {
        return new InteractionLoggingScreen(7, element(), "name", "path", Optional.of(flags),
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    private static VisualElementProto element() {
        VisualElementProto ve = (VisualElementProto) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType().build();
        ve.childCount_ = 1;
        return ve;
    }

    private static FlagValues tokenBytes(long count) {
        return new FlagValues(ConfigSources.withFlags(45388339L, 2, count), null, null);
    }

    @Test
    public void tokenIsUnpaddedUrlSafeBase64OfFlaggedLength() {
        String token = screen(new FlagValues(null, null, null)).token;
        assertEquals(6, token.length());
        assertTrue(token.matches("[A-Za-z0-9_-]+"));
        assertEquals(11, screen(tokenBytes(8)).token.length());
        assertEquals(6, screen(tokenBytes(0)).token.length());
    }

    @Test
    public void repeatedIndexClaimsShareOneCounter() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        assertEquals(0, screen.claimIndex(5));
        assertEquals(1, screen.claimIndex(5));
        assertEquals(0, screen.claimIndex(7));
        assertEquals(2, screen.claimIndex(7));
    }

    @Test
    public void shownAndHiddenUpdatesFollowTheRecordedType() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        VisualElementProto ve = element();
        GelVisibilityUpdate shown = new GelVisibilityUpdate$ShownVisibilityUpdate(null, ve, Optional.empty(), null);
        GelVisibilityUpdate hidden = new GelVisibilityUpdate$HiddenVisibilityUpdate(null, ve, Optional.empty(), null, Optional.empty());
        assertFalse(screen.shouldLogUpdate(shown, false));
        assertTrue(screen.shouldLogUpdate(hidden, false));
        assertFalse(screen.shouldLogUpdate(hidden, true));

        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, ve, Optional.empty(), null), false);
        assertTrue(screen.shouldLogUpdate(shown, true));
        assertFalse(screen.shouldLogUpdate(hidden, false));

        screen.recordUpdate(new GelVisibilityUpdate$HiddenVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN, ve, Optional.empty(), null, Optional.empty()), true);
        assertFalse(screen.shouldLogUpdate(shown, true));
        assertTrue(screen.shouldLogUpdate(hidden, true));
    }

    @Test
    public void elementsWithoutChildrenAreNotRecorded() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        VisualElementProto bare = (VisualElementProto) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType().build();
        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, bare, Optional.empty(), null), false);
        assertTrue(screen.elementUpdates.isEmpty());
    }

    @Test
    public void parcelKeepsIdentityAndRestoresEmptyState() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        screen.claimIndex(3);
        Parcel parcel = Parcel.obtain();
        screen.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InteractionLoggingScreen restored = new InteractionLoggingScreen(parcel);
        parcel.recycle();
        assertEquals(screen.token, restored.token);
        assertEquals("name", restored.screenName);
        assertEquals("path", restored.screenPath);
        assertEquals(7, restored.screenType);
        assertEquals(AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, restored.eventSource);
        assertEquals(0, restored.claimIndex(3));
    }
}
