/*
 * Filter that returns its input when it is a FilterTarget whose subtype has its bit set in flags,
 * and null otherwise. Equality and hashing use flags alone.
 */
package unnamed;

public final class TypeFilter extends OutcomeBase {
   public int flags;

   @Override
   public Object resume(Object value) {
      FilterTarget target;
      label78: {
         // The labelled block lets a match jump past the null assignment, so a target is returned
         // only when it matches.
         if (value != null && FilterTarget.class.isInstance(value)) {
            target = (FilterTarget)value;
            // For example, with flags 6 a FolderTarget (bit 2) or a LinkTarget (bit 4) passes,
            // while a FileTarget needs bit 1 and yields null.
            if (!(target instanceof FileTarget)) {
               if (target instanceof FolderTarget) {
                  if ((this.flags & 2) != 0) {
                     break label78;
                  }
               } else if (target instanceof LinkTarget) {
                  if ((this.flags & 4) != 0) {
                     break label78;
                  }
               } else if (target instanceof PieceTarget) {
                  if ((this.flags & 8) != 0) {
                     break label78;
                  }
               } else if (target instanceof TrackerTarget) {
                  if ((this.flags & 16) != 0) {
                     break label78;
                  }
               } else if (target instanceof PeerTarget) {
                  if ((this.flags & 32) != 0) {
                     break label78;
                  }
               } else if (target instanceof SeedTarget && (this.flags & 128) != 0) {
                  break label78;
               }
            } else if ((this.flags & 1) != 0) {
               break label78;
            }
         }

         // Reached for null, for values that are not FilterTargets, and for targets whose bit is
         // clear.
         target = null;
      }

      return target;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeFilter)) {
         return false;
      } else {
         TypeFilter filter = (TypeFilter)other;
         return this.flags == filter.flags;
      }
   }

   @Override
   public int hashCode() {
      return this.flags;
   }
}
