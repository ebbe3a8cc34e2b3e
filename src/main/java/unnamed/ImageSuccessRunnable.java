/*
 * Records a successful image load on the logger's tracked entry and then finishes that entry. run
 * sets both times to the success timestamp, marks the entry finished, and stores the size and
 * message. When a presence bit is set in the native message, it parses a classification hint from
 * the message bytes into retryCount. A parse failure is logged and does not prevent finishRequest.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public final class ImageSuccessRunnable implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public final long timestamp;
    public final Size size;
    public final String message;
    public final HasSizedItem sizedItem;
    public ImageSuccessRunnable(GlideImageLoggerImpl glideImageLoggerImpl, int i, long j, Size size, String str, HasSizedItem hasSizedItem) {
        this.logger = glideImageLoggerImpl;
        this.requestId = i;
        this.timestamp = j;
        this.size = size;
        this.message = str;
        this.sizedItem = hasSizedItem;
    }
    @Override
    public final void run() {
        int peekInt;
        GlideImageLoggerImpl glideImageLoggerImpl = this.logger;
        int i = this.requestId;
        ImageRequestInfo imageRequestInfo = (ImageRequestInfo) glideImageLoggerImpl.requests.get(i);
        // An id with no tracked entry skips every update, finishRequest included.
        if (imageRequestInfo != null) {
            HasSizedItem hasSizedItem = this.sizedItem;
            String str = this.message;
            Size size = this.size;
            long j = this.timestamp;
            imageRequestInfo.displayTime = j;
            imageRequestInfo.queueTime = j;
            imageRequestInfo.finished = true;
            // Width and height go into the fields named status and errorCode, so a 640x360 image
            // stores 640 and 360.
            imageRequestInfo.status = size.getWidth();
            imageRequestInfo.errorCode = size.getHeight();
            imageRequestInfo.errorMessage = str;
            // The classification hint is only parsed when bit 0x20 is set
            if ((Memory.peekByte(((UpbBaseMessage) hasSizedItem).address + 8) & 32) != 0) {
                try {
                    ByteBuffer byteBuffer = null;
                    if ((Memory.peekByte(((UpbBaseMessage) hasSizedItem).address + 8) & 32) != 0) {
                        // The hint bytes are turned into a ByteBuffer once and cached on the
                        // message, so later runs reuse that buffer.
                        if (((ParentMessage2) hasSizedItem).buffer == null) {
                            long address = ((UpbBaseMessage) hasSizedItem).address;
                            if ((Memory.peekByte(address + 8) & 32) != 0) {
                                // The string view sits at the offset given by
                                // fieldSevenInfo.number, and the buffer made from it is tied to
                                // the message's arena.
                                long valueAddress = address + ParentMessage2.fieldSevenInfo.number;
                                UpbArena arena = ((UpbBaseMessage) hasSizedItem).message.arena;
                                byteBuffer = UpbMessageValueUtils.a(UpbMessageValueUtils.jniByteBufferFromStringView(valueAddress), arena);
                                ((ParentMessage2) hasSizedItem).buffer = byteBuffer;
                            } else {
                                // If the bit reads clear here, an empty buffer is cached; it
                                // parses to a hint with no value, which leaves retryCount
                                // unchanged.
                                byteBuffer = ByteBuffer.allocate(0);
                                ((ParentMessage2) hasSizedItem).buffer = byteBuffer;
                            }
                        }
                        // A read-only view with its own position is parsed, so the cached buffer
                        // is never advanced and stays readable from its start.
                        byteBuffer = ((ParentMessage2) hasSizedItem).buffer.asReadOnlyBuffer();
                    }
                    ClassificationHint classificationHint = (ClassificationHint) ProtoParsing.parseFrom(ClassificationHint.DEFAULT_INSTANCE, byteBuffer, ExtensionRegistryLite.getEmptyRegistry());
                    // Only a hint whose value is present updates retryCount, and a classification
                    // of 0 is stored as 1, so a retryCount set here is never 0.
                    if ((classificationHint.bitField & 1) != 0) {
                        peekInt = ClassificationHintUtils.classify(classificationHint.value);
                        imageRequestInfo.retryCount = peekInt == 0 ? 1 : peekInt;
                    }
                } catch (Exception e2) {
                    // Any read or parse failure is logged with the logger's class and method
                    // names, and run then continues to finishRequest.
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to parse ImageClassificationHint", "com/google/android/libraries/youtube/rendering/image/glide/GlideImageLoggerImpl", "onImageSuccess", '\u010c', "GlideImageLoggerImpl.java", e2);
                }
            }
            glideImageLoggerImpl.finishRequest(i);
        }
    }
}
