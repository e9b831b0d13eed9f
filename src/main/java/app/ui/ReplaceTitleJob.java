package app.ui;

import java.util.List;

// Speichert den gewählten Listeneintrag als Titel zum Schlüssel
public final class ReplaceTitleJob extends ea.SuspendLambda implements la.Function2 {
    public final int variant;
    public final String key;
    public final List items;
    public final c1.MutableState enabled;
    public final c1.c1_2 selector;

    /**
     * The (String, List) order selects variant 1 and the (List, String) order selects variant 0.
     * Swapping the argument order changes which branch runs.
     */
    public ReplaceTitleJob(String s, List list, c1.MutableState mutableState, c1.c1_2 selectorState, ca.Continuation continuation) {
        this.variant = 1;
        this.key = s;
        this.items = list;
        this.enabled = mutableState;
        this.selector = selectorState;
        super(2, continuation);
    }

    /**
     * Rebuilds through the constructor whose argument order yields the same variant, so the copy
     * keeps this job's branch.
     */
    @Override
    public final ca.Continuation create(Object obj, ca.Continuation continuation) {
        switch (variant) {
            case 0: {
                c1.MutableState mutableState = this.enabled;
                c1.c1_2 selectorState = this.selector;
                return new ReplaceTitleJob(items, key, mutableState, selectorState, continuation);
            }
            default: {
                c1.MutableState mutableState = this.enabled;
                c1.c1_2 selectorState = this.selector;
                return new ReplaceTitleJob(key, items, mutableState, selectorState, continuation);
            }
        }
    }

    /**
     * Runs invokeSuspend directly and returns Unit regardless of its result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        xa.CoroutineScope coroutineScope = (xa.CoroutineScope) obj;
        ca.Continuation continuation = (ca.Continuation) obj2;
        switch (i) {
            case 0: {
                ReplaceTitleJob job = (ReplaceTitleJob) create(coroutineScope, continuation);
                y9.Unit unit = y9.Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                ReplaceTitleJob job = (ReplaceTitleJob) create(coroutineScope, continuation);
                y9.Unit unit = y9.Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y9.Unit unit = y9.Unit.INSTANCE;
        int i = variant;
        da.CoroutineSingletons suspended = da.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            // Saves the selected item only for a selection from 1 to size - 1. Selection 0, when
            // enabled, stores an empty string instead. Out-of-range selections store nothing.
            case 0: {
                w1.e_2.s(obj);
                c1.MutableState mutableState = enabled;
                if (CategoryScreens.readFlag(mutableState)) {
                    c1.k1_2 intState = (c1.k1_2) selector;
                    if (intState.g() > 0 && intState.g() < items.size()) {
                        c9.AnalyticsTracker.save(key, (String) items.get(intState.g()));
                        return unit;
                    }
                }
                if (((Boolean) mutableState.getValue()).booleanValue() && ((c1.k1_2) selector).g() == 0) {
                    c9.AnalyticsTracker.save(key, "");
                }
                return unit;
            }
            default: {
                w1.e_2.s(obj);
                c1.n1_2 store = c9.AnalyticsTracker.store;
                String value = c9.AnalyticsTracker.load(key);
                // Skipped when disabled or the list is empty. The size check guards the get below.
                if (((Boolean) enabled.getValue()).booleanValue() && !items.isEmpty()) {
                    c1.k1_2 intState = (c1.k1_2) selector;
                    if (intState.g() < items.size()) {
                        String str = "Staffeln";
                        String str2 = (String) items.get(intState.g());
                        // Overwrites when the stored value is null, equals the selection, or is
                        // "Staffeln". A different stored value is replaced only by a non-zero
                        // selection, so index 0 never overwrites it.
                        if (!ma.Intrinsics.areEqual(str2, value) && value != null && !value.equals(str)) {
                            if (intState.g() != 0) {
                                c9.AnalyticsTracker.save(key, str2);
                            }
                        } else {
                            c9.AnalyticsTracker.save(key, str2);
                        }
                    }
                }
                return unit;
            }
        }
    }

    public ReplaceTitleJob(List list, String s, c1.MutableState mutableState, c1.c1_2 selectorState, ca.Continuation continuation) {
        this.variant = 0;
        this.items = list;
        this.key = s;
        this.enabled = mutableState;
        this.selector = selectorState;
        super(2, continuation);
    }
}
