package unnamed;

/** Stand-in for the data a SuspendingBlock takes. */
public class x70 {
}
