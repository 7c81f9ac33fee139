package unnamed;

import kotlin.coroutines.Continuation;

/** A reference to a suspend view model function bound to its receiver: CaptureViewModel.runPcapList. */
public final class SuspendReference implements ContinuationMarker {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public SuspendReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    /** Takes the caller's continuation; gives the result or COROUTINE_SUSPENDED. */
    @Override
    public Object invoke(Object continuation) {
        return ((CaptureViewModel) receiver).runPcapList((Continuation) continuation);
    }
}
