package unnamed;

import java.util.Map;

/** Stand-in for navigation's NavBackStackEntry: the route pattern shown and the arguments it was opened with. */
public final class ComposerScope {
    public final String route;
    public final Map<String, String> arguments;

    public ComposerScope(String route, Map<String, String> arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    public String getArgument(String name) {
        return arguments.get(name);
    }

    @Override
    public String toString() {
        return route + arguments;
    }
}
