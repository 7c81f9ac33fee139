package unnamed;

import java.io.Reader;
import java.util.List;

/** Parses tshark's PDML output into packets ({@link PdmlFormat.Item} trees). */
public final class PdmlParser {
    public static final PdmlFormat DEFAULT = new PdmlFormat();

    public static List parse(Reader reader) throws Exception {
        return DEFAULT.decode(reader);
    }
}
