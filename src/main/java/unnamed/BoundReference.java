package unnamed;

import kotlin.Unit;

/** A reference to a view model function bound to its receiver; kind 7 is CaptureViewModel.checkRoot. */
public final class BoundReference implements Producer, ContinuationMarker {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object create() {
        ((CaptureViewModel) receiver).checkRoot();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return create();
    }
}
