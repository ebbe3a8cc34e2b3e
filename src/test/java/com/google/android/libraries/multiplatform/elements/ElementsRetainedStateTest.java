package com.google.android.libraries.multiplatform.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.junit.Test;

/**
 * J106, the retained state of an elements node tree: a handle is kept until replaced or closed,
 * closing is one-way and frees the handle, and a handle given after close is freed at once.
 * Freeing goes to native code, absent here, so a free shows as UnsatisfiedLinkError.
 */
public class ElementsRetainedStateTest {
    @Test
    public void closeFreesTheHandleOnceAndLaterHandlesAreFreedNotKept() {
        ElementsRetainedState state = new ElementsRetainedState();
        state.elementMap = new HashMap();

        state.setNativeHandle(7L);
        assertEquals(7L, state.nativeHandle.get());

        assertThrows(UnsatisfiedLinkError.class, state::close);
        assertTrue(state.closed.get());
        assertEquals(0L, state.nativeHandle.get());
        assertNull(state.elementMap);
        state.close();

        assertThrows(UnsatisfiedLinkError.class, () -> state.setNativeHandle(9L));
        assertEquals(0L, state.nativeHandle.get());
        state.setNativeHandle(0L);
    }

    @Test
    public void swappingInANewHandleFreesTheOldOneOnlyAfterTheNewIsStored() {
        ElementsRetainedState state = new ElementsRetainedState();
        state.setNativeHandle(7L);

        assertThrows(UnsatisfiedLinkError.class, () -> state.setNativeHandle(8L));
        assertEquals(8L, state.nativeHandle.get());
    }
}
