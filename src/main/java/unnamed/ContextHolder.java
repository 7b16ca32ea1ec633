/*
 * Exposes the ComposeNode an implementer carries as its context.
 */
package unnamed;

public interface ContextHolder {
    ComposeNode getContext();
}
