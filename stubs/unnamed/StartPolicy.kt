// Stand-in for kotlinx's SharingStarted: EAGER and LAZY are told apart by identity; any other policy
// shares while subscribed, stopping stopTimeoutMillis after the last subscriber left and resetting
// the replay cache replayExpirationMillis after that.
package unnamed

class StartPolicy(@JvmField val stopTimeoutMillis: Long, @JvmField val replayExpirationMillis: Long)
