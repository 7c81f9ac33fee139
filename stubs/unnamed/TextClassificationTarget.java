package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** Stand-in for Compose's text classification state: the widget's context and kind, and its session once created. */
public final class TextClassificationTarget {
    public final Context context;
    public final TextWidgetKind type;
    public TextClassifier session;

    public TextClassificationTarget(Context context, TextWidgetKind type) {
        this.context = context;
        this.type = type;
    }
}
