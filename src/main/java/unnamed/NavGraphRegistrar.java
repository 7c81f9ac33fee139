/*
 * Registers the app's eight navigation routes on a RouteGraphBuilder. Each screen object is
 * wrapped in a tracked ComposeLambda with its own fixed key, so every route's content has a
 * distinct group identity. Several routes share the same constructor fields. stateA reaches main
 * and saved, and stateC reaches detail, stats and report. stateB, sandbox and sandbox2 go only to
 * main. Registration order matches the statement order, and only detail declares route arguments.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class NavGraphRegistrar implements Function2 {
	/**
	 * Shared with every route except licenses.
	 */
	public final CaptureViewModel model;
	public final PreferenceStore prefs;
	public final Context context;
	public final SandboxState sandbox;
	public final CoroutineHelper helper;
	public final SandboxState sandbox2;
	public final SandboxState sandbox3;
	public final StateHolder stateA;
	public final StateHolder stateB;
	public final StateHolder stateC;
	public final PcapSession session;
	public final String startRoute;

	public NavGraphRegistrar(
			CaptureViewModel model,
			PreferenceStore prefs,
			Context context,
			SandboxState sandbox,
			CoroutineHelper helper,
			SandboxState sandbox2,
			SandboxState sandbox3,
			StateHolder stateA,
			StateHolder stateB,
			StateHolder stateC,
			PcapSession session,
			String startRoute) {
		this.model = model;
		this.prefs = prefs;
		this.context = context;
		this.sandbox = sandbox;
		this.helper = helper;
		this.sandbox2 = sandbox2;
		this.sandbox3 = sandbox3;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.session = session;
		this.startRoute = startRoute;
	}

	@Override
	public Object invoke(Object o) {
		RouteGraphBuilder builder = (RouteGraphBuilder) o;
		// The main screen receives the largest set of shared fields, including all three sandbox
		// states.
		ProviderMode mode = new ProviderMode(model, prefs, context, sandbox, helper, sandbox2, sandbox3, stateA, stateB);
		StateFlowFactory.composable(builder, "main", null, new ComposeLambda(1488029, true, mode), 254);
		// Supplies configurations for the frame path placeholder and the s query placeholder used
		// in the detail pattern.
		List arguments = ArgBuilder.listOf(new RouteArgument[]{RouteArguments.argument("frame", new ArgumentConfig((byte) 4)),
				RouteArguments.argument("s", new ArgumentConfig((byte) 5))});
		DetailMode detail = new DetailMode(context, prefs, helper, model, stateC);
		// Unlike the other routes, this call passes an argument list and a different final int.
		StateFlowFactory.composable(builder, "detail/{frame}?s={s}", arguments, new ComposeLambda(-1724463596, true, detail), 252);
		DiagnosticsTask saved = new DiagnosticsTask(model, prefs, helper, context, sandbox3, stateA);
		StateFlowFactory.composable(builder, "saved", null, new ComposeLambda(2096477717, true, saved), 254);
		StatsMode stats = new StatsMode(model, helper, context, stateC);
		StateFlowFactory.composable(builder, "stats", null, new ComposeLambda(1622451734, true, stats), 254);
		// DiagnosticsTask serves saved, report and diagnostics with different constructor arguments;
		// only report and diagnostics receive startRoute.
		DiagnosticsTask report = new DiagnosticsTask(context, helper, session, model, startRoute, stateC);
		StateFlowFactory.composable(builder, "report", null, new ComposeLambda(1148425751, true, report), 254);
		SettingsMode settings = new SettingsMode(model, helper, (byte) 1);
		StateFlowFactory.composable(builder, "settings", null, new ComposeLambda(674399768, true, settings), 254);
		// The licenses screen depends only on the coroutine helper.
		FontResolverLambda licenses = new FontResolverLambda(helper, (byte) 3);
		StateFlowFactory.composable(builder, "licenses", null, new ComposeLambda(200373785, true, licenses), 254);
		DiagnosticsTask diagnostics = new DiagnosticsTask(model, context, prefs, helper, session, startRoute);
		StateFlowFactory.composable(builder, "diagnostics", null, new ComposeLambda(-273652198, true, diagnostics), 254);
		return Unit.INSTANCE;
	}
}
