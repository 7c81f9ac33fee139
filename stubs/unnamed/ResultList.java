package unnamed;

import java.util.ArrayList;

/** Stand-in for a list of results registered with an {@link Owner}. */
public final class ResultList extends ArrayList<Object> {
}
