/*
 * A select clause whose result is the state value of a ValueHolder, available only once holder has
 * been set.
 */
package unnamed;

public final class DeferredValue extends SelectBase {
   public ValueHolder holder;

   @Override
   public final Object getResult() {
      // Resumed once a holder is set; undecided before.
      SelectMarker marker = this.holder != null ? SelectConstants.RESUMED : SelectConstants.UNDECIDED;
      ValueHolder holder = this.holder;
      // getClass on a null holder throws, so both methods need holder to be set first.
      holder.getClass();
      if (marker != SelectConstants.RESUMED) {
         Checks.fail("Check failed.");
      }
      return holder.state.getValue();
   }

   @Override
   public final boolean isSelectedBy(SelectMarker marker) {
      ValueHolder holder = this.holder;
      holder.getClass();
      return marker == SelectConstants.RESUMED;
   }
}
