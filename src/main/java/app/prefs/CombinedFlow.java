/*
 * A Flow whose collect either forwards upstream values through a PreferenceFlow wrapper or merges
 * two flows with combine, depending on kind. The fields only hold constructor arguments and the
 * work happens on each collect call, so one instance can be collected many times.
 * AppPreferences.observeKey builds kind 0 with itself and a key name.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function3;

import java.io.Serializable;

public final class CombinedFlow implements Flow {
    // 0-2 map the upstream through a PreferenceFlow, any other value combines two flows
    public final int kind;
    public final Flow upstream;
    /**
     * Must be an AppPreferences for kinds 0 to 2 and a Flow otherwise; a mismatched value fails
     * with ClassCastException at collect, not at construction.
     */
    public final Object second;
    public final Serializable extra;

    public CombinedFlow(Flow upstream, Object second, Serializable extra, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Kind 0 maps to PreferenceFlow selector 0, kind 1 to 7 and kind 2 to 17. A
     * COROUTINE_SUSPENDED result is returned as is so the caller suspends too; any other result
     * means collection finished, and Unit is returned.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Serializable extra = this.extra;
        Object second = this.second;
        Flow upstream = this.upstream;
        switch (kind) {
            case 0: {
                Object objCollect = upstream.collect(new PreferenceFlow(collector, (AppPreferences) second, (String) extra, 0), continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            }
            case 1: {
                Object objCollect2 = upstream.collect(new PreferenceFlow(collector, (AppPreferences) second, (String) extra, 7), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : unit;
            }
            case 2: {
                Object objCollect3 = upstream.collect(new PreferenceFlow(collector, (AppPreferences) second, (String) extra, 17), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : unit;
            }
            default: {
                Flow[] flows = {upstream, (Flow) second};
                // extra is the combine transform, a suspend function of the two latest values
                Object objMerge = FlowKt.combine(flows[0], flows[1], (Function3) extra).collect(collector, continuation);
                return objMerge == CoroutineSingletons.COROUTINE_SUSPENDED ? objMerge : unit;
            }
        }
    }
}
