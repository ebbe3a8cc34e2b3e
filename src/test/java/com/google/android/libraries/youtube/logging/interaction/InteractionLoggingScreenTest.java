/*
 * Exercises InteractionLoggingScreen through screens built by the screen helper with type 7, a
 * root element with one child, and the given flags. The visibility tests record typed updates with
 * recordUpdate and then ask shouldLogUpdate about untyped shown and hidden updates, so each answer
 * shows which stored type was found for that element or criteria key. The parcel tests either
 * round-trip a screen or write the fields by hand in the order the parcel constructor reads them:
 * token, name, path, element bytes, an int, metadata bytes, and an int.
 */
package com.google.android.libraries.youtube.logging.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$HiddenVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$ShownVisibilityUpdate;
import j$.util.Optional;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AutomatedLogEventSource;
import unnamed.ClientLogMetadata;
import unnamed.ConfigSources;
import unnamed.FlagValues;
import unnamed.VisibilityConfig;
import unnamed.VisibilityConfigBuilder;
import unnamed.VisibilityCriteria;
import unnamed.VisibilityCriteriaBuilder;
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
    /**
     * Every test screen uses type 7, name "name" and path "path", which the parcel test then
     * expects back.
     */
    private static InteractionLoggingScreen screen(FlagValues flags) {
        return new InteractionLoggingScreen(7, element(), "name", "path", Optional.of(flags),
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    /**
     * childCount_ is set by hand because recordUpdate ignores elements without children; a count
     * of 1 is enough for the element to be kept.
     */
    private static VisualElementProto element() {
        VisualElementProto ve = (VisualElementProto) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType().build();
        ve.childCount_ = 1;
        return ve;
    }

    /**
     * Returns flag values that carry count in the long flag, which sets how many random bytes the
     * token takes.
     */
    private static FlagValues tokenBytes(long count) {
        return new FlagValues(ConfigSources.withFlags(45388339L, 2, count), null, null);
    }

    @Test
    public void tokenIsUnpaddedUrlSafeBase64OfFlaggedLength() {
        String token = screen(new FlagValues(null, null, null)).token;
        // Four bytes are 32 bits, and unpadded Base64 takes 6 bits per character, so ceil(32 / 6)
        // gives 6 characters.
        assertEquals(6, token.length());
        // Only letters, digits, '_' and '-' appear: the URL-safe alphabet, with no '=' padding.
        assertTrue(token.matches("[A-Za-z0-9_-]+"));
        // Eight bytes are 64 bits, so ceil(64 / 6) gives 11 characters. A count of 0 gives the
        // same 6 characters as no flag at all.
        assertEquals(11, screen(tokenBytes(8)).token.length());
        assertEquals(6, screen(tokenBytes(0)).token.length());
    }

    @Test
    public void repeatedIndexClaimsShareOneCounter() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        // The first claim of an index gives 0.
        assertEquals(0, screen.claimIndex(5));
        // A repeat takes the next value of one counter shared by all indices: 1 here, then 2 for
        // the repeat of 7 below, not 1.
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
        // Nothing is recorded yet, so the element's type is unknown and a shown update is not
        // logged.
        assertFalse(screen.shouldLogUpdate(shown, false));
        // A hidden update of unknown type is logged unless the query is strict, as the true second
        // argument below makes it.
        assertTrue(screen.shouldLogUpdate(hidden, false));
        assertFalse(screen.shouldLogUpdate(hidden, true));

        // Recording a LOG_WHEN_SHOWN update stores that type for ve, so later queries whose
        // updates carry no type go by it.
        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, ve, Optional.empty(), null), false);
        assertTrue(screen.shouldLogUpdate(shown, true));
        assertFalse(screen.shouldLogUpdate(hidden, false));

        // A later LOG_WHEN_HIDDEN record for the same element replaces the shown type, which flips
        // both answers.
        screen.recordUpdate(new GelVisibilityUpdate$HiddenVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN, ve, Optional.empty(), null, Optional.empty()), true);
        assertFalse(screen.shouldLogUpdate(shown, true));
        assertTrue(screen.shouldLogUpdate(hidden, true));
    }

    @Test
    public void elementsWithoutChildrenAreNotRecorded() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        // A built default element has neither a child count nor a child list.
        VisualElementProto bare = (VisualElementProto) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType().build();
        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, bare, Optional.empty(), null), false);
        assertTrue(screen.elementUpdates.isEmpty());
    }

    @Test
    public void parcelKeepsIdentityAndRestoresEmptyState() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        // An index is claimed before writing, to show below that the claim counter does not travel
        // in the parcel.
        screen.claimIndex(3);
        Parcel parcel = Parcel.obtain();
        screen.writeToParcel(parcel, 0);
        // Rewinding is needed so that the constructor reads from the first field.
        parcel.setDataPosition(0);
        InteractionLoggingScreen restored = new InteractionLoggingScreen(parcel);
        parcel.recycle();
        assertEquals(screen.token, restored.token);
        assertEquals("name", restored.screenName);
        assertEquals("path", restored.screenPath);
        assertEquals(7, restored.screenType);
        assertEquals(AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, restored.eventSource);
        // 0 is the first-claim answer, so the restored screen starts with no claims even though
        // index 3 was claimed before writing.
        assertEquals(0, restored.claimIndex(3));
    }
    /**
     * Builds criteria whose config has the given screen pressed percentage, with the config's
     * fields set directly rather than through the builder.
     */
    private static Optional<Object> pressedCriteria(int percentage) {
        VisibilityConfig config = (VisibilityConfig) new VisibilityConfigBuilder().build();
        config.bitField0_ = 2;
        config.screenPressedPercentage_ = percentage;
        return Optional.of(new VisibilityCriteriaBuilder().setConfig(config).build());
    }

    @Test
    public void criteriaDifferingOnlyInScreenPressedPercentageShareOneKey() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        VisualElementProto ve = element();
        // An update whose criteria carry a config is stored under a key made from the criteria,
        // not under the element.
        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, ve, pressedCriteria(50), null), false);
        assertEquals(1, screen.keyedUpdates.size());
        assertTrue(screen.elementUpdates.isEmpty());

        // A query at 80 percent finds the entry recorded at 50, so the percentage is left out of
        // the key.
        assertTrue(screen.shouldLogUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(null, ve, pressedCriteria(80), null), false));
        Optional<Object> noConfig = Optional.of(VisibilityCriteria.DEFAULT_INSTANCE);
        // Criteria without a config, or no criteria at all, match no key. The element map is empty
        // too, so the type is unknown and a shown update is not logged.
        assertFalse(screen.shouldLogUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(null, ve, noConfig, null), false));
        assertFalse(screen.shouldLogUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(null, ve, Optional.empty(), null), false));
    }

    @Test
    public void aKeyedEventTypeWinsOverTheKeyedUpdate() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        VisualElementProto ve = element();
        // A shown record with criteria(10) and then a hidden one with criteria(20) land on one
        // key, because the percentages are ignored.
        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, ve, pressedCriteria(10), null), false);
        screen.recordUpdate(new GelVisibilityUpdate$HiddenVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN, ve, pressedCriteria(20), null, Optional.empty()), true);
        // The two records share one key in keyedEventTypes, and neither reaches the per-element
        // map.
        assertEquals(1, screen.keyedEventTypes.size());
        assertTrue(screen.elementEventTypes.isEmpty());
        GelVisibilityUpdate shown = new GelVisibilityUpdate$ShownVisibilityUpdate(null, ve, pressedCriteria(30), null);
        GelVisibilityUpdate hidden = new GelVisibilityUpdate$HiddenVisibilityUpdate(null, ve, pressedCriteria(30), null, Optional.empty());
        // The answers follow the hidden type, so the keyed event type is consulted ahead of the
        // keyed update for the same key.
        assertFalse(screen.shouldLogUpdate(shown, true));
        assertTrue(screen.shouldLogUpdate(hidden, true));
    }

    @Test
    public void anElementWithAChildListCountsAndANullElementIsIgnored() {
        InteractionLoggingScreen screen = screen(new FlagValues(null, null, null));
        VisualElementProto listed = (VisualElementProto) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType().build();
        // Repeated fields of a built message cannot be changed, so a mutable copy is put in place
        // before a child is added.
        listed.children = listed.children.mutableCopyWithCapacity(1);
        listed.children.add(element());
        screen.recordUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, listed, Optional.empty(), null), false);
        // A child list with one entry counts as having children, even though childCount_ stays 0.
        assertEquals(1, screen.elementUpdates.size());

        // This update names a type but no element.
        GelVisibilityUpdate hiddenOfNothing = new GelVisibilityUpdate$HiddenVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, null, Optional.empty(), null, Optional.empty());
        screen.recordUpdate(hiddenOfNothing, true);
        // Without an element nothing is recorded, whatever type the update carries.
        assertTrue(screen.elementEventTypes.isEmpty());
        // No element means type UNKNOWN: shown is not logged, hidden only when not asked strictly.
        assertFalse(screen.shouldLogUpdate(new GelVisibilityUpdate$ShownVisibilityUpdate(
                VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN, null, Optional.empty(), null), false));
        assertTrue(screen.shouldLogUpdate(hiddenOfNothing, false));
        assertFalse(screen.shouldLogUpdate(hiddenOfNothing, true));
    }

    @Test
    public void aParcelWithoutTokenBytesOrKnownSourceRestoresDefaults() {
        // The fields are written by hand in the order the constructor reads them, with nulls where
        // the token or the byte arrays may be absent.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(null);
        parcel.writeString("name");
        parcel.writeString("path");
        parcel.writeByteArray(null);
        parcel.writeInt(3);
        parcel.writeByteArray(null);
        // 99 matches no known event source.
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        InteractionLoggingScreen restored = new InteractionLoggingScreen(parcel);
        parcel.recycle();
        // A null token is read back as empty, and null byte arrays give the default element and
        // metadata instances.
        assertEquals("", restored.token);
        assertSame(VisualElementProto.DEFAULT_INSTANCE, restored.rootElement);
        assertSame(ClientLogMetadata.DEFAULT_INSTANCE, restored.metadata);
        // An unknown source number falls back to the UNKNOWN source rather than being refused.
        assertEquals(AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, restored.eventSource);
    }

    @Test
    public void malformedElementOrMetadataBytesInAParcelAreRefused() {
        // These two bytes do not parse as a message, and the constructor refuses them with
        // IllegalArgumentException.
        byte[] bad = {(byte) 0xFF, (byte) 0xFF};
        // Here the bad element bytes come straight after the path.
        assertRefused(parcel -> parcel.writeByteArray(bad));
        assertRefused(parcel -> {
            // Here the element bytes are valid, so the refusal comes from the metadata bytes that
            // follow.
            parcel.writeByteArray(element().toByteArray());
            parcel.writeInt(3);
            parcel.writeByteArray(bad);
            parcel.writeInt(0);
        });
    }

    /** A parcel with the token, name and path, then what {@code rest} writes, is refused. */
    private static void assertRefused(Consumer<Parcel> rest) {
        Parcel parcel = Parcel.obtain();
        // The token, name and path strings lead every parcel, so rest writes from the element
        // bytes onward.
        parcel.writeString("tok");
        parcel.writeString("name");
        parcel.writeString("path");
        rest.accept(parcel);
        parcel.setDataPosition(0);
        try {
            new InteractionLoggingScreen(parcel);
            // fail throws an AssertionError, which the catch below does not take, so an accepted
            // parcel fails the test; finally still recycles the parcel.
            fail("malformed bytes accepted");
        } catch (IllegalArgumentException expected) {
        } finally {
            parcel.recycle();
        }
    }
}
