package unnamed;

/** The holder of the file functions (Kotlin's FilesKt facade instance); it has no state. */
public final class FileList {
}
