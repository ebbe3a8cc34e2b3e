/*
 * Forwards a list item tap to the click listener held in the params' o field, passing it the
 * controller's dialog and the tapped position. It then dismisses that dialog unless the params' r
 * flag is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatDialog;

final class AlertItemClickListener implements AdapterView.OnItemClickListener {
  final hx alertController;
  final hu alertParams;

  public AlertItemClickListener(hu params, hx controller) {
    this.alertController = controller;
    this.alertParams = params;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
      hx manager = alertController;
      hu adapter = alertParams;
      DialogInterface.OnClickListener onClickListener = adapter.o;
      AppCompatDialog activity = manager.b;
      // The position is the adapter index of the tapped row; id is not used.
      onClickListener.onClick(activity, position);
      if (!adapter.r) {
		  activity.dismiss();
	  }
  }
}
