/*
 * Pairs a fixed first LinkNode with a movable current node that starts out equal to it.
 */
package unnamed;

public final class RefPair {
   public final LinkNode first;
   public LinkNode current;

   public RefPair(LinkNode first) {
      this.first = first;
      this.current = first;
   }
}
