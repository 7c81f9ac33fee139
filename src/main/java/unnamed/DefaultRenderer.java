/*
 * A renderer whose apply reads values 0 and 1 from state and passes both to canvas.j; DEFAULT is
 * built with 2, 0, 2.
 */
package unnamed;

public final class DefaultRenderer extends g61 {

    public static final DefaultRenderer DEFAULT = new DefaultRenderer(2, 0, 2);

    public DefaultRenderer(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void apply(sb0 state, rd canvas, tr1 context,
                      jg1 paint, h61 style) {
        canvas.j(state.b(0), state.b(1));
    }
}
