// Stand-in for the AndroidX activity recreator's lifecycle callbacks: w is the token being recreated.
package v;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class g_2 implements Application.ActivityLifecycleCallbacks {
    public Object w;
    /** The activity of the latest lifecycle event seen. */
    public Activity last;

    /**
     * Every event here records its activity, whereas the AndroidX recreator's callbacks act only
     * on the one activity they were made for.
     */
    @Override public void onActivityCreated(Activity activity, Bundle state) { last = activity; }
    @Override public void onActivityStarted(Activity activity) { last = activity; }
    @Override public void onActivityResumed(Activity activity) { last = activity; }
    @Override public void onActivityPaused(Activity activity) { last = activity; }
    @Override public void onActivityStopped(Activity activity) { last = activity; }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { last = activity; }
    @Override public void onActivityDestroyed(Activity activity) { last = activity; }
}
