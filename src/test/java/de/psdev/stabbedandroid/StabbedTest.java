/*
 * Robolectric test that builds an activity whose helper creates a graph from the activity module,
 * expects it to inject the application's string into the activity and the test, then expects the
 * graph dropped on destroy.
 */
package de.psdev.stabbedandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StabbedTest {

    @Inject String name;

    public static class App extends StabbedApplication {
        protected List<Object> getModules() {
            return Arrays.asList(new AppModule());
        }
    }

    @Module(library = true)
    static class AppModule {
        @Provides String name() {
            return "app";
        }
    }

    /**
     * addsTo lets this empty module draw the String from AppModule; injects must list both A and
     * the test class, since both are injected through the activity graph.
     */
    @Module(addsTo = AppModule.class, injects = {A.class, StabbedTest.class})
    static class ActivityModule {
    }

    static class A extends Activity {
        StabbedActivityHelper helper = new StabbedActivityHelper();
        @Inject String name;

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            helper.onCreate(this, Arrays.asList(new ActivityModule()));
        }
    }

    @Test
    public void activityGraphLifecycle() {
        A activity = Robolectric.buildActivity(A.class).create().get();
        assertEquals("app", activity.name);
        activity.helper.inject(this);
        assertEquals("app", name);
        // After onDestroy the test requires getActivityGraph to return null, so the graph is not
        // kept past destruction.
        activity.helper.onDestroy();
        assertNull(activity.helper.getActivityGraph());
    }
}
