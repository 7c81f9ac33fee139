package unnamed;

/** The exit code and the output of a finished program. */
public final class ExecResult {
    public final Integer exitCode;
    public final String stdout;
    public final String stderr;

    public ExecResult(Integer exitCode, String stdout, String stderr) {
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
    }

    /** The tool's error text: stderr from its first "tool: " message on, else all of it. */
    public String message(String tool) {
        int at = stderr.indexOf(tool + ": ");
        String text = (at < 0 ? stderr : stderr.substring(at + tool.length() + 2)).trim();
        return text.isEmpty() ? tool + " (" + exitCode + ")" : text;
    }
}
