/*
 * A property reference identified by owner, name, signature and receiver that resolves its
 * reflected form lazily. equals and hashCode follow that identity, and toString defers to the
 * reflected form when one exists.
 */
package unnamed;

public abstract class PropertyRef extends CallableBase implements PropertyAccess {
   public final boolean unbound;

   public PropertyRef(Object receiver, Class ownerClass, String name, String signature, int flags) {
      // Only the lowest bit of flags is passed on, as a boolean.
      super(receiver, ownerClass, name, signature, (flags & 1) == 1);
      // The field is final and set only here, so getReflected always computes and caches
      // computeReflected's result rather than returning this.
      this.unbound = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof PropertyRef) {
            CallableBase that = (PropertyRef)other;
            if (this.getOwner().equals(that.getOwner()) && this.name.equals(that.name) && this.signature.equals(that.signature) && Nullability.areEqual(this.receiver, that.receiver)) {
               return true;
            }
         } else if (other instanceof PropertyAccess) {
            // Another PropertyAccess that is not a PropertyRef is compared with the reflected
            // form.
            return other.equals(this.getReflected());
         }

         return false;
      } else {
         return true;
      }
   }

   public final ReflectedProperty getReflected() {
      if (this.unbound) {
         return this;
      } else {
         ReflectedProperty reflected = this.reflectedCache;
         if (reflected == null) {
            reflected = this.computeReflected();
            this.reflectedCache = reflected;
         }

         return reflected;
      }
   }

   @Override
   public final int hashCode() {
      // The receiver is left out of the hash, which stays consistent with equals because equal
      // references share owner, name and signature.
      return (this.getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
   }

   @Override
   public final String toString() {
      ReflectedProperty reflected = this.getReflected();
      if (reflected != this) {
         return reflected.toString();
      } else {
         return StringHelpers.appendAll(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
      }
   }
}
