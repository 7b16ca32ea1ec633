/*
 * Maps each `LifecycleEvent` ordinal to a fixed case number from 1 to 7, for switch statements
 * over the enum. The array is built once when the class is initialised.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {

  public static final int[] $SwitchMap$unnamed$LifecycleEvent;

  static {
    // The array is sized to the runtime enum. Constants that are not listed, or that are missing,
    // keep the value 0.
    int[] mappings = new int[LifecycleEvent.values().length];
    // Constants missing at runtime are skipped
    try {
      mappings[LifecycleEvent.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mappings[LifecycleEvent.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mappings[LifecycleEvent.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mappings[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mappings[LifecycleEvent.ON_STOP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mappings[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mappings[LifecycleEvent.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LifecycleEvent = mappings;
  }
}
