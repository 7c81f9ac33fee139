/*
 * Exercises coroutine-driven pieces by driving them from blocking JUnit code: `run` wraps a
 * suspend body in `runBlocking`, while `launch` starts it on the shared Default-dispatcher
 * `scope`. Background work is observed through thread-safe lists, and `waitFor` polls for it. A
 * test then cancels the job and `join`s it before asserting, so each result is final. Each
 * `ResumableTask` or `SessionCoroutine` is built with a byte label that selects which suspend
 * routine it runs, and the tests check both normal paths and cancel and failure paths.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoroutinePiecesTest {
    /**
     * Used as the context for every `run` or `launch` that needs no extra elements, so the job
     * takes its dispatcher from `scope` or from `runBlocking`.
     */
    static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    /**
     * Launched jobs run on Default-dispatcher threads, not on the test thread, which is why
     * results are read from copy-on-write lists and waited for with `waitFor`.
     */
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    /** Runs a suspend body (receiver, continuation) to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object run(CoroutineContext context, kotlin.jvm.functions.Function2 body) throws InterruptedException {
        // Blocks the calling thread until the body finishes, so the body's result or exception
        // reaches the test directly.
        return BuildersKt.runBlocking(context, body);
    }

    static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> body) throws InterruptedException {
        return run(EMPTY, body);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Job launch(CoroutineContext context, kotlin.jvm.functions.Function2 body) {
        // Unlike `run`, this returns at once with the running Job, which the caller must cancel
        // and `join` itself.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, body);
    }

    static void join(Job job) throws InterruptedException {
        // Blocks the test thread until the job has fully finished, cancellation included, so
        // assertions afterwards see settled state.
        run((s, c) -> job.join((Continuation) c));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void send(SendChannel channel, Object... items) throws InterruptedException {
        // Each item gets its own blocking send; the channels from `channel()` are unlimited, so
        // none of these sends has to wait for a receiver.
        for (Object item : items) {
            run((s, c) -> channel.send(item, (Continuation) c));
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, so a condition that never holds fails the test after
        // about 5 s instead of hanging it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Channel<Object> channel() {
        // Unlimited capacity lets tests queue a whole event script before the consuming job
        // starts.
        return ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    }

    /**
     * Records which drag callbacks ran, in order, into a copy-on-write list that the test thread
     * can read while the job's thread writes it.
     */
    static final class RecordingNode extends DragNode {
        final List<String> log = new CopyOnWriteArrayList<>();

        RecordingNode(Channel<Object> events) {
            super(events);
        }

        @Override public Object onDragStart(DragStart event, Continuation<?> cont) {
            log.add("start");
            // Returning Unit straight away means the callback finishes without suspending.
            return Unit.INSTANCE;
        }

        @Override public void onDelta(DragEvent event) {
            log.add("delta");
        }

        @Override public Object onDragStop(DragStop event, Continuation<?> cont) {
            log.add("stop");
            return Unit.INSTANCE;
        }

        @Override public Object onDragCancel(Continuation<?> cont) {
            log.add("cancel");
            return Unit.INSTANCE;
        }
    }

    /** A classify block that returns the classifier, or waits 10 s when slow. */
    static Function2 classify(boolean slow) {
        // When slow, the block suspends for 10 s, far past the 200 ms classification limit that
        // `cancelPaths` relies on; otherwise it returns the classifier it was given.
        return new Function2() {
            @Override public Object invoke(Object classifier, Object cont) {
                return slow ? DelayKt.delay(10_000L, (Continuation) cont) : classifier;
            }
        };
    }

    static TextClassifier classifier(boolean destroyed) {
        // Only `isDestroyed` is overridden, so tests can hand over a classifier that is either
        // live or already destroyed.
        return new TextClassifier() {
            @Override public boolean isDestroyed() {
                return destroyed;
            }
        };
    }

    @Test
    public void dragLoopCallsStartDeltaAndStopOnce() throws Exception {
        Channel<Object> events = channel();
        RecordingNode node = new RecordingNode(events);
        // The whole script is queued before launch, so the drag loop finds all three events
        // waiting.
        send(events, new DragStart(), new DragEvent(), new DragStop());
        Job job = launch(EMPTY, new ResumableTask(node, null, (byte) 0));
        waitFor(() -> node.log.contains("stop"));
        // The job is cancelled only after "stop" is logged, so every callback of the one drag has
        // run first.
        job.cancel(null);
        join(job);
        assertEquals(Arrays.asList("start", "delta", "stop"), node.log);
    }

    @Test
    public void sharingFollowsStartPolicy() throws Exception {
        // EAGER collects at once.
        SharedValueFlow eager = new SharedValueFlow(SharedFlowKt.MutableSharedFlow(2, 0, BufferOverflow.SUSPEND));
        // `run` blocks until the eager task ends; with a replay of 2, both upstream values stay in
        // the replay cache.
        run(new ResumableTask(StartPolicies.EAGER, FlowKt.flowOf(1f, 2f), eager, null, null));
        assertEquals(Arrays.asList(1f, 2f), eager.getReplayCache());

        // LAZY waits for the first subscriber.
        SharedValueFlow lazy = new SharedValueFlow(SharedFlowKt.MutableSharedFlow(2, 0, BufferOverflow.SUSPEND));
        Job sharing = launch(EMPTY, new ResumableTask(StartPolicies.LAZY, FlowKt.flowOf(1f, 2f), lazy, null, null));
        // After 100 ms with no subscriber, an empty cache shows that the lazy policy has not
        // started collecting.
        Thread.sleep(100);
        assertTrue(lazy.getReplayCache().isEmpty());
        Job subscriber = launch(EMPTY, (s, c) -> lazy.collect((v, k) -> Unit.INSTANCE, (Continuation) c));
        join(sharing);
        assertEquals(Arrays.asList(1f, 2f), lazy.getReplayCache());
        subscriber.cancel(null);

        // Another policy shares while subscribed, then resets to the initial value.
        MutableStateFlow<Object> upstream = StateFlowKt.MutableStateFlow(5f);
        SharedValueFlow shared = new SharedValueFlow(SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND));
        // The fourth argument, 0f, is the value the shared flow is reset to once the subscriber
        // leaves, as the two `waitFor` checks show.
        sharing = launch(EMPTY, new ResumableTask(new StartPolicy(0, 0), upstream, shared, 0f, null));
        subscriber = launch(EMPTY, (s, c) -> shared.collect((v, k) -> Unit.INSTANCE, (Continuation) c));
        waitFor(() -> shared.getReplayCache().equals(List.of(5f)));
        subscriber.cancel(null);
        waitFor(() -> shared.getReplayCache().equals(List.of(0f)));
        sharing.cancel(null);
        join(sharing);
    }

    @Test
    public void frameLoopRunsUntilCancelledAndWaitsWhileScaleIsZero() throws Exception {
        List<Long> frames = new CopyOnWriteArrayList<>();
        DurationScale scale = new DurationScale(1f);
        // The DurationScale element travels in the job's context, so changing its `scaleFactor`
        // from the test thread steers the running loop.
        Job job = launch(scale, new ResumableTask(new FrameState(), frames::add, null));
        waitFor(() -> frames.size() >= 3);
        assertTrue(frames.get(2) > frames.get(1));
        scale.scaleFactor = 0f;
        // Frames are counted only after a 100 ms settle, and then again 100 ms later, so a frame
        // already under way cannot make the loop look still running.
        Thread.sleep(100);
        int stopped = frames.size();
        Thread.sleep(100);
        assertEquals(stopped, frames.size());
        scale.scaleFactor = 1f;
        // Setting the scale back to 1 must resume frames in the same job, proving it waited rather
        // than ended.
        waitFor(() -> frames.size() > stopped);
        assertTrue(job.isActive());
        job.cancel(null);
        join(job);
        assertTrue(job.isCancelled());
    }

    @Test
    public void seekMovesToTargetOrAnimatesFractionBack() throws Exception {
        TransitionData transition = new TransitionData(new MutableState(100_000_000L));
        SeekableState state = new SeekableState("A", transition);
        // With fraction 0 the seek just switches the state to "B" and leaves the fraction at 0.
        run(new ResumableTask(state, "B", transition, null, (byte) 3));
        assertEquals("B", state.currentState.getValue());
        assertEquals(0f, state.fraction.value, 0f);

        state.fraction.value = 0.5f;
        long start = System.nanoTime();
        run(new ResumableTask(state, "B", transition, null, (byte) 3));
        // With fraction 0.5, the move back takes at least half of the 100_000_000 duration value,
        // 50_000_000 on `System.nanoTime`.
        assertTrue(System.nanoTime() - start >= 50_000_000L);
        assertEquals("B", state.currentState.getValue());
        assertEquals(0f, state.fraction.value, 0f);

        // Without a transition nothing changes.
        SeekableState still = new SeekableState("A", null);
        run(new ResumableTask(still, "B", transition, null, (byte) 3));
        assertEquals("A", still.currentState.getValue());
    }

    @Test
    public void classifierIsReloadedUnderLockThenUsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextClassifier loaded = classifier(false);
        context.getSystemService(TextClassificationManager.class).setTextClassifier(loaded);
        ClassifierHolder holder = new ClassifierHolder(context);
        // The new holder has no classifier yet, so it fetches the one set on the system service
        // and keeps it.
        assertSame(loaded, run(new ResumableTask(holder, classify(false), null)));
        assertSame(loaded, holder.classifier);

        // A destroyed classifier counts as missing, so the next call reloads the service's one in
        // its place.
        holder.classifier = classifier(true);
        assertSame(loaded, run(new ResumableTask(holder, classify(false), null)));
        assertSame(loaded, holder.classifier);
    }

    @Test
    public void newEntryCancelsAndJoinsThePreviousOneThenClearsTheSlot() throws Exception {
        AtomicReference<ActiveEntry> slot = new AtomicReference<>();
        AtomicInteger made = new AtomicInteger();
        // Each call yields a fresh value, v1 then v2, so the log shows which entry got which
        // value.
        ValueProvider provider = s -> "v" + made.incrementAndGet();
        List<String> log = new CopyOnWriteArrayList<>();
        Job first = launch(EMPTY, new ResumableTask(provider, slot, new Function2() {
            @Override public Object invoke(Object value, Object cont) {
                log.add("first " + value);
                // Suspends for 60 s, so the first entry stays active until the second one cancels
                // it.
                return DelayKt.delay(60_000L, (Continuation) cont);
            }
        }, null, (byte) 5));
        waitFor(() -> log.size() == 1);
        Object result = run(new ResumableTask(provider, slot, new Function2() {
            @Override public Object invoke(Object value, Object cont) {
                // Records whether the first job had already completed when the second block began,
                // proving that it was joined and not merely cancelled.
                log.add("second " + value + " after first ended: " + first.isCompleted());
                return "done";
            }
        }, null, (byte) 5));
        assertEquals("done", result);
        assertEquals(Arrays.asList("first v1", "second v2 after first ended: true"), log);
        assertTrue(first.isCancelled());
        // The slot ends empty after the second block returns, not left holding its entry.
        assertNull(slot.get());
    }

    @Test
    public void queueItemsAreHandledAndWorkerClearedOnExit() throws Exception {
        QueueConsumer consumer = new QueueConsumer();
        List<Object> items = new CopyOnWriteArrayList<>();
        consumer.target = items::add;
        send(consumer.queue, "a", "b");
        Job worker = launch(EMPTY, new ResumableTask(consumer, null, (byte) 6));
        // The worker field is set after launch; the task clears it when it exits, as the final
        // assertion checks.
        consumer.worker = worker;
        waitFor(() -> items.size() == 2);
        worker.cancel(null);
        join(worker);
        assertEquals(Arrays.asList("a", "b"), items);
        assertNull(consumer.worker);
    }

    @Test
    public void sessionCoroutineReleasesClassifiesAndRuns() throws Exception {
        boolean[] done = new boolean[2];
        // Label 0 runs the release path, label 2 runs the pending action, and each flips its own
        // flag.
        run(new SessionCoroutine((Releasable) () -> done[0] = true, null, (byte) 0));
        run(new SessionCoroutine((PendingAction) () -> done[1] = true, null, (byte) 2));
        assertTrue(done[0] && done[1]);

        Context context = RuntimeEnvironment.getApplication();
        for (TextWidgetKind kind : new TextWidgetKind[] {TextWidgetKind.EDIT_TEXT, TextWidgetKind.TEXT_VIEW}) {
            TextClassificationTarget target = new TextClassificationTarget(context, kind);
            // Label 1 produces a classification session for both EditText and TextView kinds and
            // stores it on the target.
            Object session = run(new SessionCoroutine(target, null, (byte) 1));
            assertTrue(session instanceof TextClassifier);
            assertSame(session, target.session);
        }
    }

    @Test
    public void continuationsResumeTheirSuspendFunctions() throws Exception {
        FloatAnimator animator = new FloatAnimator(0f);
        List<Object> frames = new CopyOnWriteArrayList<>();
        Object end = run((s, k) -> animator.animate((Function1) frames::add, 1f, AnimationSpecs.tween(50, 6, null),
                new ContinuationImpl((Continuation) k) {
                    @Override public Object invokeSuspend(Object result) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                }));
        assertEquals(1f, end);
        assertEquals(1f, animator.value, 0f);
        // More than one recorded frame shows that the value was animated over time, not jumped to
        // the end.
        assertTrue(frames.size() > 1);
        assertEquals(1f, frames.get(frames.size() - 1));

        mb0 input = new mb0();
        send(input.deltas, 0.25f, 0.5f);
        boolean[] ran = new boolean[1];
        Object total = run((s, k) -> {
            // A second send, made from a child coroutine while the call below is running, follows
            // the two values already queued.
            BuildersKt.launch((CoroutineScope) s, EMPTY, CoroutineStart.DEFAULT, (cs, c) -> input.deltas.send(0.5f, (Continuation) c));
            return new x52().a(input, (Function0) () -> ran[0] = true, new ContinuationImpl((Continuation) k) {
                @Override public Object invokeSuspend(Object result) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
            });
        });
        assertEquals(1.25f, total);
        assertTrue(ran[0]);
    }

    @Test
    public void deferredValueIsSelectedOnlyWhenResumed() {
        DeferredValue value = new DeferredValue();
        value.holder = new ValueHolder(new MutableState("x"));
        // Only the RESUMED marker selects the value; UNDECIDED does not.
        assertTrue(value.isSelectedBy(SelectConstants.RESUMED));
        assertFalse(value.isSelectedBy(SelectConstants.UNDECIDED));
        assertEquals("x", value.getResult());
        value.holder = null;
        // With no holder, selection fails with a NullPointerException rather than returning false.
        assertThrows(NullPointerException.class, () -> value.isSelectedBy(SelectConstants.RESUMED));
    }

    @Test
    public void providerFactoryRegistersListOrStreamsItsResults() {
        Owner owner = new Owner();
        // Mode 0 creates a result list and registers it with the owner's registry.
        ResultList list = (ResultList) new ProviderFactory(owner, (byte) 0).create();
        assertEquals(List.of(list), owner.getRegistry().entries);
        // Mode 1 gives a lazy sequence that yields what is added to the list.
        kotlin.Lazy stream = (kotlin.Lazy) new ProviderFactory(owner, (byte) 1).create();
        list.add("r1");
        list.add("r2");
        assertEquals(List.of("r1", "r2"), SequencesKt.toList((Sequence) stream.getValue()));
    }

    @Test
    public void itemSourceIterableStartsAnewOnEachIterator() {
        ItemSourceIterable iterable = new ItemSourceIterable(new ItemSource(SequencesKt.sequenceOf(1, 2, 3)));
        List<Object> seen = new ArrayList<>();
        // Iterating twice yields the items twice, so each iterator starts again from the first
        // item.
        for (Object item : iterable) seen.add(item);
        for (Object item : iterable) seen.add(item);
        assertEquals(List.of(1, 2, 3, 1, 2, 3), seen);
    }

    @Test
    public void cancelPaths() throws Exception {
        // Cancelled mid-drag, and a cancel event: onDragCancel runs, onDragStop does not.
        Channel<Object> events = channel();
        RecordingNode node = new RecordingNode(events);
        send(events, new DragStart(), new DragEvent());
        Job job = launch(EMPTY, new ResumableTask(node, null, (byte) 0));
        // A log size of 2 means start and delta have both run, so the cancel below lands mid-drag.
        waitFor(() -> node.log.size() == 2);
        job.cancel(null);
        join(job);
        assertEquals(Arrays.asList("start", "delta", "cancel"), node.log);

        Channel<Object> more = channel();
        RecordingNode cancelled = new RecordingNode(more);
        // A cancel event ends the first drag with only onDragCancel, and a new DragStart then
        // begins a normal drag.
        send(more, new DragStart(), new DragCancel(), new DragStart(), new DragStop());
        job = launch(EMPTY, new ResumableTask(cancelled, null, (byte) 0));
        waitFor(() -> cancelled.log.size() == 4);
        job.cancel(null);
        join(job);
        assertEquals(Arrays.asList("start", "cancel", "start", "stop"), cancelled.log);

        // A classification that runs out of its 200 ms gives null and leaves the lock free.
        Context context = RuntimeEnvironment.getApplication();
        ClassifierHolder holder = new ClassifierHolder(context);
        holder.classifier = classifier(false);
        assertNull(run(new ResumableTask(holder, classify(true), null)));
        // A second call returning at once with the kept classifier shows that the timed-out call
        // released the lock.
        assertSame(holder.classifier, run(new ResumableTask(holder, classify(false), null)));
    }

    @Test
    public void failurePaths() throws Exception {
        // A failing block clears the slot that holds its entry.
        AtomicReference<ActiveEntry> slot = new AtomicReference<>();
        Function2 failing = new Function2() {
            @Override public Object invoke(Object value, Object cont) {
                throw new IllegalStateException("block failed");
            }
        };
        ResumableTask replace = new ResumableTask((ValueProvider) s -> "v", slot, failing, null, (byte) 5);
        assertEquals("block failed", assertThrows(IllegalStateException.class, () -> run(replace)).getMessage());
        assertNull(slot.get());

        // A failing handler clears the worker.
        QueueConsumer consumer = new QueueConsumer();
        // A non-null placeholder job, so that clearing the worker field can be seen.
        consumer.worker = JobKt.Job(null);
        consumer.target = item -> {
            throw new IllegalArgumentException("bad " + item);
        };
        send(consumer.queue, "x");
        assertEquals("bad x", assertThrows(IllegalArgumentException.class,
                () -> run(new ResumableTask(consumer, null, (byte) 6))).getMessage());
        assertNull(consumer.worker);

        // A context with an animation policy is refused before any frame.
        CoroutineContext policy = new AbstractCoroutineContextElement(ContextKeys.POLICY_KEY) {};
        ResumableTask frames = new ResumableTask(new FrameState(), t -> { }, null);
        assertEquals("Check failed.", assertThrows(IllegalStateException.class, () -> run(policy, frames)).getMessage());

        // An unsupported widget kind, and a resume that comes before invoke.
        TextClassificationTarget web = new TextClassificationTarget(RuntimeEnvironment.getApplication(), TextWidgetKind.WEB_VIEW);
        assertThrows(NoWhenBranchMatchedException.class, () -> run(new SessionCoroutine(web, null, (byte) 1)));
        ResumableTask early = new ResumableTask(new QueueConsumer(), null, (byte) 6);
        // Label 9 selects no state, so resuming fails with IllegalStateException instead of
        // running anything.
        early.setLabel((byte) 9);
        assertThrows(IllegalStateException.class, () -> early.invokeSuspend(Unit.INSTANCE));
    }
}
