package unnamed;

/** Stand-in for the restart lambda of ComposeStylesKt.LabeledTextContent: calls it again with the same arguments. */
public final class LabeledTextContentBlock implements Effect {
    public final SizedContent painter;
    public final String contentDescription;
    public final UiModifier modifier;
    public final long tint;
    public final int changed;

    public LabeledTextContentBlock(SizedContent painter, String contentDescription, UiModifier modifier, long tint, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeStylesKt.LabeledTextContent(painter, contentDescription, modifier, tint, (UiComposer) composer,
                StateFlowFactory.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
