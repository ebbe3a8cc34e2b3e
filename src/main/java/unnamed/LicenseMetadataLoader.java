/*
 * Reads the raw resource third_party_license_metadata, parses each line into a License and returns
 * a sorted, de-duplicated, read-only list from doInBackground. finish, onCancelled and run work
 * with the owning ExecutorTask2 through its pendingRequest and activeRequest slots. Each place
 * that clears activeRequest then calls loader.execute() so the loader can go on.
 */
package unnamed;

import com.google.common.base.Strings;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.libraries.social.licenses.License;

import j$.util.DesugarCollections;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public final class LicenseMetadataLoader extends BackgroundTask2 implements Runnable {
	public boolean pending;
	final ExecutorTask2 loader;

	public LicenseMetadataLoader(ExecutorTask2 executorTask) {
	    loader = executorTask;
	  }

	@Override
	protected final Object doInBackground() {
	    try {
	    	BaseTask task = this.loader;

	    	 TreeSet<License> uniqueLicenses = new TreeSet<License>();

	    	 Context application = task.appContext;
	    	 Context context = application.getApplicationContext();
	    	 Context contextObject = context.getApplicationContext();
	    	 Resources res = contextObject.getResources();
	    	 InputStream inputStream = res.openRawResource(
	    			  res.getIdentifier("third_party_license_metadata", "raw", res.getResourcePackageName(2131428190)));

	    	 String metadataContents = LicenseTextLoader.readText(inputStream, 0L, -1);

	    	 String[] split = metadataContents.split("\n");

	    	 int length = split.length;
	    	 ArrayList<License> licenses = new ArrayList<License>(length);
	    	 // Each line reads offset:length name; for "0:1234 Foo Lib" the first space is at 6,
	    	 // so offset is 0, length 1234 and name "Foo Lib", spaces included.
	    	 for(int i=0;i < length;i++) {
	    		 String str = split[i];
	    		 int indexOfFirstSpace = str.indexOf(' ');
	    		 String beforeSpace = str.substring(0,indexOfFirstSpace);
	    		 String colon = ":";
	    		 String[] split1 = beforeSpace.split(colon);
	    		 // A line whose text before the first space does not split on colons into exactly
	    		 // two pieces raises IllegalStateException; non-numeric pieces raise
	    		 // NumberFormatException from the parse calls below.
	    		 if(split1.length != 2 || indexOfFirstSpace <= 0) {
	    			 String formatStr = "Invalid license meta-data line:\n%s";
	    			 Object[] arr = new Object[1];
	    			 arr[0] = str;
	    			 String msg = Strings.lenientFormat(formatStr,arr);
	    			 throw new IllegalStateException(msg);
	    		 }
	    		 long offset = Long.parseLong(split1[0]);
	    		 int length2 = Integer.parseInt(split1[1]);
	    		 int indexAfterSpace = indexOfFirstSpace + 1;
	    		 String afterSpace = str.substring(indexAfterSpace);
	    		 String name = afterSpace;
	    		 License license = new License(name, offset, length2);
	    		 licenses.add(license);
	    	 }
	    	 Collections.sort(licenses);
	    	 // The TreeSet keeps one License from each group that compares equal under natural
	    	 // ordering, so the result is sorted with those duplicates dropped.
	    	 uniqueLicenses.addAll(licenses);

	    	 List<License> result = DesugarCollections.unmodifiableList(new ArrayList<License>(uniqueLicenses));

	    	 return result;

	    } catch (TaskCanceledException e) {

	    	if( !(cancelRequested.get()) )
	    		throw e;
	    	else
	    		return null;

	    }
	  }

	@Override
	  protected final void finish(Object result) {
	    ExecutorTask2 loader = this.loader;
	    // Only the pendingRequest delivers data; an activeRequest just frees its slot and restarts
	    // the loader, and any other task is ignored.
	    if (loader.pendingRequest != this) {
	      if (loader.activeRequest != this) {
	        return;
	      }

	      SystemClock.uptimeMillis();
	      loader.activeRequest = null;
	      loader.execute();
	      return;
	    }
	    if (loader.finished) {

	      return;
	    }
	    SystemClock.uptimeMillis();
	    loader.pendingRequest = null;

	    List<License> licenses = (List<License>)result;
	    {
          	LicenseListLoader x = (LicenseListLoader)loader;
            x.licenses = licenses;
        }

	    LoadCompleteListener listener = loader.listener;
	    if (listener != null) {

	      // On the main thread the listener is updated as a FutureBase (version plus one, new
	      // data, dispatch); elsewhere it gets the list through DeferredValue.replaceValue.
	      if (Looper.myLooper() == Looper.getMainLooper()) {
	    	  FutureBase.assertMainThread("setValue");
	    	    FutureBase futureBase = (FutureBase)listener;
	    		futureBase.version = futureBase.version + 1;
	    		futureBase.data = licenses;
	    		futureBase.dispatchValue(null);
	      }
	      else {

	    	DeferredValue dv = (DeferredValue)listener;

	        dv.replaceValue(licenses);

	      }
	    }
	  }

	@Override
	  protected final void onCancelled() {

		    ExecutorTask2 loader = this.loader;
		    if (loader.activeRequest != this) {

		      return;
		    }
		    SystemClock.uptimeMillis();

		    loader.activeRequest = null;
		    loader.execute();
		  }
	 @Override
	  public final void run() {
		    this.pending = false;
		    ExecutorTask2 loader = this.loader;

		    loader.execute();

		  }


}
