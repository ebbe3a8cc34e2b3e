package unnamed;

import androidx.media3.datasource.TransferListener;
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

   public final void onBytesTransferred(DataSource source,DataSpec dataSpec,boolean positionChanged,int bytesRead){
      this.owner.onBytesTransferred(bytesRead);
   }

   /**
    * The end, initializing and start callbacks go to the owner's end, start and init hooks; the boolean is not passed on.
    */
   public final void onTransferEnd(DataSource source,DataSpec dataSpec,boolean streamEnded){
      this.owner.onTransferEnd();
   }

   public final void onTransferInitializing(DataSource source,DataSpec dataSpec,boolean streamEnded){
      this.owner.onTransferStart();
   }

   /**
    * Always passes true, whatever bytesTransferred is.
    */
   public final void onTransferStart(DataSource source,DataSpec dataSpec,boolean bytesTransferred){
      this.owner.onTransferInit(true);
   }
}
