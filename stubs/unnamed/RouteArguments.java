package unnamed;

/** Stand-in for navigation's navArgument(name, builder). */
public final class RouteArguments {
    public static RouteArgument argument(String name, ArgumentConfig config) {
        return new RouteArgument(name, config);
    }
}
