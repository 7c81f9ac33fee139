/*
 * Runs seven different suspend blocks through one resumable state machine. Each constructor stores
 * the block's captured values in firstArg, secondArg, scope and payload. invoke first calls create
 * to build a fresh copy bound to the caller's continuation, then runs that copy's invokeSuspend.
 * invokeSuspend branches on kind. Within each block it branches on label to restore the locals
 * that were saved in the fields before the last suspension. The fields therefore do two jobs: they
 * hold captured inputs and they hold spilled locals. Each suspending call is preceded by writes to
 * label and to the fields that the resumed code reads back, and invokeSuspend must only run on a
 * copy made by create.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Several suspend blocks share this class; `kind` selects the block and `label` its resume point.
class ResumableTask : SuspendLambda, Function2 {
    /**
     * Starts at 0 for every new copy. Any value outside the labels a block handles reaches that
     * block's illegalState branch and makes invokeSuspend return null.
     */
    var label: Byte = 0
    /**
     * Ranges over 0 to 6. create turns any kind other than 0 to 5 into a kind 6 copy.
     */
    val kind: Byte
    /**
     * Usually holds the CoroutineScope receiver. For kind 1 it holds the SharedValueFlow, for kind
     * 4 the ClassifierHolder, and for kind 5, once the block starts, the ActiveEntry that later
     * steps read back.
     */
    var scope: Any? = null
    /**
     * The only captured value that is never reassigned. create passes it unchanged into each copy.
     */
    val payload: Any?
    var firstArg: Any? = null
    /**
     * Holds a captured argument for kinds 1, 2, 3 and 5, and saves locals across suspension for
     * kinds 0, 4 and 6.
     */
    var secondArg: Any? = null

    /**
     * Builds a kind 1 task. The shared flow goes into scope rather than a CoroutineScope, so this
     * block never reads the receiver.
     */
    constructor(
        policy: StartPolicy,
        upstream: ValueFlow,
        shared: SharedValueFlow,
        initialValue: Float?,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 1
        firstArg = policy
        secondArg = upstream
        scope = shared
        payload = initialValue
    }

    /**
     * Builds a kind 4 task. The holder occupies scope, which leaves firstArg and secondArg free
     * for the lock and the holder while the lock is held.
     */
    constructor(holder: ClassifierHolder, block: Function2, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 4
        scope = holder
        payload = block
    }

    /**
     * Builds a kind 2 task. The frame state goes into secondArg so that firstArg stays free for
     * the FloatRef that is spilled across frames.
     */
    constructor(frameState: FrameState, handler: FrameHandler, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 2
        secondArg = frameState
        payload = handler
    }

    /**
     * Used by create for kinds 0 and 6, where the single value is the node or the consumer.
     */
    constructor(value: Any?, continuation: Continuation<*>?, b: Byte) : super(2, continuation) {
        kind = b
        this.payload = value
    }

    /**
     * Used by create for kinds 3 and 5, which capture three values.
     */
    constructor(first: Any?, second: Any?, value: Any?, continuation: Continuation<*>?, b: Byte) : super(2, continuation) {
        kind = b
        this.firstArg = first
        this.secondArg = second
        this.payload = value
    }

    /**
     * Makes a fresh copy on each call, so the receiving task's own fields are never advanced by
     * running the block.
     */
    override operator fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val receiver = coroutineScope as CoroutineScope
        val completion = continuation as Continuation<*>
        // For kind 2, whatever the first step of the copy returns is discarded, and the caller is
        // always told the block suspended.
        if (kind.toInt() == 2) {
            // This block loops forever, so the call always reports suspension.
            (create(completion, receiver) as ResumableTask).invokeSuspend(unit)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (create(completion, receiver) as ResumableTask).invokeSuspend(unit)
    }

    /**
     * Copies the captured fields into a new task that resumes through the given continuation. For
     * kinds 0, 2, 3, 5 and 6 the receiver value is stored in scope. Kinds 1 and 4 keep their own
     * captured scope value, so the receiver is dropped for them. For example, a kind 3 copy gets
     * firstArg as a SeekableState, secondArg as a StateValue and payload as TransitionData.
     */
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                val task = ResumableTask(payload as DragNode, continuation, 0.toByte())
                task.scope = value
                return task
            }
            1 -> return ResumableTask(
                firstArg as StartPolicy,
                secondArg as ValueFlow,
                this.scope as SharedValueFlow,
                payload as Float?,
                continuation
            )
            2 -> {
                val task = ResumableTask(secondArg as FrameState, payload as FrameHandler, continuation)
                task.scope = value
                return task
            }
            3 -> {
                val task = ResumableTask(
                    firstArg as SeekableState,
                    secondArg as StateValue,
                    payload as TransitionData,
                    continuation,
                    3.toByte()
                )
                task.scope = value
                return task
            }
            4 -> return ResumableTask(this.scope as ClassifierHolder, payload as Function2, continuation)
            5 -> {
                val task = ResumableTask(
                    firstArg as ValueProvider,
                    secondArg as AtomicReference<*>,
                    payload as Function2,
                    continuation,
                    5.toByte()
                )
                task.scope = value
                return task
            }
            else -> {
                val task = ResumableTask(payload as QueueConsumer, continuation, 6.toByte())
                task.scope = value
                return task
            }
        }
    }

    /**
     * Each label case calls throwOnFailure before it uses result, so a failure delivered on resume
     * is rethrown at the point where the code suspended. Returning COROUTINE_SUSPENDED leaves the
     * state in the fields for the next call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Receives drag events while active and runs start, drag and stop/cancel handling.
                val node = payload as DragNode
                val currentScope: CoroutineScope
                lateinit var eventRef: ObjectRef
                var received: Any? = null
                // step is the local loop position. Resuming maps label 1 to step 1, label 2 to
                // step 2, label 3 to step 3, labels 4 to 6 back to step 0, and a cancellation to
                // step 5.
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        currentScope = scope as CoroutineScope
                        step = 0
                    }
                    1 -> {
                        eventRef = firstArg as ObjectRef
                        currentScope = scope as CoroutineScope
                        Coroutines.throwOnFailure(result)
                        received = result
                        step = 1
                    }
                    2 -> {
                        eventRef = firstArg as ObjectRef
                        currentScope = scope as CoroutineScope
                        Coroutines.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        eventRef = firstArg as ObjectRef
                        currentScope = scope as CoroutineScope
                        // A cancellation delivered on resuming from drag goes to step 5, which
                        // runs the cancel handler and does not check the event.
                        step = try {
                            Coroutines.throwOnFailure(result)
                            3
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // After onDragStop or onDragCancel completes, the loop waits for the next
                    // event. A cancellation delivered here also goes to the step 5 cancel
                    // handling.
                    4, 5 -> {
                        currentScope = scope as CoroutineScope
                        step = try {
                            Coroutines.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // Resuming from the cancel handler restarts the wait for events. A failure
                    // here is not caught and propagates.
                    6 -> {
                        currentScope = scope as CoroutineScope
                        Coroutines.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // The block finishes with Unit only once the scope is no longer
                            // active, and this check runs before every receive.
                            if (!ScopeChecks.isActive(currentScope)) {
                                return unit
                            }
                            // A new holder is made for each event, so the drag block built at step
                            // 2 refers to this event's holder only.
                            val ref = ObjectRef()
                            eventRef = ref
                            val events = node.events
                            // With no event channel the received value is null. Step 1 then sees
                            // no DragStart and comes straight back here without suspending.
                            if (events != null) {
                                scope = currentScope
                                // Resuming at label 1 reads the holder back from firstArg.
                                firstArg = ref
                                secondArg = ref
                                label = 1
                                received = events.receive(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } else {
                                received = null
                            }
                            step = 1
                        }
                        1 -> {
                            // Null or any event that is not a DragStart is dropped, and the loop
                            // returns to waiting.
                            eventRef.element = received as DragEvent?
                            val event = eventRef.element
                            if (event is DragStart) {
                                scope = currentScope
                                firstArg = eventRef
                                secondArg = null
                                label = 2
                                if (node.onDragStart(event, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        2 -> {
                            // A CancellationException thrown directly by drag is caught here as
                            // well as one delivered on resume. Both lead to step 5.
                            step = try {
                                val block = SuspendBlock(eventRef, node, null, 3.toByte())
                                scope = currentScope
                                firstArg = eventRef
                                label = 3
                                if (node.drag(block, this) === suspended) {
                                    return suspended
                                }
                                3
                            } catch (e: CancellationException) {
                                5
                            }
                        }
                        // Whatever the drag block leaves in the holder decides the outcome. For
                        // example, if the element is still the DragStart stored at step 1, neither
                        // handler runs and the loop goes back to step 0.
                        3 -> {
                            step = try {
                                val event = eventRef.element
                                if (event is DragStop) {
                                    scope = currentScope
                                    firstArg = null
                                    label = 4
                                    if (node.onDragStop(event, this) === suspended) {
                                        return suspended
                                    }
                                } else if (event is DragCancel) {
                                    scope = currentScope
                                    firstArg = null
                                    label = 5
                                    if (node.onDragCancel(this) === suspended) {
                                        return suspended
                                    }
                                }
                                0
                            } catch (e: CancellationException) {
                                5
                            }
                        }
                        else -> {
                            scope = currentScope
                            firstArg = null
                            label = 6
                            if (node.onDragCancel(this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }
            1 -> {
                // Collects the upstream into the shared flow according to the start policy.
                val upstream = secondArg as ValueFlow
                val shared = scope as SharedValueFlow
                when (label.toInt()) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val policy = firstArg as StartPolicy
                        // Under the EAGER policy the upstream is collected into the shared flow at
                        // once. Label 1 marks that as the final suspension.
                        if (policy === StartPolicies.EAGER) {
                            label = 1
                            if (upstream.collect(shared, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Any policy other than EAGER or LAZY is driven by the subscription count.
                        // That count is combined with the policy into a command flow, filtered by
                        // DropWhileFlow, passed through distinctUntilChanged twice, and consumed
                        // with collectLatest by a kind 6 SuspendBlock. The SuspendBlock receives
                        // the upstream, the shared flow and the initial value.
                        if (policy !== StartPolicies.LAZY) {
                            val subscriptionCount = shared.subscriptionCount()
                            val command = PolicyCommand(policy, null)
                            val commands = LatestTransformFlow(
                                command,
                                subscriptionCount,
                                EmptyContext.INSTANCE,
                                -2,
                                OverflowMode.SUSPEND
                            )
                            val predicate = StopPredicate(2, null, 1.toByte())
                            val distinct = Util.distinctUntilChanged(
                                Util.distinctUntilChanged(DropWhileFlow(commands, predicate))
                            )
                            val action = SuspendBlock(upstream, shared, payload as Float?, null, 6.toByte())
                            label = 4
                            if (FlowOps.collectLatest(distinct, action, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Under LAZY the block waits for the first subscription count that matches
                        // CountPredicate, then falls through to collect the upstream.
                        val subscriptionCount = shared.subscriptionCount()
                        val predicate = CountPredicate(2, null)
                        label = 2
                        if (FlowSearch.first(subscriptionCount, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1, 3 and 4 each follow the last suspending call of their path, so
                    // resuming only rethrows a failure or returns Unit.
                    1, 3, 4 -> {
                        Coroutines.throwOnFailure(result)
                        return unit
                    }
                    // Resuming after the LAZY wait continues to the collection below.
                    2 -> Coroutines.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                // Runs frame callbacks forever, waiting while the scale factor is zero.
                val scaleRef: FloatRef
                val currentScope: CoroutineScope
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        currentScope = scope as CoroutineScope
                        // The scale starts at 1, so the first frame never waits. The FloatRef is
                        // kept in firstArg across suspensions and is shared with each FrameBlock.
                        scaleRef = FloatRef()
                        scaleRef.element = 1.0f
                        step = 0
                    }
                    1 -> {
                        scaleRef = firstArg as FloatRef
                        currentScope = scope as CoroutineScope
                        Coroutines.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        scaleRef = firstArg as FloatRef
                        currentScope = scope as CoroutineScope
                        Coroutines.throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            val frameState = secondArg as FrameState
                            val handler = payload as FrameHandler
                            // A new FrameBlock is built for every frame. It captures the same
                            // FloatRef and scope, and the zero check at step 1 reads that FloatRef
                            // after the frame.
                            val block = FrameBlock(frameState, handler, scaleRef, currentScope, 2.toByte())
                            scope = currentScope
                            firstArg = scaleRef
                            label = 1
                            // label is already 1 when this check runs. If the context contains an
                            // element under POLICY_KEY, the block calls Errors.fail and returns
                            // null without running a frame.
                            if (context.get(ContextKeys.POLICY_KEY) != null) {
                                Errors.fail()
                                return null
                            }
                            if (FlowOps.frameClockOf(context).withFrame(block, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // A scale of exactly 0 pauses the loop until the snapshot flow
                            // produces a value that matches ScalePredicate. Any other value goes
                            // straight on to the next frame.
                            if (scaleRef.element == 0.0f) {
                                val flow = Snapshots.snapshotFlow(SnapshotReader(currentScope, 17.toByte()))
                                val predicate = ScalePredicate(2, null)
                                scope = currentScope
                                firstArg = scaleRef
                                label = 2
                                if (FlowSearch.first(flow, predicate, this) === suspended) {
                                    return suspended
                                }
                            }
                            step = 2
                        }
                        else -> step = 0
                    }
                }
            }
            3 -> {
                // Moves to the target state, animating the fraction back to zero when already there.
                val target = secondArg as StateValue
                val state = firstArg as SeekableState
                when (label.toInt()) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        val currentState = state.currentState
                        val fraction = state.fraction
                        // If the current value differs from the target, the target is updated
                        // under the state's mutex. If there is no transition, the block returns
                        // Unit without suspending.
                        if (!Util.areEqual(currentState.value, target)) {
                            label = 1
                            val transition = state.transition
                            if (transition == null ||
                                MutexOps.mutate(
                                    state.mutex,
                                    TargetUpdateBlock(state, target, transition, null, 0.toByte()),
                                    this
                                ) !== suspended
                            ) {
                                return unit
                            }
                        } else {
                            // The duration is converted from nanoseconds to milliseconds by
                            // integer division. For example, 300000000 ns gives 300 ms.
                            val durationMillis =
                                ((payload as TransitionData).totalDurationNanos.value as Number).toLong() / 1000000L
                            val startValue = fraction.floatValue()
                            // The tween length is scaled by the remaining fraction. With a
                            // fraction of 0.5 and 300 ms, the animation runs for 150 ms from 0.5
                            // toward 0.
                            val spec = AnimationSpecs.tween((fraction.floatValue() * durationMillis).toInt(), 6, null)
                            val block = AnimationStepBlock(coroutineScope, state, target, 5.toByte())
                            label = 2
                            if (Coroutines.animate(startValue, 0.0f, 0.0f, spec, block, this) !== suspended) {
                                return unit
                            }
                        }
                        // This line is reached only when the mutex update or the animation
                        // suspended.
                        return suspended
                    }
                    // Both labels follow the final call of their path, so resuming returns Unit
                    // unless result carries a failure.
                    1, 2 -> {
                        Coroutines.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                // Obtains a usable text classifier under the lock, then runs the block with a timeout.
                val durationUnit = DurationUnit.MILLISECONDS
                val lock: SuspendMutex
                var classifier: TextClassifier?
                when (label.toInt()) {
                    // Label 0 acquires holder.mutex, saving the lock and the holder first. Label 1
                    // resumes once the lock is held and restores them.
                    0, 1 -> {
                        val holder: ClassifierHolder
                        if (label.toInt() == 0) {
                            Coroutines.throwOnFailure(result)
                            holder = scope as ClassifierHolder
                            lock = holder.mutex
                            firstArg = lock
                            secondArg = holder
                            label = 1
                            if (lock.lock(this) === suspended) {
                                return suspended
                            }
                        } else {
                            holder = secondArg as ClassifierHolder
                            lock = firstArg as SuspendMutex
                            Coroutines.throwOnFailure(result)
                        }
                        try {
                            classifier = holder.classifier
                            // A stored classifier is reused unless it is null or destroyed.
                            // Otherwise ClassifierLoader gets 300 ms, and on timeout
                            // withTimeoutOrNull gives null, so the classifier may still be null
                            // afterwards.
                            if (classifier == null || classifier.isDestroyed) {
                                val timeout = Extensions.toDuration(300L, durationUnit)
                                val loader = ClassifierLoader(holder, null, 1.toByte())
                                firstArg = lock
                                // The holder is no longer needed once loading starts, so only the
                                // lock is kept for resuming at label 2.
                                secondArg = null
                                label = 2
                                val loaded = Timeouts.withTimeoutOrNull(timeout, loader, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                classifier = loaded as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // Resuming after the load takes the loaded classifier, or null after a
                    // timeout, from result.
                    2 -> {
                        lock = firstArg as SuspendMutex
                        try {
                            Coroutines.throwOnFailure(result)
                            classifier = result as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // The classification result is returned as is, or null if it exceeded 200 ms.
                    3 -> {
                        Coroutines.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lock is released before classification, so only the lookup or load of the
                // classifier runs under the mutex.
                lock.unlock(null)
                val timeout = Extensions.toDuration(200L, durationUnit)
                val block = ClassifyBlock(classifier, payload as Function2, null, 18.toByte())
                firstArg = null
                secondArg = null
                label = 3
                return Timeouts.withTimeoutOrNull(timeout, block, this)
            }
            5 -> {
                // Replaces the previous entry, cancelling and joining its job before running the block.
                @Suppress("UNCHECKED_CAST")
                val ref = secondArg as AtomicReference<ActiveEntry?>
                val entry: ActiveEntry
                when (label.toInt()) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        // Pairs the Job of the current context with a value from the
                        // ValueProvider, which then becomes the argument to the block.
                        entry = ActiveEntry(
                            Extensions.jobOf(coroutineScope.coroutineContext),
                            (firstArg as ValueProvider).provide(coroutineScope)
                        )
                        // The new entry is published before the old job is stopped. The previous
                        // job is cancelled and joined before this block's work starts.
                        val previous = ref.getAndSet(entry)
                        if (previous != null) {
                            val job = previous.job
                            // The entry is saved in scope so that label 1 and label 2 can restore
                            // it.
                            scope = entry
                            label = 1
                            job.cancel(null)
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        entry = scope as ActiveEntry
                        Coroutines.throwOnFailure(result)
                    }
                    // Resuming after the block returns its result, and on every path first clears
                    // the reference if it still holds this entry.
                    2 -> {
                        entry = scope as ActiveEntry
                        val value = try {
                            Coroutines.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            // The reference is cleared only while it still points to this entry.
                            // If a newer entry has replaced it, compareAndSet fails, the get check
                            // sees a different entry, and the newer one is left in place.
                            while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                            }
                            throw e
                        }
                        while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                        }
                        return value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs the block with the entry's value. Label 2 lets a suspended block finish
                // through the label 2 case above.
                val value = try {
                    val block = payload as Function2
                    val argument = entry.value
                    scope = entry
                    label = 2
                    val outcome = block.invoke(argument, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    outcome
                } catch (e: Throwable) {
                    while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                    }
                    throw e
                }
                while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                }
                return value
            }
            else -> {
                // Handles queued items while the scope is active, clearing the worker when done.
                val consumer = payload as QueueConsumer
                val currentScope: CoroutineScope
                var target: HandlerTarget? = null
                lateinit var handler: QueueConsumer
                var received: Any? = null
                var hasItem: Boolean
                // Label 1 resumes with a received item and restores the target and handler saved
                // before receive. Label 2 resumes after an item has been handled.
                when (label.toInt()) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        currentScope = scope as CoroutineScope
                        hasItem = false
                    }
                    1 -> {
                        target = secondArg as HandlerTarget?
                        handler = firstArg as QueueConsumer
                        currentScope = scope as CoroutineScope
                        try {
                            Coroutines.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            // Each failure path clears consumer.worker before rethrowing, just as
                            // the normal exit does.
                            consumer.worker = null
                            throw e
                        }
                        hasItem = true
                    }
                    2 -> {
                        currentScope = scope as CoroutineScope
                        try {
                            Coroutines.throwOnFailure(result)
                        } catch (e: Throwable) {
                            consumer.worker = null
                            throw e
                        }
                        hasItem = false
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        // The loop alternates between receiving one item and handling it, and it
                        // checks that the scope is active before each receive.
                        if (hasItem) {
                            val item = received as QueueItem
                            scope = currentScope
                            firstArg = null
                            secondArg = null
                            label = 2
                            if (handler.handle(target, item, this) === suspended) {
                                return suspended
                            }
                            hasItem = false
                        } else {
                            if (!Extensions.isActive(currentScope.coroutineContext)) {
                                break
                            }
                            // The target is read fresh before every receive and saved in
                            // secondArg, so each item is handled with the target current when it
                            // was requested.
                            target = consumer.target
                            val queue = consumer.queue
                            scope = currentScope
                            firstArg = consumer
                            secondArg = target
                            label = 1
                            received = queue.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                            // The handler is always the consumer itself, kept in firstArg while
                            // receive is suspended.
                            handler = consumer
                            hasItem = true
                        }
                    }
                } catch (e: Throwable) {
                    consumer.worker = null
                    throw e
                }
                // The worker is cleared when the scope stops being active, after the last item has
                // been handled.
                consumer.worker = null
                return unit
            }
        }
    }
}
