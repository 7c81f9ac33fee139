package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for navigation's NavGraphBuilder: route patterns with their content and declared arguments. */
public final class RouteGraphBuilder {
    public final Map<String, ComposeLambda> contents = new LinkedHashMap<>();
    public final Map<String, List> arguments = new LinkedHashMap<>();

    public void add(String route, List routeArguments, ComposeLambda content) {
        contents.put(route, content);
        arguments.put(route, routeArguments);
    }
}
