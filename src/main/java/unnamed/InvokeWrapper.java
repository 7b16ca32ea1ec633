/*
 * Stores every argument of one decorationBox call so the call can be replayed later as a
 * Function2. invoke checks only that its flags argument is a non-null Integer and otherwise
 * ignores it. It then derives updated flags from the stored changed value, calls
 * decorator.decorationBox with the stored fields and the given composer, and always returns Unit.
 */
package unnamed;

public final class InvokeWrapper implements Function2 {
   public final ComposeLambda decorator;
   public final String name;
   public final Function2 content;
   public final boolean enabled;
   public final boolean visible;
   public final ItemTextStyle textStyle;
   public final ItemShapes shapes;
   public final boolean focused;
   public final Function2 leading;
   public final Function2 trailing;
   public final TypographyScheme typography;
   public final ValueSetting valueSetting;
   public final ColumnAlignment alignment;
   public final Function2 decoration;
   public final int changed;

   public InvokeWrapper(ComposeLambda decorator, String name, Function2 content, boolean enabled, boolean visible, ItemTextStyle textStyle, ItemShapes shapes, boolean focused, Function2 leading, Function2 trailing, TypographyScheme typography, ValueSetting valueSetting, ColumnAlignment alignment, Function2 decoration, int changed) {
      this.decorator = decorator;
      this.name = name;
      this.content = content;
      this.enabled = enabled;
      this.visible = visible;
      this.textStyle = textStyle;
      this.shapes = shapes;
      this.focused = focused;
      this.leading = leading;
      this.trailing = trailing;
      this.typography = typography;
      this.valueSetting = valueSetting;
      this.alignment = alignment;
      this.decoration = decoration;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer current = (Composer)composer;
      ((Integer)flags).getClass();
      // OR-ing 1 forces the lowest bit on before the update, for example changed 6 becomes 7; the
      // meaning of the bits is defined in updateChangedFlags.
      int updatedFlags = LifecycleScopes.updateChangedFlags(this.changed | 1);
      this.decorator.decorationBox(this.name, this.content, this.enabled, this.visible, this.textStyle, this.shapes, this.focused, this.leading, this.trailing, this.typography, this.valueSetting, this.alignment, this.decoration, current, updatedFlags);
      return Unit.INSTANCE;
   }
}
