package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for navigation's NavHostController: a back stack of entries over the routes of a graph.
 * navigate fills a pattern's {name} path parts and ?name= query arguments from the route given.
 */
public class CoroutineHelper {
    public final RouteGraphBuilder graph;
    public final List<ComposerScope> backStack = new ArrayList<>();

    public CoroutineHelper(RouteGraphBuilder graph) {
        this.graph = graph;
    }

    public void navigate(String route) {
        for (String pattern : graph.contents.keySet()) {
            Map<String, String> arguments = match(pattern, route);
            if (arguments != null) {
                backStack.add(new ComposerScope(pattern, arguments));
                Composer.invalidate();
                return;
            }
        }
        throw new IllegalArgumentException("no route " + route);
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        Composer.invalidate();
        return true;
    }

    public ComposerScope getCurrentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public String getCurrentRoute() {
        ComposerScope entry = getCurrentEntry();
        return entry == null ? null : entry.route;
    }

    static Map<String, String> match(String pattern, String route) {
        String[] patternParts = pattern.split("\\?", 2);
        String[] routeParts = route.split("\\?", 2);
        String[] patternPath = patternParts[0].split("/");
        String[] routePath = routeParts[0].split("/");
        if (patternPath.length != routePath.length) {
            return null;
        }
        Map<String, String> arguments = new HashMap<>();
        for (int i = 0; i < patternPath.length; i++) {
            if (patternPath[i].startsWith("{") && patternPath[i].endsWith("}")) {
                // Each path or query value is stored exactly as written, with no percent-decoding,
                // unlike Navigation, which decodes argument values before handing them on.
                arguments.put(patternPath[i].substring(1, patternPath[i].length() - 1), routePath[i]);
            } else if (!patternPath[i].equals(routePath[i])) {
                return null;
            }
        }
        if (routeParts.length > 1) {
            // Every query pair is kept, whether or not the pattern declares it, while Navigation
            // fills only the arguments that the matched route declares.
            for (String pair : routeParts[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                arguments.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        return arguments;
    }
}
