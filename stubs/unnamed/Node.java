package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose layout node as the stand-in composer records it: what it shows (text),
 * what a finger can do on it (onClick, onInput) and the values its setters wrote.
 */
public final class Node {
    public final String kind;
    public String text;
    public Function0 onClick;
    public Function1 onInput;
    public Node parent;
    public final List<Node> children = new ArrayList<>();
    public final Map<String, Object> props = new LinkedHashMap<>();

    public Node(String kind) {
        this.kind = kind;
    }

    /** Takes the texts and actions that a modifier carries. */
    public Node apply(Modifier modifier) {
        if (modifier == null) {
            return this;
        }
        for (Object element : modifier.elements()) {
            if (element instanceof Function0 && onClick == null) {
                onClick = (Function0) element;
            } else if (element instanceof Function1 && onInput == null) {
                onInput = (Function1) element;
            } else if (element instanceof String && text == null) {
                text = (String) element;
            } else if (element instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
                props.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return this;
    }

    /** Clicks this node, or the nearest enclosing node that takes clicks (a button around its label). */
    public void click() {
        for (Node node = this; node != null; node = node.parent) {
            if (node.onClick != null) {
                node.onClick.invoke();
                return;
            }
        }
        throw new IllegalStateException("node has no click action: " + this);
    }

    /** Types into this node, or the nearest enclosing node that takes text input. */
    public void input(String value) {
        for (Node node = this; node != null; node = node.parent) {
            if (node.onInput != null) {
                node.onInput.invoke(value);
                return;
            }
        }
        throw new IllegalStateException("node takes no input: " + this);
    }

    /** The first node, this one or below, whose text contains the given text. */
    public Node find(String part) {
        if (text != null && text.contains(part)) {
            return this;
        }
        for (Node child : children) {
            Node found = child.find(part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node, this one or below, whose action is set and whose text contains the given text. */
    public Node findAction(String part) {
        if (text != null && text.contains(part) && (onClick != null || onInput != null)) {
            return this;
        }
        for (Node child : children) {
            Node found = child.findAction(part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text shown at this node and below, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<String> out) {
        if (text != null) {
            out.add(text);
        }
        for (Node child : children) {
            child.collect(out);
        }
    }

    public String dump() {
        StringBuilder builder = new StringBuilder();
        dump(builder, 0);
        return builder.toString();
    }

    private void dump(StringBuilder builder, int depth) {
        boolean shown = text != null || onClick != null || onInput != null;
        if (shown) {
            builder.append("  ".repeat(depth)).append(kind);
            if (text != null) {
                builder.append(" \"").append(text).append('"');
            }
            if (onClick != null) {
                builder.append(" [click]");
            }
            if (onInput != null) {
                builder.append(" [input]");
            }
            builder.append('\n');
        }
        for (Node child : children) {
            child.dump(builder, shown ? depth + 1 : depth);
        }
    }

    @Override
    public String toString() {
        return kind + (text == null ? "" : " \"" + text + "\"");
    }
}
