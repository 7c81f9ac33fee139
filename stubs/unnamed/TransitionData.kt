// Stand-in for Compose's Transition as a seek reads it: its total duration in nanoseconds.
package unnamed

class TransitionData(@JvmField val totalDurationNanos: ReadableState)
