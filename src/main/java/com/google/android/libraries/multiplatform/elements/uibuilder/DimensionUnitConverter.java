/*
 * Converts dimension messages held in native memory into pixel counts and size specs, reading
 * fields straight from message addresses with Memory.peek calls. dimensionToPixels scales one
 * positive value by density and rounds it. buildDimensionSpec wraps the width and height
 * submessages on first use, caches them on the message object, and packs their unit codes and
 * values into a Size2. fillDimensionEdges asks native code for four edge values and unpacks them
 * into the caller's array. A dimension keeps its value as a float at offset 12 and its unit code
 * as an int at offset 16, and bits are tested in the byte at offset 8.
 */
package com.google.android.libraries.multiplatform.elements.uibuilder;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import dalvik.annotation.optimization.CriticalNative;

import libcore.io.Memory;

import unnamed.BaseMessage3;
import unnamed.EmptyDefaults;
import unnamed.MessageBase6;
import unnamed.MessageImpl6;
import unnamed.PartialMessage;
import unnamed.Size2;
import unnamed.BaseMessage3Submessage;
import unnamed.SubTables;

public final class DimensionUnitConverter {
    private DimensionUnitConverter() {
    }

    /**
     * Returns -1 in any of these cases: the submessage is null, neither bit 0 nor bit 1 of its
     * byte at offset 8 is set, the unit code maps to 3, or the value is not above zero.
     */
    public static int dimensionToPixels(final float density, final BaseMessage3Submessage subMessage) {
        if (subMessage != null && ((Memory.peekByte(subMessage.address + 8L) & 0x1) != 0x0 || (Memory.peekByte(subMessage.address + 8L) & 0x2) != 0x0)) {
            final long address = subMessage.address;
            final int unit;
            // Raw code 0 becomes 1, 1 becomes 2, 2 becomes 3 and anything else 0; only 3 is
            // rejected below.
            switch (Memory.peekInt(address + 16L, false)) {
                case 0: {
                    unit = 1;
                    break;
                }
                case 1: {
                    unit = 2;
                    break;
                }
                case 2: {
                    unit = 3;
                    break;
                }
                default: {
                    unit = 0;
                    break;
                }
            }
            // Only a positive value whose unit is not the third one is converted.
            if (unit != 3 && !(Float.intBitsToFloat(Memory.peekInt(address + 12L, false)) <= 0.0f)) {
                // Rounds half away from zero in double arithmetic: density 1.5 and value 3 give
                // 4.5, plus 0.5 is 5.0, so 5; density 2 and value 10.2 give 20.4, plus 0.5 is
                // 20.9, truncated to 20.
                final float pixels = density * Float.intBitsToFloat(Memory.peekInt(subMessage.address + 12L, false));
                return (int)(pixels + ((pixels > 0.0f) ? 0.5 : -0.5));
            }
        }
        return -1;
    }

    /**
     * Returns null when the message is null, when it has neither width nor height, or when the
     * built Size2 stores unit 1 for both sides.
     */
    public static Size2 buildDimensionSpec(final float density, final MessageImpl6 messageImpl6) {
        if (messageImpl6 != null && (messageImpl6.width != null || (Memory.peekByte(messageImpl6.address + 8L) & 0x1) != 0x0 || messageImpl6.height != null || (Memory.peekByte(messageImpl6.address + 8L) & 0x2) != 0x0)) {
            BaseMessage3 widthDimension;
            if (messageImpl6.width != null || (Memory.peekByte(messageImpl6.address + 8L) & 0x1) != 0x0) {
                // Wraps the width submessage once and caches it on messageImpl6.width for later
                // calls. Its pointer sits at offset 16 when MessageBase6.debug is set and at 12
                // otherwise, and is read as 8 bytes on 64-bit runtimes and as 4 bytes otherwise.
                if (messageImpl6.width == null && (Memory.peekByte(messageImpl6.address + 8L) & 0x1) != 0x0) {
                    final UpbMiniTable table = SubTables.table;
                    final int offset = MessageBase6.debug ? 16 : 12;
                    final long fieldAddress = messageImpl6.address + offset;
                    final long widthAddress = UnsafeMemory.is64Bit ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                    final UpbArena arena = messageImpl6.message.arena;
                    messageImpl6.width = new BaseMessage3Submessage(new UpbMessage(widthAddress, table, arena), 0);
                }
                if (messageImpl6.width == null) {
                    widthDimension = EmptyDefaults.defaultInstance;
                }
                else {
                    widthDimension = messageImpl6.width;
                }
            }
            else {
                widthDimension = null;
            }
            BaseMessage3 heightDimension;
            if (messageImpl6.height != null || (Memory.peekByte(messageImpl6.address + 8L) & 0x2) != 0x0) {
                // Height follows the same steps, with its pointer at offset 24 when debug is set
                // and at 16 otherwise.
                if (messageImpl6.height == null && (Memory.peekByte(messageImpl6.address + 8L) & 0x2) != 0x0) {
                    final UpbMiniTable table2 = SubTables.table;
                    final int offset2 = MessageBase6.debug ? 24 : 16;
                    final long fieldAddress2 = messageImpl6.address + offset2;
                    final long heightAddress = UnsafeMemory.is64Bit ? Memory.peekLong(fieldAddress2, false) : Memory.peekInt(fieldAddress2, false);
                    final UpbArena arena2 = messageImpl6.message.arena;
                    messageImpl6.height = new BaseMessage3Submessage(new UpbMessage(heightAddress, table2, arena2), 0);
                }
                if (messageImpl6.height == null) {
                    heightDimension = EmptyDefaults.defaultInstance;
                }
                else {
                    heightDimension = messageImpl6.height;
                }
            }
            else {
                heightDimension = null;
            }
            // Unit 1 and value 0.0 stand for an absent side; a present side always ends with unit
            // 2 or 3.
            int widthType = 1;
            int widthUnit = 1;
            int heightType = 1;
            int heightUnit = 1;
            float widthValue = 0.0f;
            float heightValue = 0.0f;
            readDimensions: {
                if (widthDimension != null) {
                    // Same code mapping as dimensionToPixels, except that an unknown code becomes
                    // type 1 through resolvedWidthType instead of being rejected.
                    switch (Memory.peekInt(widthDimension.address + 16L, false)) {
                        default: {
                            widthType = 0;
                            break;
                        }
                        case 2: {
                            widthType = 3;
                            break;
                        }
                        case 1: {
                            widthType = 2;
                            break;
                        }
                        case 0: {
                            break;
                        }
                    }
                    final int resolvedWidthType = (widthType == 0) ? 1 : widthType;
                    // Types 1 and 2 both become unit 2, and only type 3 gives unit 3; for example,
                    // raw code 1 gives type 2 and then unit 2.
                    if (resolvedWidthType != 3) {
                        widthUnit = 2;
                    }
                    else {
                        widthUnit = 3;
                    }
                }
                if (heightDimension != null) {
                    switch (Memory.peekInt(heightDimension.address + 16L, false)) {
                        default: {
                            heightType = 0;
                            break;
                        }
                        case 2: {
                            heightType = 3;
                            break;
                        }
                        case 1: {
                            heightType = 2;
                            break;
                        }
                        case 0: {
                            break;
                        }
                    }
                    final int resolvedHeightType = (heightType == 0) ? 1 : heightType;
                    if (resolvedHeightType != 3) {
                        heightUnit = 2;
                    }
                    else {
                        heightUnit = 3;
                    }
                }
                if (widthDimension != null) {
                    widthValue = Float.intBitsToFloat(Memory.peekInt(widthDimension.address + 12L, false));
                }
                else {
                    widthValue = 0.0f;
                }
                if (heightDimension != null) {
                    heightValue = Float.intBitsToFloat(Memory.peekInt(heightDimension.address + 12L, false));
                    // Breaking out here only skips the zero assignment below, which is the path
                    // taken when height is absent.
                    break readDimensions;
                }
                heightValue = 0.0f;
            }
            // For example, a present width with code 2 and value 50 and an absent height give
            // Size2(density, 3, 50.0, 1, 0.0).
            final Size2 spec = new Size2(density, widthUnit, widthValue, heightUnit, heightValue);
            if (spec.widthUnit != 1 || spec.heightUnit != 1) {
                return spec;
            }
        }
        return null;
    }

    /**
     * Expects edges to hold at least four ints. Native code returns the address of two packed
     * longs, or 0, in which case all four edges are set to 0.
     */
    public static void fillDimensionEdges(final PartialMessage partialMessage, final float density, final int flags, final int[] edges) {
        final UpbMessage message = partialMessage.message;
        final long jniResolveDimensionEdges = jniResolveDimensionEdges(message.address, message.arena.address, density, flags);
        if (jniResolveDimensionEdges != 0L) {
            final long peekLong = Memory.peekLong(jniResolveDimensionEdges, false);
            final long peekLong2 = Memory.peekLong(jniResolveDimensionEdges + 8L, false);
            // Each long packs two ints with the low 32 bits first: a first long of
            // 0x0000000A00000014 gives edges[0] = 20 and edges[1] = 10.
            edges[0] = (int)(peekLong & 0xFFFFFFFFL);
            edges[1] = (int)(peekLong >>> 32);
            edges[2] = (int)(peekLong2 & 0xFFFFFFFFL);
            edges[3] = (int)(peekLong2 >>> 32);
            return;
        }
        edges[0] = 0;
        edges[1] = 0;
        edges[2] = 0;
        edges[3] = 0;
    }

    @CriticalNative
    private static native long jniResolveDimensionEdges(final long p0, final long p1, final float p2, final int p3);

    @CriticalNative
    public static native int jniGetDimensionInPixel(final long p0, final long p1, final float p2);
}
