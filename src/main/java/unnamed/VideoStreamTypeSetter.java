/*
 * Maps the exact, case-sensitive strings "dvr", "vod" and "live" to VideoStreamType values and
 * writes the chosen value's number into the ActionEvent, marking bit 65536 of bitField2. Any other
 * string is logged as an ERROR in the logging category, with a new Exception supplying the stack,
 * and the builder is left unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.Optional;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class VideoStreamTypeSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        Optional empty;
        char c;
        switch (str.hashCode()) {
            case 99872:
                if (str.equals("dvr")) {
                    c = 0;
                    break;
                } else {
                    c = '\uffff';
                    break;
                }
            case 116939:
                if (str.equals("vod")) {
                    c = 1;
                    break;
                } else {
                    c = '\uffff';
                    break;
                }
            case 3322092:
                if (str.equals("live")) {
                    c = 2;
                    break;
                } else {
                    c = '\uffff';
                    break;
                }
            default:
                c = '\uffff';
                break;
        }
        if (c == 0) {
            empty = Optional.ofNullable(VideoStreamType.VIDEO_STREAM_TYPE_DVR);
        } else if (c == 1) {
            empty = Optional.ofNullable(VideoStreamType.VIDEO_STREAM_TYPE_VOD);
        } else if (c != 2) {
            // The unknown value is reported rather than thrown, so the caller continues normally.
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "Csi-on-Gel: Unrecognize enum type ".concat(String.valueOf(String.format("For VideoStreamType = %s", str))), new Exception(), Optional.empty(), new LogDetailsSupplier());
            empty = Optional.empty();
        } else {
            empty = Optional.ofNullable(VideoStreamType.VIDEO_STREAM_TYPE_LIVE);
        }
        // Throws NullPointerException for a null builder even when nothing would be written.
        actionEventBuilder.getClass();
        VideoStreamTypeConsumer consumer = new VideoStreamTypeConsumer(actionEventBuilder);
        if (empty.isPresent()) {
            Object value = empty.get();
            ActionEventBuilder builder = consumer.builder;
            VideoStreamType streamType = (VideoStreamType) value;
            builder.copyOnWrite();
            ActionEvent actionEvent = (ActionEvent) builder.instance;
            ActionEvent defaultInstance = ActionEvent.DEFAULT_INSTANCE;
            actionEvent.videoStreamType = streamType.number;
            actionEvent.bitField2 |= 65536;
        }
    }
}
