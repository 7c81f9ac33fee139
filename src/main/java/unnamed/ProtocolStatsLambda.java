/*
 * Renders a protocol statistics card through low-level composer calls, with the mode byte choosing
 * between an outer wrapper and its content. The wrapper mode (anything but 0) places a full-width
 * surface whose content is a new instance of this class in mode 0, sharing the same protocol list
 * and enabled flag. Mode 0 emits a padded column holding a title, a spacer, one row per (protocol,
 * count) pair and a closing note. Each row shows the label, a bar scaled against the largest count
 * and the formatted count. The enabled flag is used only in the colour lookup for each bar.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.sharkdroid.R;

public final class ProtocolStatsLambda implements ThreeArgFunction {
    public final byte mode;
    /**
     * Pairs whose first is the protocol label String and second a Number count; mode 0 reads the
     * list twice, once for the maximum and once to emit the rows.
     */
    public final List protocols;
    public final boolean enabled;

    public ProtocolStatsLambda(List list, boolean enabled, byte mode) {
        this.mode = mode;
        this.protocols = list;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        List list = this.protocols;
        switch (mode) {
            case 0: {
                Updater setModifier = ProcessRunner.SET_MODIFIER;
                Updater setKeyHash = ProcessRunner.SET_KEY_HASH;
                Updater setLocals = ProcessRunner.SET_LOCALS;
                Updater setMeasurePolicy = ProcessRunner.SET_MEASURE_POLICY;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedFlags;
                // Bit 0, and whether bits 0 and 4 are not exactly 16, go to shouldRecompose; when
                // it declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    ModifierCompanion node = ModifierCompanion.INSTANCE;
                    Modifier padded = Paddings.padding(node, 16.0f);
                    Painter columnPolicy = PainterFactory.create(Alignments.COLUMN_ARRANGEMENT,
                            ProcessRunner.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = Modifiers.applyModifier(composer, padded);
                    // The column, each row and each bar box are emitted in one fixed order: start
                    // a node, create it when inserting or reuse it otherwise, set measure policy,
                    // locals, key hash and modifier, and later close it with endGroup(true).
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ResultUtils.set(setMeasurePolicy, composer, columnPolicy);
                    ResultUtils.set(setLocals, composer, locals);
                    Reconciler.reconcile(keyHash, composer, setKeyHash, composer);
                    ResultUtils.set(setModifier, composer, modifier);
                    Text.show(ComposeUtils.stringResource(R.string.stats_protocols, composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, ((Theme) composer.consume(Locals.THEME)).textColor, composer, 0, 0, 131070);
                    Spacers.spacer(composer, Sizes.height(node, 12.0f));
                    // The maximum is found before any row is emitted because every bar's fraction
                    // depends on it.
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        int maxCount = ((Number) ((Pair) it.next()).second).intValue();
                        while (it.hasNext()) {
                            int next = ((Number) ((Pair) it.next()).second).intValue();
                            if (maxCount < next) {
                                maxCount = next;
                            }
                        }
                        // Clamped to at least 1 so the bar fraction never divides by zero; counts
                        // 30 and 10 give fractions 1.0 and about 0.33, while all-zero counts give
                        // 0 for every bar.
                        int i = maxCount < 1 ? 1 : maxCount;
                        // Wraps the row loop in one replaceable group under a fixed key, closed
                        // with endGroup(false) after the loop.
                        composer.startReplaceableGroup(-658163288);
                        for (Pair pair : (List<Pair>) list) {
                            String protocol = (String) pair.first;
                            int count = ((Number) pair.second).intValue();
                            // Turn the protocol label into a dissector chain so it gets the matching colour
                            String name = protocol.toLowerCase(Locale.ROOT);
                            // Matching is on the lower-cased text: "TLSv1.3" becomes "tcp:tls",
                            // "http2" becomes "tcp:http2", and an unlisted label such as "icmp"
                            // passes through unchanged.
                            switch (name) {
                                case "tlsv1.2":
                                case "tlsv1.3":
                                case "ssl":
                                case "tls":
                                    name = "tcp:tls";
                                    break;
                                case "dns":
                                case "mdns":
                                    name = "udp:dns";
                                    break;
                                case "quic":
                                    name = "udp:quic";
                                    break;
                                case "http":
                                case "http2":
                                    name = "tcp:".concat(name);
                                    break;
                                default:
                                    break;
                            }
                            // Every chain starts with "eth:ip:", so "TLSv1.3" ends as
                            // "eth:ip:tcp:tls"; in the summary built for the colour lookup only
                            // the label and this chain carry data, and the other fields are zeros
                            // and empty strings.
                            String chain = "eth:ip:".concat(name);
                            long color = ProtocolColors.colorFor(
                                    new PacketSummary(0, "", "", "", protocol, 0, "", chain, 0, false, 0.0), enabled);
                            Modifier rowPadding = Paddings.paddingSymmetric(node, 0.0f, 4.0f, 1);
                            VerticalAlignment rowAlignment = ProcessRunner.ROW_ALIGNMENT;
                            RowPolicy rowPolicy = RowPolicyFactory.create(Alignments.ROW_ARRANGEMENT, rowAlignment,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalsMap rowLocals = composer.currentLocals();
                            Modifier rowModifier = Modifiers.applyModifier(composer, rowPadding);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ResultUtils.set(setMeasurePolicy, composer, rowPolicy);
                            ResultUtils.set(setLocals, composer, rowLocals);
                            Reconciler.reconcile(rowKeyHash, composer, setKeyHash, composer);
                            ResultUtils.set(setModifier, composer, rowModifier);
                            TextStyle labelStyle = ((Theme) composer.consume(Locals.THEME)).label;
                            // The label gets a fixed width of 72, so the bars in every row start
                            // at the same horizontal position.
                            Text.show(protocol, Sizes.width(node, 72.0f), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle,
                                    composer, 48, 24576, 114684);
                            // The track takes the remaining row width through weight 1, is 10 tall
                            // with insets of 5 and is painted in the track colour; the coloured
                            // bar inside it fills the count's fraction of that width.
                            Modifier track = CheckUtils.padded(Sizes.height(new WeightModifier(1.0f, true), 10.0f),
                                    Insets.all(5.0f));
                            long trackColor = ((Colors) composer.consume(ColorLocals.COLORS)).trackColor;
                            BackgroundShape shape = Paddings.CENTER;
                            Modifier background = Backgrounds.background(track, trackColor, shape);
                            Icon icon = Icons.icon(ProcessRunner.BOX_ALIGNMENT, false);
                            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalsMap boxLocals = composer.currentLocals();
                            Modifier boxModifier = Modifiers.applyModifier(composer, background);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ResultUtils.set(setMeasurePolicy, composer, icon);
                            ResultUtils.set(setLocals, composer, boxLocals);
                            Reconciler.reconcile(boxKeyHash, composer, setKeyHash, composer);
                            ResultUtils.set(setModifier, composer, boxModifier);
                            // Bar length is the count relative to the largest count
                            Icons.display(Backgrounds.background(CheckUtils.padded(
                                    Sizes.fillFraction(Sizes.FILL, (float) count / i), Insets.all(5.0f)), color, shape),
                                    composer, 0);
                            // Closes the box node holding the bar; the next endGroup(true) closes
                            // the row node.
                            composer.endGroup(true);
                            String formatCount = Formatting.formatCount(count);
                            TextStyle textStyle = TextStyles.DEFAULT;
                            // The formatted count sits in a fixed 64-wide slot after the bar, so
                            // counts line up across rows.
                            Text.show(formatCount, Paddings.paddingSides(Sizes.width(node, 64.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14),
                                    0L, 0L, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130044);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The note follows all rows inside the column, using the caption style and
                        // the colour scheme's note colour.
                        String note = ComposeUtils.stringResource(R.string.stats_protocols_note, composer);
                        TextStyle captionStyle = ((Theme) composer.consume(Locals.THEME)).caption;
                        long noteColor = ((Colors) composer.consume(ColorLocals.COLORS)).noteColor;
                        Text.show(note, Paddings.paddingSides(node, 0.0f, 8.0f, 0.0f, 0.0f, 13), noteColor, 0L, 0L, null, 0L,
                                0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                        // Closes the column node, which happens only when the list is non-empty.
                        composer.endGroup(true);
                    } else {
                        // An empty list emits no rows and no note, calls
                        // CollectionErrors.reportEmpty, and makes invoke return null instead of
                        // Unit.
                        CollectionErrors.reportEmpty();
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any mode other than 0 wraps the mode 0 content in a surface with a full fill
            // fraction; a fresh mode 0 instance is constructed on each call and passed to
            // composableLambda under a fixed key.
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedFlags;
                if (composer.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    Modifiers.surface(Sizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f), null, null, null,
                            ComposableLambdas.composableLambda(-298728412, new ProtocolStatsLambda(list, enabled, (byte) 0),
                                    composer),
                            composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
