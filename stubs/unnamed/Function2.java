package unnamed;

/**
 * Stand-in for Kotlin's Function2 as the app's code names it: a two-argument function for
 * ResumableTask and the coroutine builders, used with one argument by NavGraphRegistrar and the
 * screen callbacks. An implementation overrides the arity that its callers use.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object invoke(Object argument) {
        return invoke(argument, null);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return invoke(first);
    }
}
