package unnamed;

/** Stand-in: the minified name of {@link ThreeArgFunction}, whose method is f. */
public interface fb0 extends ThreeArgFunction {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
