/*
 * Counts the current packets of the capture by protocol column and passes the (protocol, count)
 * pairs, highest count first, to the statistics drawing under a "Protocol statistics" top bar.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The body of route "stats": the protocols of the capture's packets with their counts, most frequent first. */
public final class StatsMode implements TaskBody {
    public final CaptureViewModel model;
    public final CoroutineHelper helper;
    public final Context context;
    public final StateHolder stateC;

    public StatsMode(CaptureViewModel model, CoroutineHelper helper, Context context, StateHolder stateC) {
        this.model = model;
        this.helper = helper;
        this.context = context;
        this.stateC = stateC;
    }

    /** One (protocol, count) pair per protocol of the packets, the largest count first. */
    static List<Pair> countProtocols(List packets) {
        // LinkedHashMap keeps first-seen order, and List.sort is stable. So protocols with equal
        // counts keep the order in which they first appear.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object packet : packets) {
            counts.merge(((PacketSummary) packet).protocol, 1, Integer::sum);
        }
        List<Pair> pairs = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            pairs.add(new Pair(entry.getKey(), entry.getValue()));
        }
        // Sorts by count, largest first. For example, tcp 5, dns 2, udp 5 gives tcp 5, udp 5, dns
        // 2. The subtraction cannot overflow, because counts are positive.
        pairs.sort((a, b) -> (Integer) b.second - (Integer) a.second);
        return pairs;
    }

    @Override
    public Object invoke(Object contentScope, Object entry, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        CaptureListKt.topBar(composer, "Protocol statistics", new DispatchSource(helper, (byte) 1));
        new ProtocolStatsLambda(countProtocols((List) CaptureSession.packets.getValue()), true, (byte) 1).invoke(null, composer, 0);
        return Unit.INSTANCE;
    }
}
