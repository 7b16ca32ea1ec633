package unnamed;

/** Where an ActionItem of the top bar goes: always an icon, or into the overflow menu when there is no room (written from its callers). */
public enum OverflowMode {
    NEVER_OVERFLOW,
    IF_NECESSARY
}
