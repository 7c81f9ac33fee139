package unnamed;

/** Stand-in for a navigation NamedNavArgument. */
public final class RouteArgument {
    public final String name;
    public final ArgumentConfig config;

    public RouteArgument(String name, ArgumentConfig config) {
        this.name = name;
        this.config = config;
    }
}
