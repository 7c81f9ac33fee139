package unnamed;

/** Stand-in: another name of the restart scope; block is its restart block. */
public class RestartScope extends gf1 {
    public Object block;

    /** The block that a restart runs, whichever name it was set under. */
    public Object restartBlock() {
        return block != null ? block : d;
    }
}
