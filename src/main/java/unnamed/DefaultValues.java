/*
 * Holds one static DEFAULT constant, set to zero at class load.
 */
package unnamed;

public abstract class DefaultValues {

	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		new IntHolder(0);
	}
}
