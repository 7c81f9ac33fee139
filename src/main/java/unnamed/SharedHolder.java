/*
 * Holds a singleton instance and a default composition-local map set to EMPTY.
 */
package unnamed;

public final class SharedHolder {
	
	public static final CompositionLocalMap defaultSpec;
	
	public static final SharedHolder INSTANCE;
	static {
		SharedHolder holder = new SharedHolder();
		INSTANCE = holder;
		defaultSpec = CompositionLocalMap.EMPTY;
	}
}
