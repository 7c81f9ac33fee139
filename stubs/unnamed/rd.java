package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the minified canvas a drawing step writes to; it records each point it is given. */
public final class rd {
    public final List<float[]> points = new ArrayList<>();

    public void j(float x, float y) {
        points.add(new float[] { x, y });
    }
}
