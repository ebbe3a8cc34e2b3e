package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

/**
 * Forwards transfer events to the owner and drops the DataSource and DataSpec arguments.
 */
public final class PlayerTransferListener implements TransferListener {
   final PlayerConfigHandler owner;

   public PlayerTransferListener(PlayerConfigHandler owner){
      this.owner=owner;
   }

   public final void onPosition(DataSource source,DataSpec dataSpec,boolean positionChanged,int bytesRead){
      this.owner.onBytesTransferred(bytesRead);
   }

   /**
    * A pause ends the transfer and a resume starts one; the streamEnded flag is not passed on.
    */
   public final void onPause(DataSource source,DataSpec dataSpec,boolean streamEnded){
      this.owner.onTransferEnd();
   }

   public final void onResume(DataSource source,DataSpec dataSpec,boolean streamEnded){
      this.owner.onTransferStart();
   }

   /**
    * Always passes true, whatever bytesTransferred is.
    */
   public final void onStop(DataSource source,DataSpec dataSpec,boolean bytesTransferred){
      this.owner.onTransferInit(true);
   }
}
