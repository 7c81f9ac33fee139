package unnamed;

/** Stand-in for the restart lambda of ComposeStylesKt.LabeledText: calls it again with the same arguments. */
public final class LabeledTextBlock implements Effect {
    public final LabelSpec spec;
    public final String contentDescription;
    public final UiModifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public LabeledTextBlock(LabelSpec spec, String contentDescription, UiModifier modifier, long tint, int changed, int defaults) {
        this.spec = spec;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeStylesKt.LabeledText(spec, contentDescription, modifier, tint, (UiComposer) composer,
                StateFlowFactory.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
