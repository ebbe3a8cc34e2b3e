/*
 * Pairs one clip's info with its playback controller and the VideoClip it drives. setEndTime and
 * close both touch the VideoClip reference inside the class-wide VideoClipLock monitor, which
 * ClipQueue.clearVideoClips also takes.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;

import java.io.Closeable;

import unnamed.ClipInfo;
import unnamed.ClipStatus;
import unnamed.VideoClipLock;

class ClipWrapper implements Closeable
{
    final ClipInfo clip;
    final SabrPlaybackDelegate controller;
    public VideoClip videoClip;
    
    public ClipWrapper(final ClipInfo clip, final SabrPlaybackDelegate controller, final VideoClip videoClip) {
        this.clip = clip;
        this.controller = controller;
        this.videoClip = videoClip;
    }
    
    /**
     * n is in milliseconds, so 2500 becomes Time(2500, 1000), i.e. 2.5 s. A value of -1, 0 or
     * below means no end, Time.INFINITY. Once the clip is closed this does nothing.
     */
    final void setEndTime(final long n) {
        Time time = Time.INFINITY;
        if (n != -1L && n > 0L) {
            time = new Time(n, 1000L);
        }
        // The null check and the setClipEndTime call share one locked block, so a concurrent close
        // cannot clear the reference between them.
        synchronized (VideoClipLock.class) {
            final VideoClip videoClip = this.videoClip;
            if (videoClip == null) {
                return;
            }
            videoClip.setClipEndTime(time);
        }
    }
    
    @Override
    public final void close() {
        // The status is written outside the lock, and repeated calls leave the same closed state.
        this.clip.state.status = ClipStatus.CLOSED;
        synchronized (VideoClipLock.class) {
            this.videoClip = null;
        }
    }
}
