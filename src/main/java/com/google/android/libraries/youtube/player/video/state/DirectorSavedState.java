package com.google.android.libraries.youtube.player.video.state;

/** The state a player director saves so that playback can be restored later. */
public class DirectorSavedState {
}
