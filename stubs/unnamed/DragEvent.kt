// Stand-in for Compose's drag events: DragStart, DragStop and DragCancel, and any other DragEvent
// is a delta.
package unnamed

open class DragEvent

class DragStart : DragEvent()

class DragStop : DragEvent()

class DragCancel : DragEvent()
