package com.welvano.flud;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Combines the stored feeds with the selected index: the selected feed, or null. */
public final class SelectionCombiner implements Function3 {
    public SelectionCombiner(int arity, Continuation continuation) {
    }

    @Override
    public Object invoke(Object feeds, Object index, Object continuation) {
        return index == null ? null : CollectionsKt.getOrNull((List) feeds, (Integer) index);
    }
}
