package unnamed;

/** Stand-in for the parent (line holder) a BaseHolder keeps. */
public class Parent {
}
