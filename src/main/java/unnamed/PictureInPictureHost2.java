/*
 * Activity host contract that joins picture-in-picture and user-leave-hint capabilities with
 * PipParams methods.
 */
package unnamed;

public interface PictureInPictureHost2 extends ActivityHost, PictureInPictureHost, UserLeaveHintSource {

    void enterPictureInPictureMode(PipParams params);

    void setPictureInPictureParams(PipParams params);

}
