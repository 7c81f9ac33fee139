package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Spacer: a "spacer" node that runs the draw-behind lambda of its modifier into itself. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        Node node = composer.openNode("spacer", modifier);
        Object draw = node.props.get("drawBehind");
        if (draw != null) {
            ((Function1) draw).invoke(composer);
        }
        composer.closeNode();
    }
}
