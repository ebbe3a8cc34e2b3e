/*
 * Builds a new FragmentPresenter from injected providers on each get call. The command handler
 * comes from the delegate behind the first provider, which must already be set. The Handler and
 * the activity come straight from their own providers.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.os.Handler;

public final class FragmentBoundControllerFactory implements Provider2 {

   private final InjectProvider presenterProvider;
   private final InjectProvider handlerProvider;
   private final InjectProvider resultProvider;
   private final InjectProvider fragmentProvider;

   public FragmentBoundControllerFactory(InjectProvider presenterProvider,
         InjectProvider handlerProvider, InjectProvider resultProvider, InjectProvider fragmentProvider) {
      this.presenterProvider = presenterProvider;
      this.handlerProvider = handlerProvider;
      this.resultProvider = resultProvider;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public final FragmentPresenter get() {
      InjectProvider delegate = ((DelegatingProvider) presenterProvider).delegate;
      // Reading the command handler before the delegate is assigned throws IllegalStateException
      // instead of yielding null.
      if (delegate == null) {
         throw new IllegalStateException();
      }
      CommandHandler a = (CommandHandler) delegate.get();

      Handler b = (Handler) handlerProvider.get();
      AuthResultStore c = (AuthResultStore) resultProvider.get();
      FragmentActivity d = (FragmentActivity) fragmentProvider.get();
      return new FragmentPresenter(a, b, d);
   }
}
