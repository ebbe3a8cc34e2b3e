/*
 * Protobuf enum of video stream types numbered 0 to 3; getNumber gives the wire number, and
 * toString prints that number rather than the constant's name.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum VideoStreamType implements EnumLite {
    VIDEO_STREAM_TYPE_UNSPECIFIED(0),
    VIDEO_STREAM_TYPE_LIVE(1),
    VIDEO_STREAM_TYPE_DVR(2),
    VIDEO_STREAM_TYPE_VOD(3);
    
    public final int number;

    private VideoStreamType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
