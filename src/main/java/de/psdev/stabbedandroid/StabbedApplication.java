/*
 * Builds one Dagger ObjectGraph from the subclass's modules when the application is created;
 * getApplicationGraph returns null until onCreate has run.
 */
package de.psdev.stabbedandroid;

import android.app.Application;

import dagger.ObjectGraph;

import java.util.List;

public abstract class StabbedApplication extends Application {

    private ObjectGraph mApplicationGraph;

    public void onCreate() {
        super.onCreate();
        mApplicationGraph = ObjectGraph.create(getModules().toArray());
    }

    protected abstract List<Object> getModules();

    public ObjectGraph getApplicationGraph() {
        return mApplicationGraph;
    }
}
