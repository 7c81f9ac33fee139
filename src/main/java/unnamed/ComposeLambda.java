/*
 * Wraps a composable body so it can be called through any of its function interfaces while taking
 * part in recomposition. Each invokeWith* method works the same way. It opens a restart group
 * under the fixed key and records the current recompose scope. It then adds a marker to the
 * caller's flags, chosen by whether the composer sees this wrapper as changed. It calls the body,
 * cast to the matching interface, and closes the group. When closing yields a scope, a restart
 * block holding this wrapper and the call's arguments is stored on it, so the scope can repeat the
 * same call. The invoke overrides only unbox the flags and forward.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda implements Effect,
		TaskBody,
		ComposableFunction3,
		ComposableFunction12,
		ComposableFunction5,
		ComposableFunction11,
		ComposableFunction6,
		ComposableFunction16,
		ComposableFunction8,
		ComposableFunction7,
		ComposableFunction10, ComposableFunction13, ComposableFunction14, ComposableFunction15, ComposableFunction17,
		ComposableFunction18, ComposableFunction9, ComposableFunction19, ComposableFunction20 {

	/**
	 * Group key passed to startRestartGroup on every invocation.
	 */
	public final int key;
	/**
	 * When false, trackScope does nothing, so no scopes are ever recorded.
	 */
	public final boolean tracked;

	/**
	 * Each invokeWith* method casts this to a different interface, so it must implement the one
	 * matching the arity used, or the cast throws ClassCastException.
	 */
	public Object block;

	/**
	 * Most recently remembered scope; other scopes seen while it is still valid go to
	 * pendingScopes instead of replacing it.
	 */
	public RecomposeScopeImpl lastScope;
	/**
	 * Created lazily for the first extra scope; existing slots are reused before the list grows.
	 */
	public ArrayList pendingScopes;

	public ComposeLambda(int key, boolean tracked, Object block) {
		this.key = key;
		this.tracked = tracked;
		this.block = block;
	}

	// Generic invocations with varying arity

	public Object invokeWithComposer(int flags, Composer composer) {
		composer.startRestartGroup(key);
		trackScope(composer);

		// The marker for slot 0 is bitsForSlot(2, 0) when the composer reports this wrapper
		// changed, otherwise bitsForSlot(1, 0). The other methods use slot 1, 2, 3 and 5 as the
		// leading argument count rises.
		int markerFlags = flags | (composer.changed(this) ? ComposableLambdas.bitsForSlot(2, 0) : ComposableLambdas.bitsForSlot(1, 0));
		Object body = block;
		Object result = ((Effect) body).invoke(composer, markerFlags);

		// A null scope means nothing can be restarted, so no block is attached.
		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart target refers back to this wrapper's two-argument invoke, so a restarted
			// scope re-enters through the same path and re-marks its flags.
			scope.block = new InvokeReference(2, this, ComposeLambda.class, "invoke",
					"invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
		}
		return result;
	}

	public Object invokeWithScope(Object scopeParam, Composer composer, int flags) {
		composer.startRestartGroup(key);
		trackScope(composer);

		int f = flags | (composer.changed(this) ? ComposableLambdas.bitsForSlot(2, 1) : ComposableLambdas.bitsForSlot(1, 1));
		Object body = block;
		Object result = ((ComposableFunction3) body).invoke(scopeParam, composer, f);

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			// The block keeps the caller's original flags, not the marked ones, so a restart
			// recomputes the marker; the blocks in the methods below do the same.
			scope.block = new IndexedRestartBlock((byte) 1, flags, this, scopeParam);
		}
		return result;
	}

	public Object invokeWithPair(Object a, Object b, Composer composer, int flags) {
		composer.startRestartGroup(key);
		trackScope(composer);

		int f = flags | (composer.changed(this) ? ComposableLambdas.bitsForSlot(2, 2) : ComposableLambdas.bitsForSlot(1, 2));
		Object body = block;
		Object result = ((TaskBody) body).invoke(a, b, composer, f);

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new PairRestartBlock(this, a, b, flags);
		}
		return result;
	}

	public Object invokeWithSlots(ContentScope slot, Object a, Object b, Composer composer, int flags) {
		composer.startRestartGroup(key);
		trackScope(composer);

		int f = flags | (composer.changed(this) ? ComposableLambdas.bitsForSlot(2, 3) : ComposableLambdas.bitsForSlot(1, 3));
		Object body = block;
		Object result = ((ComposableFunction5) body).invoke(slot, a, b, composer, f);

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new SlotsRestartBlock(this, slot, a, b, flags);
		}
		return result;
	}

	public Object invokeWithFlags(Object a, Boolean flag, Object b, Object c, Object d, Composer composer, int flags) {
		composer.startRestartGroup(key);
		trackScope(composer);

		int f = flags | (composer.changed(this) ? ComposableLambdas.bitsForSlot(2, 5) : ComposableLambdas.bitsForSlot(1, 5));
		Object body = block;
		Object result = ((ComposableFunction7) body).invoke(a, flag, b, c, d, composer, f);

		RecomposeScopeImpl scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new FlagsRestartBlock(this, a, flag, b, c, d, flags);
		}
		return result;
	}

	// Marks the current recompose scope as used and remembers it so it can be invalidated later.
	public void trackScope(Composer composer) {
		if (tracked) {
			RecomposeScopeImpl scope = composer.getCurrentRecomposeScope();
			if (scope != null) {
				// Bit 1 is set on the current scope whether or not the scope is then stored.
				scope.flags |= 1;
				RecomposeScopeImpl last = this.lastScope;
				// A second scope is kept apart only while the remembered one is valid and differs
				// from it both by identity and by anchor. Otherwise control falls through and the
				// current scope becomes lastScope.
				if (last != null && last.isValid() && last != scope && !Intrinsics.areEqual(last.anchor, scope.anchor)) {
					ArrayList scopes = this.pendingScopes;
					if (scopes == null) {
						(this.pendingScopes = new ArrayList<>()).add(scope);
						return;
					}
					int size = scopes.size();
					for (int index = 0; index < size; index++) {
						RecomposeScopeImpl existing = (RecomposeScopeImpl) scopes.get(index);
						// Example: pendingScopes is [A, B] and A is invalid, so the current scope
						// replaces A at index 0 and the size stays 2. The list grows only when no
						// slot is null, invalid, the same scope or shares its anchor.
						if (existing == null || !existing.isValid() || existing == scope
								|| Intrinsics.areEqual(existing.anchor, scope.anchor)) {
							scopes.set(index, scope);
							return;
						}
					}
					scopes.add(scope);
					return;
				}
				this.lastScope = scope;
			}
		}
	}

	// Implement interface methods by delegating to concrete helper logic

	@Override
	public Object invoke(Object composer, Object flags) {
		// Flags arrive boxed; any Number is accepted and narrowed with intValue.
		Composer c = (Composer) composer;
		return invokeWithComposer(((Number) flags).intValue(), c);
	}

	@Override
	public Object invoke(Object a, Object composer, Object flags) {
		Composer c = (Composer) composer;
		int i = ((Number) flags).intValue();
		return invokeWithScope(a, c, i);
	}

	@Override
	public Object invoke(Object a, Object b, Object composer, Object flags) {
		Composer c = (Composer) composer;
		return invokeWithPair(a, b, c, ((Number) flags).intValue());
	}

	@Override
	public Object invoke(Object slot, Object a, Object b, Object composer, Object flags) {
		Composer c = (Composer) composer;
		return invokeWithSlots((ContentScope) slot, a, b, c, ((Number) flags).intValue());
	}

	@Override
	public Object invoke(Object a, Boolean b, Object c, Object d, Object e, Composer composer, Integer flags) {
		return invokeWithFlags(a, b, c, d, e, composer, flags.intValue());
	}

}
