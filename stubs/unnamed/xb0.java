package unnamed;

/**
 * Stand-in: the minified name of the one composer ({@link Composer}); each one-letter method calls
 * the full one. S and T are the inserting flag and the key hash under their minified names.
 */
public class xb0 extends UiComposer {
    public boolean S = true;
    public long T;

    public void X(int key) { startRestartGroup(key); }
    public gf1 r() { return endRestartGroup(); }
    public void W(int key) { startReplaceGroup(key); }
    public void p(boolean node) { end(node); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean N(int forced, boolean changed) { return shouldExecute(forced, changed); }
    public void S() { startDefaults(); }
    public boolean x() { return getDefaultsInvalid(); }
    public void q() { endDefaults(); }
    public void Q() { skipToGroupEnd(); }
    public Object K() { return rememberedValue(); }
    public void g0(Object value) { updateRememberedValue(value); }
    public Object j(CompositionLocal local) { return consume(local); }
    public za1 l() { T = compoundKeyHash; return getCurrentCompositionLocalMap(); }
    public void Z() { startReusableNode(); }
    public void k(NodeConstructor factory) { createNode(factory); }
    public void j0() { useNode(); }
}
