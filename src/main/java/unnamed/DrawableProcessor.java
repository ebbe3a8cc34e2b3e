/*
 * Turns a loaded Drawable into the one an image element displays, reading settings straight from
 * native spec memory with libcore Memory peeks. applyImageProcessor resolves an optional meta spec
 * and a scale type, then runs a registered image-processor extension or wraps bitmaps in
 * OverlayDrawable, and a render-config byte picks between two flows. extractSpecMessage supplies
 * each processor's spec message. Every returned drawable gets auto-mirroring and ScaleTypeMapper
 * properties last.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsException;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import j$.util.Optional;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class DrawableProcessor {
    /**
     * z lets an ImageDrawableFactory processor build the drawable itself instead of the generic
     * process or processBitmap call. A processor error caught as ElementsException is logged
     * through services.n(), and the unprocessed input is used.
     */
    static Drawable applyImageProcessor(Drawable drawable, ElementSpec spec, ElementsServices services, boolean z) {
        // The meta spec counts as present when it is already cached on spec or when bit 2 of the
        // byte at spec.address + 8 is set.
        Optional optional = (spec.metaSpec != null || (Memory.peekByte(spec.address + 8) & 2) != 0) ? Optional.of(spec.getMetaSpec()) : Optional.empty();
        int scaleTypeIndex = IndexMapper2.mapIndex(Memory.peekInt(spec.address + (ListContainer.useAlternateOffset ? 12 : 16), false));
        // A mapped index of 0 is replaced by 1, so ScaleTypeMapper never receives 0.
        if (scaleTypeIndex == 0) {
            scaleTypeIndex = 1;
        }
        Drawable result;
        // When this render-config byte is set, a drawable of any type may go through the
        // processor; otherwise only BitmapDrawable and FrameSequenceDrawable inputs are changed.
        if (Memory.peekByte((FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig()).address + 26) != 0) {
            result = drawable;
            if (optional.isPresent()) {
                ImageView.ScaleType scaleType = ScaleTypeMapper.toScaleType(scaleTypeIndex);
                try {
                    Object obj = optional.get();
                    int extensionNumber = ExtensionUtils.getFirstExtensionNumber((ExtensionMessage7) obj);
                    // Processors are looked up in services.f() by the meta spec's first extension
                    // number. A missing entry throws ElementsConfigException carrying that number.
                    Extension processor = (Extension) services.f().get(extensionNumber);
                    if (processor == null) {
                        throw new ElementsConfigException(StringConcat.concatInt(extensionNumber, "Unknown ImageProcessor extension: "));
                    }
                    if (z && processor instanceof ImageDrawableFactory) {
                        result = ((ImageDrawableFactory) processor).applyToDrawable(extractSpecMessage(obj), drawable, scaleType, services, true);
                    } else {
                        result = processor.process(extractSpecMessage(obj), drawable, scaleType, services);
                    }
                } catch (ElementsException e) {
                    services.n().logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Error applying image processor.", e);
                    result = drawable;
                }
            }
            // This is an identity check. If the processor was absent, logged an error, or returned
            // its input, a bitmap is still wrapped in OverlayDrawable, with CENTER_INSIDE swapped
            // for FIT_CENTER, unlike the other flow.
            if (result == drawable && (drawable instanceof BitmapDrawable)) {
                BitmapDrawable bitmapDrawable2 = (BitmapDrawable) drawable;
                ImageView.ScaleType scaleType = ScaleTypeMapper.toScaleType(scaleTypeIndex);
                if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                }
                Bitmap bitmap = bitmapDrawable2.getBitmap();
                ElementsLogger logger = services.n();
                result = new OverlayDrawable(bitmap, scaleType, logger);
            }
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            ImageView.ScaleType scaleType2 = ScaleTypeMapper.toScaleType(scaleTypeIndex);
            Drawable drawable2 = null;
            if (optional.isPresent()) {
                try {
                    Object obj2 = optional.get();
                    Bitmap bitmap2 = bitmapDrawable.getBitmap();
                    int extensionNumber = ExtensionUtils.getFirstExtensionNumber((ExtensionMessage7) obj2);
                    Extension processor2 = (Extension) services.f().get(extensionNumber);
                    if (processor2 == null) {
                        throw new ElementsConfigException(StringConcat.concatInt(extensionNumber, "Unknown ImageProcessor extension: "));
                    }
                    if (z && processor2 instanceof ImageDrawableFactory) {
                        SpecMessage specMessage = extractSpecMessage(obj2);
                        ElementsLogger logger = ((ImageDrawableFactory) processor2).logger;
                        // ProcessedBitmapDrawable's extra boolean comes from the render-config
                        // byte at offset 89. The bitmap is wrapped directly, and the spec
                        // properties are applied afterwards.
                        boolean z2 = Memory.peekByte((FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig()).address + 89) != 0;
                        ProcessedBitmapDrawable processedDrawable = new ProcessedBitmapDrawable(bitmap2, scaleType2, logger, z2);
                        drawable2 = processedDrawable;
                        ImageDrawableFactory.applyImageProperties(processedDrawable, specMessage, services);
                    } else {
                        drawable2 = processor2.processBitmap(extractSpecMessage(obj2), bitmap2, scaleType2, services);
                    }
                } catch (ElementsException e2) {
                    services.n().logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Error applying image processor.", e2);
                    drawable2 = null;
                }
            }
            // drawable2 is null when there was no meta spec, an error was caught, or the processor
            // returned null. Each case falls back to OverlayDrawable with the unadjusted scale
            // type.
            if (drawable2 == null) {
                Bitmap bitmap3 = bitmapDrawable.getBitmap();
                ElementsLogger logger = services.n();
                result = new OverlayDrawable(bitmap3, scaleType2, logger);
            } else {
                result = drawable2;
            }
        } else if (drawable instanceof FrameSequenceDrawable) {
            FrameSequenceDrawable frameSequenceDrawable = (FrameSequenceDrawable) drawable;
            if (optional.isPresent()) {
                UpbProtoMessage message = (UpbProtoMessage) optional.get();
                GeneratedExtension descriptor = SpecMessage.descriptor;
                UpbMessage upbMessage = message.upbMessage;
                int extensionNumber = descriptor.getNumber();
                boolean hasExtension;
                try {
                    hasExtension = UpbMessage.jniHasExtension(upbMessage.a, extensionNumber);
                } catch (NullPointerException e) {
                    throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
                }
                SpecMessage specMessage = hasExtension ? extractSpecMessage(message) : null;
                if (specMessage != null) {
                    boolean useAlternateOffset = SpecMessageLayout.useAlternateOffset;
                    // 16-bit value stored in the byte order given by UnsafeMemory
                    long caseAddress = specMessage.address + (useAlternateOffset ? 24 : 44);
                    byte first = Memory.peekByte(caseAddress);
                    byte second = Memory.peekByte(caseAddress + 1);
                    boolean bigEndian = UnsafeMemory.a;
                    // For example, bytes 0x03 and 0x00 with bigEndian false give high byte 0x00
                    // and low byte 0x03, so valueCase is 3. Masking the low byte stops a negative
                    // byte from filling the high bits.
                    short valueCase = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
                    // The float bits are read only when the case is 3; otherwise the radius is 0.
                    float cornerRadius = valueCase == 3 ? Float.intBitsToFloat(Memory.peekInt(specMessage.address + (useAlternateOffset ? 28 : 48), false)) : 0.0F;
                    // The int cast truncates the product toward zero; for example, 1.2 times 2.0
                    // gives 2.
                    frameSequenceDrawable.setCornerRadius((int) (cornerRadius * services.a()));
                }
            }
            result = frameSequenceDrawable;
        } else {
            result = drawable;
        }
        // This runs for whichever drawable is returned, including the untouched input, so
        // auto-mirroring follows the byte at spec.address + 9 in every branch.
        result.setAutoMirrored(Memory.peekByte(spec.address + 9) != 0);
        ScaleTypeMapper.applyProperties(result, spec);
        return result;
    }

    // Reads the spec extension from the message, falling back to the default instance.
    private static SpecMessage extractSpecMessage(Object obj) {
        UpbMessage upbMessage = ((UpbProtoMessage) obj).upbMessage;
        long extensionPointer = SpecMessageExtension.pointer;
        UpbMiniTable miniTable = SpecMessageSchema.miniTable;
        UpbArena arena = upbMessage.c;
        // A native result of 0 means the extension is absent, and the default instance is
        // returned. Otherwise the pointer is wrapped together with the parent message's arena.
        long extension = UpbMessage.jniGetExtension(upbMessage.a, extensionPointer, arena.a);
        UpbMessage extensionMessage;
        if (extension == 0L) {
            extensionMessage = null;
        } else {
            extensionMessage = new UpbMessage(extension, miniTable, arena);
        }
        return extensionMessage == null ? SpecMessageDefaults.instance : new SpecMessage(extensionMessage);
    }
}
