/*
 * Shared function object that builds a channel buffer segment from a numeric id and the previous
 * segment; CREATE_SEGMENT is the single instance passed around.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends SuspendLambdaBase implements BinaryFunction {
   public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, BufferedChannels.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number) id).longValue();
      ChannelBufferSegment prev = (ChannelBufferSegment) previous;
      ChannelBufferSegment nullSegment = BufferedChannels.NULL_SEGMENT;
      // The new segment takes over the previous segment's channel, so prev and its channel must be
      // non-null or a NullPointerException is thrown.
      return new ChannelBufferSegment(segmentId, prev, Objects.requireNonNull(prev.channel), 0);
   }
}
