/*
 * Wraps an Effect and always describes itself as a clipping size transform.
 */
package unnamed;

public final class ClipSizeTransform {
	
	public final Effect effect;
	
	public ClipSizeTransform(Effect e) {
		effect = e;
	}
	
	@Override
	public String toString() {
		return "SizeTransform(clip=true)";
	}
}
