/*
 * Tests small UI building blocks with plain JUnit. They cover how ComposeLambda records recompose
 * scopes and dispatches each arity, the three kinds of FontResolverLambda, the image node
 * LabeledText builds, and the value classes TopInsets and KeyedState. ScopeComposer lets a test
 * choose the current recompose scope. Body records the arguments and flags that reach a lambda's
 * body, so the checks compare those records with expected strings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ComposePiecesTest {
    /** The real composer, with the current scope set by the test. */
    static class ScopeComposer extends UiComposer {
        /**
         * Set by the test before each trackScope call, and returned as the composer's current
         * scope.
         */
        RecomposeScopeImpl current;

        @Override public RecomposeScopeImpl getCurrentRecomposeScope() { return current; }
    }

    /** A body of every arity that ComposeLambda reaches; it records what it was given. */
    static class Body implements Effect, ComposableFunction3, TaskBody, ComposableFunction5, ComposableFunction7 {
        /**
         * One entry per call: the arguments as a list followed by the flags value, such as [a,
         * b]256.
         */
        final List<String> calls = new ArrayList<>();
        Object composer;

        /**
         * Every invoke overload funnels here and keeps the last composer it was given.
         */
        Object seen(Object composer, Object flags, Object... args) {
            this.composer = composer;
            calls.add(Arrays.toString(args) + flags);
            return kotlin.Unit.INSTANCE;
        }

        @Override public Object invoke(Object c, Object f) { return seen(c, f); }
        @Override public Object invoke(Object a, Object c, Object f) { return seen(c, f, a); }
        @Override public Object invoke(Object a, Object b, Object c, Object f) { return seen(c, f, a, b); }
        @Override public Object invoke(Object s, Object a, Object b, Object c, Object f) { return seen(c, f, s, a, b); }
        /**
         * The seven-argument arity is the typed one: it takes a Boolean second argument, then a
         * Composer and Integer flags last.
         */
        @Override public Object invoke(Object a, Boolean flag, Object b, Object c, Object d, Composer composer, Integer f) {
            return seen(composer, f, a, flag, b, c, d);
        }
    }

    /**
     * Puts x's raw float bits in the high 32 bits and y's in the low 32, as the offsets and values
     * compared here are laid out. The mask keeps a negative y's sign from filling the high half.
     * For example, pack(100f, 0f) is 0x42C8000000000000.
     */
    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void composeLambdaTracksScopes() {
        ScopeComposer composer = new ScopeComposer();
        // Scopes are tracked only when the second argument is true; the untracked lambda at the
        // end keeps no lastScope.
        ComposeLambda lambda = new ComposeLambda(1, true, null);
        // A scope's name is its anchor, so two scopes with the same name count as the same anchor.
        RecomposeScopeImpl a = new RecomposeScopeImpl("a");
        RecomposeScopeImpl b = new RecomposeScopeImpl("b");
        RecomposeScopeImpl c = new RecomposeScopeImpl("c");

        composer.current = a;
        lambda.trackScope(composer);
        assertSame(a, lambda.lastScope);
        // Tracking sets bit 0 of the recorded scope's flags.
        assertEquals(1, a.flags & 1);

        // A live earlier scope with another anchor stays; the new ones go to pending.
        composer.current = b;
        lambda.trackScope(composer);
        composer.current = c;
        lambda.trackScope(composer);
        assertSame(a, lambda.lastScope);
        assertEquals(Arrays.asList(b, c), lambda.pendingScopes);

        // Same anchor and stale entries are overwritten before the list grows.
        RecomposeScopeImpl c2 = new RecomposeScopeImpl("c");
        composer.current = c2;
        lambda.trackScope(composer);
        // Pending is [b, c], and c2 replaces c by anchor to give [b, c2]. Once b goes stale, d
        // overwrites it to give [d, c2].
        b.valid = false;
        RecomposeScopeImpl d = new RecomposeScopeImpl("d");
        composer.current = d;
        lambda.trackScope(composer);
        assertEquals(Arrays.asList(d, c2), lambda.pendingScopes);

        // The same anchor as lastScope, or a dead lastScope, moves lastScope.
        RecomposeScopeImpl a2 = new RecomposeScopeImpl("a");
        composer.current = a2;
        lambda.trackScope(composer);
        assertSame(a2, lambda.lastScope);
        a2.valid = false;
        RecomposeScopeImpl e = new RecomposeScopeImpl("e");
        composer.current = e;
        lambda.trackScope(composer);
        assertSame(e, lambda.lastScope);
        // e replaced lastScope rather than taking a pending slot, so pending stays at two.
        assertEquals(2, lambda.pendingScopes.size());

        ComposeLambda untracked = new ComposeLambda(2, false, null);
        untracked.trackScope(composer);
        assertNull(untracked.lastScope);
    }

    @Test
    public void composeLambdaReachesEachArityAndRestarts() {
        Composer composer = new UiComposer();
        Body body = new Body();
        ComposeLambda lambda = new ComposeLambda(7, true, body);
        ContentScope slot = new ContentScope();

        // With flags 0, each record holds only its arity's changed bit. With no arguments it is 2
        // << 1 = 4, with one argument 2 << 4 = 32, with two 256, with three 2048, and the
        // five-argument call uses slot 5, 2 << 16 = 131072.
        lambda.invoke(composer, 0);
        lambda.invoke("s", composer, 0);
        lambda.invoke("a", "b", composer, 0);
        lambda.invoke(slot, "a", "b", composer, 0);
        lambda.invoke("a", true, "b", "c", "d", composer, 0);
        assertSame(composer, body.composer);
        // Each arity marks its own slot of the changed bits: 2 << (slot * 3 + 1).
        assertEquals(Arrays.asList("[]4", "[s]32", "[a, b]256", "[" + slot + ", a, b]2048", "[a, true, b, c, d]131072"),
                body.calls);

        // Each call ran in its own restart group: the first scope is lastScope, the rest pending,
        // and each restart block runs the body again with the force bit.
        List<RecomposeScopeImpl> scopes = new ArrayList<>();
        // lastScope plus pending holds all five restart groups, one per call.
        scopes.add(lambda.lastScope);
        scopes.addAll(lambda.pendingScopes);
        assertEquals(5, scopes.size());
        body.calls.clear();
        // Flags 1 set bit 0 on top of each slot bit, so for example 4 becomes 5.
        for (RecomposeScopeImpl scope : scopes) {
            ((Effect) scope.block).invoke(composer, 1);
        }
        assertEquals(Arrays.asList("[]5", "[s]33", "[a, b]257", "[" + slot + ", a, b]2049", "[a, true, b, c, d]131073"),
                body.calls);
    }

    @Test
    public void fontResolverKinds() {
        // Kind 2: an offset outside the measured area is clamped into it and the animation restarts there.
        AnimatedValue animated = new AnimatedValue();
        int[] told = { 0 };
        animated.listener = (Function0) () -> told[0]++;
        animated.velocity = "moving";
        // The density's packed pair 100 and 50 bounds the area, so the clamp takes x 120 down to
        // 100 and y -5 up to 0.
        Density density = new Density(1f, 100L << 32 | 50);
        AnimationScope scope = new AnimationScope();
        FontResolverLambda drag = new FontResolverLambda(animated, (byte) 2);
        drag.invoke(true, density, new Offset(pack(120f, -5f)), scope);
        assertEquals(pack(100f, 0f), animated.value);
        assertTrue(animated.resetFlag && animated.dirty && !animated.running);
        assertNull(animated.velocity);
        assertSame(scope, animated.scope);
        assertEquals(1, told[0]);

        // With the flag false and an offset within the 100 by 50 area, the value is taken as
        // given.
        drag.invoke(false, density, new Offset(pack(30f, 50f)), scope);
        assertEquals(pack(30f, 50f), animated.value);

        // An unspecified offset stays unspecified, so nothing restarts.
        AnimatedValue idle = new AnimatedValue();
        // NaN in both halves is the unspecified offset.
        new FontResolverLambda(idle, (byte) 2).invoke(true, density, new Offset(pack(Float.NaN, Float.NaN)), scope);
        assertFalse(idle.dirty || idle.resetFlag);

        // Kind 0: a result goes straight through; a missing one is put in front of the cache.
        List<Integer> asked = new ArrayList<>();
        FontResult[] answer = { new FontResult(null) };
        // Records the style and synthesis values it is called with and returns whatever answer[0]
        // holds.
        FontSource source = (context, weight, style, synthesis) -> {
            asked.add(style);
            asked.add(synthesis);
            return answer[0];
        };
        CacheEntry old = new CacheEntry("old", null);
        FontLoadingStrategy strategy = new FontLoadingStrategy(source, old);
        FontResolverLambda fonts = new FontResolverLambda(strategy, (byte) 0);
        // FontResult(null) comes back as null and leaves old at the head of the cache.
        assertNull(fonts.invoke(new FontContext(), new FontWeight(), new FontStyleArg(1), new FontSynthesis(3)));
        assertSame(old, strategy.cache);
        assertEquals(Arrays.asList(1, 3), asked);
        // A null answer adds a new entry ahead of the cache, so old moves to second place.
        answer[0] = null;
        fonts.invoke(new FontContext(), new FontWeight(), new FontStyleArg(0), new FontSynthesis(0));
        assertSame(old, strategy.cache.next);

        // Kind 1: the content gets the box and bits 1-3 of the flags, with its own changed bits.
        Body body = new Body();
        ContentBox box = new ContentBox();
        // 0x101 has none of bits 1-3 set, so the recorded 36 is made only of changed bits, 32 + 4.
        new FontResolverLambda(new ComposeLambda(3, true, body), (byte) 1).invoke(box, null, new UiComposer(), 0x101);
        assertEquals(Arrays.asList("[" + box + "]36"), body.calls);
    }

    /**
     * Returns the first node that one LabeledText call adds to a fresh composer's root.
     */
    static Node labeled(LabelSpec spec, String description, long tint, int defaults) {
        UiComposer composer = new UiComposer();
        ComposeStylesKt.LabeledText(spec, description, null, tint, composer, 0, defaults | 4);
        return composer.root.children.get(0);
    }

    @Test
    public void labeledTextTintSemanticsAndSize() {
        LabelSpec sized = new LabelSpec("filter", 24f, 24f);
        // An unspecified tint and no defaults bits give no tint filter, description or size, and
        // the painter prints as the spec's name.
        Node plain = labeled(sized, null, ContentColor.UNSPECIFIED, 0);
        assertEquals("image", plain.kind);
        assertNull(plain.text);
        assertEquals("null", plain.props.get("tint"));
        assertFalse(plain.props.containsKey("contentDescription"));
        assertFalse(plain.props.containsKey("size"));
        assertEquals("filter", plain.props.get("painter").toString());

        // A specified tint, or the default content colour, becomes a tint filter.
        assertEquals("TintFilter(ff00000000000000, 5)", labeled(sized, null, 0L, 8).props.get("tint"));
        assertEquals("TintFilter(ff00ff0000000000, 5)", labeled(sized, "Apply", 0xff00ff00L << 32, 0).props.get("tint"));
        // A content description shows as the node's text.
        assertEquals("Apply", labeled(sized, "Apply", 0L, 0).text);

        // The default size applies when the size is unspecified or infinite both ways.
        float inf = Float.POSITIVE_INFINITY;
        // NaN both ways or infinite both ways takes the default 24, while an infinite width with a
        // finite height of 10 gets no size at all.
        assertEquals(24f, labeled(new LabelSpec("u", Float.NaN, Float.NaN), null, 0L, 0).props.get("size"));
        assertEquals(24f, labeled(new LabelSpec("i", inf, inf), null, 0L, 0).props.get("size"));
        assertNull(labeled(new LabelSpec("w", inf, 10f), null, 0L, 0).props.get("size"));
    }

    @Test
    public void smallPieces() {
        TopInsets insets = new TopInsets(7);
        // TopInsets carries only a top value: every other side is 0 in either layout direction,
        // and equality, hash and text follow that one value.
        assertEquals(Arrays.asList(0, 7, 0, 0),
                Arrays.asList(insets.getBottom(null), insets.getTop(null), insets.getLeft(null, LayoutDirection.Ltr), insets.getRight(null, LayoutDirection.Rtl)));
        assertEquals(insets, new TopInsets(7));
        assertNotEquals(insets, new TopInsets(8));
        assertEquals(new TopInsets(7).hashCode(), insets.hashCode());
        assertEquals("Insets(left=0, top=7, right=0, bottom=0)", insets.toString());

        // KeyedState compares by the state instance it wraps, so two lambdas that both return 1
        // differ, and a bare state never equals its wrapper. Its hash is the wrapped state's hash.
        ReadableState state = () -> 1;
        assertEquals(new KeyedState(state), new KeyedState(state));
        assertEquals(state.hashCode(), new KeyedState(state).hashCode());
        assertNotEquals(new KeyedState(state), new KeyedState(() -> 1));
        assertNotEquals(new KeyedState(state), state);

        // Prints clip=true even when built with null.
        assertEquals("SizeTransform(clip=true)", new ClipSizeTransform(null).toString());

        rd canvas = new rd();
        // DEFAULT records a single point made of the first two of the three values given, 3 and 4.
        DefaultRenderer.DEFAULT.apply(new sb0(3f, 4f, 5f), canvas, null, null, null);
        assertEquals(1, canvas.points.size());
        assertArrayEquals(new float[] { 3f, 4f }, canvas.points.get(0), 0f);
    }
}
