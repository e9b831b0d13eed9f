/*
 * Coroutine body that writes the list entry chosen by selector into AnalyticsTracker storage under
 * key. The constructor decides the variant: the (String, List, …) one gives variant 1, which first
 * loads the stored value and may keep it, and the (List, String, …) one gives variant 0, which
 * saves without reading. create rebuilds the job with the same variant by choosing the constructor
 * with the matching argument order. invoke then runs a fresh copy to completion at once, because
 * neither body ever suspends.
 */
package app.ui;

import kotlin.ResultKt;
import app.analytics.AnalyticsTracker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

// Speichert den gewählten Listeneintrag als Titel zum Schlüssel
public final class ReplaceTitleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final String key;
    public final List items;
    public final MutableState enabled;
    /**
     * Index into items. Each run reads it again, so the current value at run time decides what is
     * saved.
     */
    public final MutableIntState selector;

    public ReplaceTitleJob(String s, List list, MutableState mutableState, MutableIntState selectorState, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.key = s;
        this.items = list;
        this.enabled = mutableState;
        this.selector = selectorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Swapping the order of key and items between the two calls is what selects the
        // constructor, and so what keeps the variant.
        switch (variant) {
            case 0: {
                MutableState mutableState = this.enabled;
                MutableIntState selectorState = this.selector;
                return new ReplaceTitleJob(items, key, mutableState, selectorState, continuation);
            }
            default: {
                MutableState mutableState = this.enabled;
                MutableIntState selectorState = this.selector;
                return new ReplaceTitleJob(key, items, mutableState, selectorState, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // Runs invokeSuspend directly and returns Unit; nothing here can return the
                // suspended marker.
                ReplaceTitleJob job = (ReplaceTitleJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                ReplaceTitleJob job = (ReplaceTitleJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0: {
                // Rethrows if the resume value carries a failure, before any state is read.
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = enabled;
                // Only indices 1 to size-1 are saved here. For example, with 3 items and selector
                // 2, items[2] is saved; selector 0 moves on to the next check.
                if (CategoryScreens.readFlag(mutableState)) {
                    MutableIntState intState = (MutableIntState) selector;
                    if (intState.getIntValue() > 0 && intState.getIntValue() < items.size()) {
                        AnalyticsTracker.save(key, (String) items.get(intState.getIntValue()));
                        return unit;
                    }
                }
                // Reads enabled directly, not through readFlag, and saves an empty value for the
                // key when selector is 0. An out-of-range selector saves nothing in this variant.
                if (((Boolean) mutableState.getValue()).booleanValue() && ((MutableIntState) selector).getIntValue() == 0) {
                    AnalyticsTracker.save(key, "");
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                MutableState store = AnalyticsTracker.curtain;
                String value = AnalyticsTracker.load(key);
                // Saves nothing when disabled or when items is empty. A selector at or past the
                // end is also skipped by the next check.
                if (((Boolean) enabled.getValue()).booleanValue() && !items.isEmpty()) {
                    MutableIntState intState = (MutableIntState) selector;
                    if (intState.getIntValue() < items.size()) {
                        String str = "Staffeln";
                        String str2 = (String) items.get(intState.getIntValue());
                        // Example with items ["X","Y"] and stored "Y": selector 0 picks "X", which
                        // differs, so nothing is saved and "Y" stays. Selector 1 picks "Y", which
                        // is equal, and saves it again. With nothing stored, or with "Staffeln"
                        // stored, the picked entry is always saved.
                        if (!Intrinsics.areEqual(str2, value) && value != null && !value.equals(str)) {
                            if (intState.getIntValue() != 0) {
                                AnalyticsTracker.save(key, str2);
                            }
                        } else {
                            AnalyticsTracker.save(key, str2);
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Sets variant 0. Its argument order (List before String) is the only thing that sets it apart
     * from the other constructor.
     */
    public ReplaceTitleJob(List list, String s, MutableState mutableState, MutableIntState selectorState, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.items = list;
        this.key = s;
        this.enabled = mutableState;
        this.selector = selectorState;
    }
}
