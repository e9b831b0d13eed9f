/*
 * A Flow that feeds every upstream value through a PreferenceFlow built from the downstream
 * collector, a key name and a selector that depends on kind. Unlike CombinedFlow it passes no
 * AppPreferences object to the wrapper. A new wrapper is made on each collect call, so separate
 * collections never share one.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedFlow implements Flow {
    // selects which PreferenceFlow variant maps the upstream values
    public final int kind;
    public final Flow upstream;
    /**
     * Given to every PreferenceFlow this flow creates; it is not checked here, so whatever name is
     * stored reaches the wrapper unchanged.
     */
    public final String key;

    /**
     * Only stores its arguments; kind is not range-checked here.
     */
    public KeyedFlow(Flow upstream, String key, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.key = key;
    }

    /**
     * Kind maps to selector as 0 to 4, 1 to 5 and 2 to 6, then from kind 3 on the selector is kind
     * plus 6, up to kind 10 giving 16, so selectors 7 and 8 are never used here. For example kind
     * 5 gives 11.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object objCollect = this.upstream.collect(new PreferenceFlow(collector, this.key, 4), continuation);
                // Written with != but it keeps the same rule as CombinedFlow: a suspended marker
                // is passed up, and any completed result becomes Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            case 1: {
                Object objCollect2 = this.upstream.collect(new PreferenceFlow(collector, this.key, 5), continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
            }
            case 2: {
                Object objCollect3 = this.upstream.collect(new PreferenceFlow(collector, this.key, 6), continuation);
                return objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect3;
            }
            case 3: {
                Object objCollect4 = this.upstream.collect(new PreferenceFlow(collector, this.key, 9), continuation);
                return objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect4;
            }
            case 4: {
                Object objCollect5 = this.upstream.collect(new PreferenceFlow(collector, this.key, 10), continuation);
                return objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect5;
            }
            case 5: {
                Object objCollect6 = this.upstream.collect(new PreferenceFlow(collector, this.key, 11), continuation);
                return objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect6;
            }
            case 6: {
                Object objCollect7 = this.upstream.collect(new PreferenceFlow(collector, this.key, 12), continuation);
                return objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect7;
            }
            case 7: {
                Object objCollect8 = this.upstream.collect(new PreferenceFlow(collector, this.key, 13), continuation);
                return objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect8;
            }
            case 8: {
                Object objCollect9 = this.upstream.collect(new PreferenceFlow(collector, this.key, 14), continuation);
                return objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect9;
            }
            case 9: {
                Object objCollect10 = this.upstream.collect(new PreferenceFlow(collector, this.key, 15), continuation);
                return objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect10;
            }
            case 10: {
                Object objCollect11 = this.upstream.collect(new PreferenceFlow(collector, this.key, 16), continuation);
                return objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect11;
            }
            // Every kind outside 0 to 10, negative values included, lands here with selector 18,
            // so an unexpected kind is not rejected and uses this mapping.
            default: {
                Object objCollect12 = this.upstream.collect(new PreferenceFlow(collector, this.key, 18), continuation);
                return objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect12;
            }
        }
    }
}
