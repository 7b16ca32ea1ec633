/*
 * Keeps nine captured values and, when invoked with a composer and an Integer, passes all of them
 * to EffectUtils.g together with that composer and a flag built from count, then returns oi3.a.
 */
package unnamed;

import java.util.List;
import java.util.Stack;

public final class ArgsLambda implements d21 {
    public final String event;
    public final String payload;
    public final String client;
    public final List excludedTags;
    public final Stack stack;
    public final o11 groupPlaceholderVerticalOffset;
    public final d21 groupPlaceholder;
    public final o11 pressToSkipMillis;
    public final int count;

    public ArgsLambda(String event, String payload, String client, List excludedTags, Stack stack, o11 groupPlaceholderVerticalOffset, d21 groupPlaceholder, o11 pressToSkipMillis, int count) {
        this.event = event;
        this.payload = payload;
        this.client = client;
        this.excludedTags = excludedTags;
        this.stack = stack;
        this.groupPlaceholderVerticalOffset = groupPlaceholderVerticalOffset;
        this.groupPlaceholder = groupPlaceholder;
        this.pressToSkipMillis = pressToSkipMillis;
        this.count = count;
    }

    @Override
    public final Object g(Object composable, Object recomposeScope) {
        // A composable that is not a w21 fails here with ClassCastException before anything is
        // forwarded.
        w21 composer = (w21) composable;
        ((Integer) recomposeScope).intValue();
        // Bit 0 is forced on before d81.K runs, so for example count 6 becomes 7 and count 7 stays
        // 7.
        int flag = d81.K(count | 1);
        EffectUtils.g(event, payload, client, excludedTags, stack, groupPlaceholderVerticalOffset, groupPlaceholder, pressToSkipMillis, composer, flag);
        return oi3.a;
    }
}
