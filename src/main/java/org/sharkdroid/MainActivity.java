package org.sharkdroid;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.CaptureViewModel;
import unnamed.ComposeLambda;
import unnamed.Composer;
import unnamed.ContentScope;
import unnamed.CoroutineHelper;
import unnamed.HostLocals;
import unnamed.NavGraphRegistrar;
import unnamed.PcapSession;
import unnamed.PreferenceStore;
import unnamed.RouteGraphBuilder;
import unnamed.SandboxState;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.UiComposer;

/**
 * The app's start: creates the capture view model and what the navigation graph takes, registers
 * the graph, and shows the current route through the composer. Each pass is recorded as a node
 * tree (composer.root) and shown as text.
 */
public class MainActivity extends Activity {
    /** The stability bits the screens pass for the view model. */
    public static final int STABLE = 0;

    public CaptureViewModel model;
    public RouteGraphBuilder graph;
    public CoroutineHelper navigation;
    public final UiComposer composer = new UiComposer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pass = this::render;
    private TextView screen;
    private volatile boolean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new CaptureViewModel(getApplication());
        StateHolder stateA = StateFactory.mutableStateOf(null);
        StateHolder stateB = StateFactory.mutableStateOf(null);
        // The saved screen hands the entry it reports on through stateA, and the report screen reads
        // it from stateC: one holder serves both.
        StateHolder stateC = stateA;
        graph = new RouteGraphBuilder();
        navigation = new CoroutineHelper(graph);
        new NavGraphRegistrar(model, new PreferenceStore(this), this, new SandboxState(), navigation, new SandboxState(),
                new SandboxState(), stateA, stateB, stateC, new PcapSession(), "main").invoke(graph);
        navigation.navigate("main");
        composer.provide(HostLocals.CONTEXT, this);
        composer.provide(HostLocals.NAV, navigation);
        screen = new TextView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(screen);
        setContentView(scroll);
        Composer.invalidation = this::schedule;
        render();
    }

    private void schedule() {
        if (!pending) {
            pending = true;
            handler.post(pass);
        }
    }

    /** Runs one pass of the current route's content and shows what it recorded. */
    public void render() {
        pending = false;
        composer.startPass();
        ComposeLambda content = graph.contents.get(navigation.getCurrentRoute());
        content.invoke(new ContentScope(), navigation.getCurrentEntry(), composer, 0);
        screen.setText(composer.root.dump());
    }

    @Override
    public void onBackPressed() {
        if (!navigation.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (Composer.invalidation != null) {
            Composer.invalidation = null;
        }
        model.onCleared();
        super.onDestroy();
    }
}
