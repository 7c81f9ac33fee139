package unnamed;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

/** A live capture: the session task hands the dumpcap process it starts to the write task. */
public final class Session {
    public final Context context;
    public final CompletableFuture<Process> process = new CompletableFuture<>();

    public Session(Context context) {
        this.context = context;
    }
}
