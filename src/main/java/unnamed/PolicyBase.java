/*
 * An abstract base with no members that joins the p23 and le0 interfaces for its subclasses.
 */
package unnamed;

public abstract class PolicyBase implements p23, le0 {}
