package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: the zero-argument function {@link Function0} under the name whose method is create. */
public interface Producer extends Supplier {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
