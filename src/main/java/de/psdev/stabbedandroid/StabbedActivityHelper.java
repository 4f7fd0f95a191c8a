package de.psdev.stabbedandroid;

import android.app.Activity;

import dagger.ObjectGraph;

import java.util.List;

/**
 * Helper class for use with custom {@link android.app.Activity} base classes which don't inherit from {@link de.psdev.stabbedandroid.StabbedActivity} or {@link de.psdev.stabbedandroid.StabbedActionBarActivity}.
 * <p/>
 * The helper should be used in your activities as follows:
 * <p/>
 * <pre>
 * public final class YourActivity extends Activity {
 *
 *     private StabbedActivityHelper mActivityHelper;
 *
 *     protected void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         mActivityHelper = new StabbedActivityHelper();
 *         mActivityHelper.onCreate(this, getModules());
 *     }
 *
 *     protected void onDestroy() {
 *         mActivityHelper.onDestroy();
 *         mActivityHelper = null;
 *         super.onDestroy();
 *     }
 *
 *     protected List<Object> getModules() {
 *         return Arrays.<Object>asList(new YourActivityModule(this));
 *     }
 * }
 * </pre>
 */
public final class StabbedActivityHelper {

    private ObjectGraph mActivityGraph;

    public void onCreate(Activity activity, List<Object> modules) {

        // Throws ClassCastException unless the app's Application class is a StabbedApplication.
        final StabbedApplication stabbedApplication = (StabbedApplication) activity.getApplication();

        // The activity graph extends the application graph, so it also provides all application
        // bindings; an empty module list adds none.
        mActivityGraph = stabbedApplication.getApplicationGraph().plus(modules.toArray());

        mActivityGraph.inject(activity);
    }

    public void onDestroy() {
        mActivityGraph = null;
    }

    /**
     * Valid only between onCreate and onDestroy; otherwise the graph is null and this throws
     * NullPointerException.
     */
    public void inject(Object target) {
        mActivityGraph.inject(target);
    }

    /**
     * Returns null before onCreate and after onDestroy.
     */
    public ObjectGraph getActivityGraph() {
        return mActivityGraph;
    }
}
