package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's composer (also reached as {@link UiComposer}, the class the host creates). It keeps
 * remembered values by their place in the pass (the keys of the open groups and the order of the
 * calls within them), so state that a screen keeps survives the next pass. Every changed* call
 * reports true and every body runs on every pass. What a pass shows is recorded as a tree of
 * {@link Node}s under {@link #root}.
 */
public class Composer {
    /** Runs when a state holder changes, so the host can run the pass again. */
    public static volatile Runnable invalidation;

    public static void invalidate() {
        Runnable runnable = invalidation;
        if (runnable != null) {
            runnable.run();
        }
    }

    /** A pass always inserts: the node tree is recorded anew each time. */
    public boolean inserting = true;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public Node root = new Node("root");

    private final Map<String, Object> slots = new HashMap<>();
    private final Map<String, RecomposeScopeImpl> scopes = new HashMap<>();
    private final Map<CompositionLocal, Object> provided = new HashMap<>();
    private final Deque<Group> groups = new ArrayDeque<>();
    private final Deque<Node> nodes = new ArrayDeque<>();
    private String lastSlot;

    private static final class Group {
        final String path;
        final boolean node;
        final RecomposeScopeImpl scope;
        final Map<Integer, Integer> childCounts = new HashMap<>();
        int slot;

        Group(String path, boolean node, RecomposeScopeImpl scope) {
            this.path = path;
            this.node = node;
            this.scope = scope;
        }
    }

    public Composer() {
        startPass();
    }

    /** Starts a new pass: an empty node tree, no open groups; remembered values stay. */
    public void startPass() {
        groups.clear();
        nodes.clear();
        root = new Node("root");
        nodes.push(root);
        groups.push(new Group("", false, null));
        updateKeyHash();
    }

    private Group open(int key, boolean node, boolean restart) {
        Group parent = groups.peek();
        int count = parent.childCounts.merge(key, 1, Integer::sum);
        String path = parent.path + "/" + key + "." + count;
        RecomposeScopeImpl scope = null;
        if (restart) {
            scope = scopes.computeIfAbsent(path, RecomposeScopeImpl::new);
        }
        Group group = new Group(path, node, scope);
        groups.push(group);
        updateKeyHash();
        return group;
    }

    private Group close() {
        Group group = groups.size() > 1 ? groups.pop() : groups.peek();
        if (group.node && nodes.size() > 1) {
            nodes.pop();
        }
        updateKeyHash();
        return group;
    }

    private void updateKeyHash() {
        long hash = groups.isEmpty() ? 0 : groups.peek().path.hashCode();
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    // Groups

    public void startRestartGroup(int key) {
        open(key, false, true);
    }

    public RecomposeScopeImpl endRestartGroup() {
        return close().scope;
    }

    public RecomposeScopeImpl getCurrentRecomposeScope() {
        for (Group group : groups) {
            if (group.scope != null) {
                return group.scope;
            }
        }
        return null;
    }

    public void startReplaceGroup(int key) {
        open(key, false, false);
    }

    public void startReplaceableGroup(int key) {
        open(key, false, false);
    }

    public void startGroup(int key) {
        open(key, false, false);
    }

    /** Closes the innermost group; with true it also closes the node that group opened. */
    public void end(boolean node) {
        close();
    }

    public void endGroup(boolean node) {
        close();
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public boolean shouldRecompose(int forced, boolean parametersChanged) {
        return true;
    }

    // Change checks: every argument counts as changed, so every body runs.

    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    // Remembered values

    public Object rememberedValue() {
        Group group = groups.peek();
        lastSlot = group.path + "#" + group.slot++;
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : EmptyHolder.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    // Composition locals

    public Object consume(CompositionLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue;
    }

    public void provide(CompositionLocal local, Object value) {
        provided.put(local, value);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        CompositionLocalMap map = new CompositionLocalMap();
        map.values.putAll(provided);
        return map;
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    // Nodes

    /** Opens the group of a node; createNode or useNode then makes the node. */
    public void startReusableNode() {
        open(-1, true, false);
    }

    public void startNode() {
        open(-1, true, false);
    }

    public void createNode(NodeConstructor constructor) {
        Node node = new Node(constructor == null ? "layout" : constructor.kind);
        addChild(node);
        nodes.push(node);
    }

    public void useNode() {
        createNode(null);
    }

    /** The node that setters write to. */
    public Node currentNode() {
        return nodes.peek();
    }

    private void addChild(Node node) {
        Node parent = nodes.peek();
        node.parent = parent;
        parent.children.add(node);
    }

    /** Records a leaf that shows text and takes the modifier's actions. */
    public Node emit(String kind, String text, Modifier modifier) {
        Node node = new Node(kind);
        node.text = text;
        node.apply(modifier);
        addChild(node);
        return node;
    }

    /** Opens a container node for content that a stand-in runs inside it; close with {@link #closeNode}. */
    public Node openNode(String kind, Modifier modifier) {
        open(-2, true, false);
        Node node = new Node(kind);
        node.apply(modifier);
        addChild(node);
        nodes.push(node);
        return node;
    }

    public void closeNode() {
        close();
    }

    /** The first node of the last pass whose text contains the given text, or null. */
    public Node find(String text) {
        return root.find(text);
    }
}
