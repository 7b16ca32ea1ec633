/*
 * Packs one of two composable calls into a two-argument lambda. Kind 0 calls
 * PreferencesProvider.insetFractionContent and kind 1 calls MorphingFrames.frame, each with the
 * stored arguments and the composer passed to invoke.
 */
package unnamed;

public final class ComposeFunctionLambda implements Lambda2 {
   public final int kind;
   public final Object content;
   public final StateKey lambdaArg;
   public final float density;

   /**
    * The changed argument is not kept, and invoke passes its own fixed flags instead.
    */
   public ComposeFunctionLambda(ContentState content, BlockFunction lambdaArg, float density, int changed) {
      this.kind = 0;
      this.content = content;
      this.lambdaArg = lambdaArg;
      this.density = density;
   }

   public ComposeFunctionLambda(Modifier2 content, float density, ComposableWrapper lambdaArg, int changed) {
      this.kind = 1;
      this.content = content;
      this.density = density;
      this.lambdaArg = lambdaArg;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      StateKey lambdaArg = this.lambdaArg;
      float density = this.density;
      Object content = this.content;
      // The constructor that ran fixes kind, so the casts below match what it stored. Any kind
      // other than 0 takes the frame path.
      switch (kind) {
         case 0: {
            ContentState state = (ContentState) content;
            BlockFunction block = (BlockFunction) lambdaArg;
            UiComposer composer = (UiComposer) composerArg;
            // changedArg is never read, so each branch always passes the same flags:
            // updateChangedFlags(1) here and updateChangedFlags(433) below.
            PreferencesProvider.insetFractionContent(state, block, density, composer, NodeUtils.updateChangedFlags(1));
            return unit;
         }
         default: {
            Modifier2 modifier = (Modifier2) content;
            ComposableWrapper wrapper = (ComposableWrapper) lambdaArg;
            UiComposer composer = (UiComposer) composerArg;
            MorphingFrames.frame(modifier, density, wrapper, composer, NodeUtils.updateChangedFlags(433));
            return unit;
         }
      }
   }
}
