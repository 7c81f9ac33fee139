package unnamed;

/** Stand-in for Compose's restart scope (ScopeUpdateScope): block is its restart block. */
public class RestartScope {
    public Object block;
}
