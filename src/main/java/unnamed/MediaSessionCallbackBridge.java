/*
 * Relays media controller callbacks to an owner's handler as Messages. Each callback gets the
 * weakly held owner. If both the owner and its handler are present, it posts one message: the what
 * code identifies the callback and obj carries the argument. If the owner has been collected or
 * its handler is null, the callback is dropped. Only onEvent attaches a Bundle as message data;
 * the other callbacks set the data to null. The receiver dispatches on these what codes, so
 * changing a code here breaks that dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.AudioAttributesCompat;

import java.lang.ref.WeakReference;
import java.util.List;

public class MediaSessionCallbackBridge extends MediaControllerCallbackStub
{
	/**
	 * Weak, so registering this callback does not keep the owner alive. After the owner is
	 * collected, every callback becomes a no-op.
	 */
	private final WeakReference ownerRef;

	public MediaSessionCallbackBridge(CallbackOwner owner)
	{
		this.ownerRef = new WeakReference(owner);
	}

	@Override
	public final void onCaptioningEnabledChanged(boolean captioningEnabled)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			Object obj1;
			// The boolean is boxed so it can travel as the message obj under code 11.
			obj1 = captioningEnabled;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				Message msg = handler.obtainMessage(11, obj1);
				Bundle bundle = null;
				msg.setData(bundle);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public final void onEvent(String event, Bundle extras)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			String obj1 = event;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// The event name goes in obj and the extras Bundle goes in the message data, under
				// code 1. The extras may be null.
				Message msg = handler.obtainMessage(1, obj1);
				msg.setData(extras);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onExtrasChanged(Bundle extras)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			Bundle obj1 = extras;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// Here the extras Bundle travels as obj under code 7, not as message data.
				Message msg = handler.obtainMessage(7, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onMetadataChanged(MediaMetadataCompat metadata)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			MediaMetadataCompat obj1 = metadata;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// The metadata object is posted as obj under code 3.
				Message msg = handler.obtainMessage(3, obj1);
				Bundle bundle = null;
				msg.setData(bundle);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public final void onPlaybackStateChanged(PlaybackStateCompat state)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			PlaybackStateCompat obj1 = state;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// The playback state is posted as obj under code 2.
				Message msg = handler.obtainMessage(2, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onQueueChanged(List queue)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			List obj1 = queue;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// The same list reference is posted as obj under code 5, with no copy made here.
				Message msg = handler.obtainMessage(5, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onQueueTitleChanged(CharSequence title)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			CharSequence obj1 = title;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// The queue title is posted as obj under code 6.
				Message msg = handler.obtainMessage(6, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public final void onShuffleModeChanged(int shuffleMode)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			// Boxed to Integer so it can be the obj, under code 9.
			Integer obj1 = shuffleMode;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				Message msg = handler.obtainMessage(9, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onSessionDestroyed()
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			Object obj1 = null;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// Carries no payload; code 8 by itself marks this callback.
				Message msg = handler.obtainMessage(8, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public final void onSessionReady()
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			Object obj1 = null;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				// Carries no payload; code 13 by itself marks this callback.
				Message msg = handler.obtainMessage(13, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public final void onRepeatModeChanged(int repeatMode)
	{
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			// Boxed to be the obj, under code 12.
			Object obj1 = repeatMode;
			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				Message msg = handler.obtainMessage(12, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onVolumeInfoChanged(ParcelableVolumeInfo info)
	{
		VolumeInfoHolder volumeInfo;
		CallbackOwner owner;
		if ((owner = (CallbackOwner) this.ownerRef.get()) != null)
		{
			// A null info posts a null obj under code 4. Otherwise an audio attributes builder is
			// given the info's legacy stream type and built, and a new VolumeInfoHolder(0) is
			// posted.
			if (info != null) {
				int compatValue = AudioAttributesCompat.b;
				AudioAttributesBuilder attributesBuilder = new AudioAttributesBuilder();
				int streamType = info.b;
				attributesBuilder.builder.setLegacyStreamType(streamType);
				attributesBuilder.builder.build();
				volumeInfo = new VolumeInfoHolder(0);
			} else {
				volumeInfo = null;
			}

			VolumeInfoHolder obj1 = volumeInfo;

			CallbackHandler handler = owner.handler;

			if (handler != null)
			{
				Message msg = handler.obtainMessage(4, obj1);
				msg.setData(null);
				msg.sendToTarget();
			}
		}
	}
}
