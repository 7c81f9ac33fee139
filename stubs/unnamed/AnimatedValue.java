package unnamed;

/**
 * Stand-in for an animatable Offset (float bits, x high) kept inside a measured area: animate
 * coerces the target into the area (an unspecified axis stays so), and a restart is recorded.
 */
public final class AnimatedValue {
    public long value = 0x7fc000007fc00000L;
    public Object velocity;
    public Object listener;
    public boolean dirty;
    public boolean running;
    public boolean resetFlag;
    public long initialVelocity;
    public AnimationScope scope;

    public long animate(Density density, long target) {
        long size = density.measureSize();
        float x = Math.min(Math.max(Float.intBitsToFloat((int) (target >> 32)), 0f), (int) (size >> 32));
        float y = Math.min(Math.max(Float.intBitsToFloat((int) target), 0f), (int) size);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public void reset(boolean flag) {
        resetFlag = flag;
    }

    public void start(long from, long velocity, boolean flag, AnimationScope scope) {
        value = from;
        initialVelocity = velocity;
        this.scope = scope;
        running = true;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
