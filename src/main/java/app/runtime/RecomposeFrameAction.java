/*
 * Runs one recomposition frame for a Sink, taking the frame time as a Long. If the sink reports
 * frame work, the clock is first advanced with that time. Pending compositions are then recomposed
 * and inserted values performed, repeatedly, until nothing is left. The resulting changes are
 * applied inside a separate snapshot, and the sink's state is derived. Any throw is passed to
 * processCompositionError, the working state goes to RecomposeSupport.clearRecomposeState, and the
 * frame returns early.
 */
package app.runtime;

import android.os.Trace;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.j0_2;

public final class RecomposeFrameAction implements Function1 {
    public final Sink sink;
    public final j0_2 invalidations;
    public final j0_2 stateWrites;
    public final List pending;
    public final List toRecompose;
    public final j0_2 dirtyStates;
    public final List pendingApplies;
    public final j0_2 dirtyAbandoned;
    public final Set changedScopes;

    /**
     * Every invoke reads and refills these same collections, so they carry over from one frame to
     * the next.
     */
    public RecomposeFrameAction(Sink sink, j0_2 objectMap, j0_2 objectMap2, List list, List list2, j0_2 objectMap3, List list3, j0_2 objectMap4, Set set) {
        this.sink = sink;
        this.invalidations = objectMap;
        this.stateWrites = objectMap2;
        this.pending = list;
        this.toRecompose = list2;
        this.dirtyStates = objectMap3;
        this.pendingApplies = list3;
        this.dirtyAbandoned = objectMap4;
        this.changedScopes = set;
    }

    @Override
    public final Object invoke(Object obj) {
        Sink sink = this.sink;
        j0_2 objectMap = this.invalidations;
        j0_2 objectMap2 = this.stateWrites;
        List list = this.pending;
        List list2 = this.toRecompose;
        j0_2 objectMap3 = this.dirtyStates;
        List list3 = this.pendingApplies;
        j0_2 objectMap4 = this.dirtyAbandoned;
        Set set = this.changedScopes;
        // The argument must be a Long frame time; anything else throws ClassCastException here.
        long longValue = ((Long) obj).longValue();
        boolean hasFrameWork;
        synchronized (sink.stateLock) {
            hasFrameWork = sink.hasFrameWork();
        }
        // The animation pass runs only when hasFrameWork was true under stateLock. The finally
        // keeps beginSection and endSection paired even if advancing the clock throws.
        if (hasFrameWork) {
            Trace.beginSection("Recomposer:animation");
            try {
                ((androidx.lifecycle.s0_2) sink.clockSource.clock).v(new ab.l_2(longValue, 1));
                boolean hasChanges;
                synchronized (o1.m_2.c) {
                    j0_2 modified = o1.m_2.j.h_2;
                    hasChanges = modified != null && modified.h();
                }
                if (hasChanges) {
                    o1.m_2.a();
                }
            } finally {
                Trace.endSection();
            }
        }
        Trace.beginSection("Recomposer:recompose");
        try {
            sink.prepareRecompose();
            // The count l and the array j are read under stateLock, and g() runs on the vector in
            // the same block before the lock is released.
            synchronized (sink.stateLock) {
                e1.e_2 mutableVector = sink.compositionInvalidations;
                Object[] objArr = mutableVector.j;
                int i = mutableVector.l;
                for (int i2 = 0; i2 < i; i2++) {
                    list.add((Composition) objArr[i2]);
                }
                sink.compositionInvalidations.g();
            }
            objectMap.b();
            objectMap2.b();
            // Keeps looping while either list has work. Each pass can re-queue compositions below,
            // and inserts run only on a pass that ends with nothing pending.
            while (!list.isEmpty() || !list2.isEmpty()) {
                try {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        Composition composition = (Composition) list.get(i3);
                        // Each composition is recomposed against invalidations. A non-null result
                        // is queued for applying. Every composition tried goes to stateWrites.a,
                        // and the re-queue step skips any composition for which stateWrites.c is
                        // true.
                        Composition recomposed = sink.performRecompose(composition, objectMap);
                        if (recomposed != null) {
                            list3.add(recomposed);
                        }
                        objectMap2.a(composition);
                    }
                } catch (Throwable th) {
                    // The error is reported and all working state is reset. pending is cleared
                    // even if the reset throws. The frame then returns without applying anything.
                    try {
                        sink.processCompositionError(th, null);
                        RecomposeSupport.clearRecomposeState(sink, list, list2, list3, objectMap3, objectMap4, objectMap, objectMap2);
                    } finally {
                        list.clear();
                    }
                    return Unit.INSTANCE;
                }
                list.clear();
                // Re-queuing runs only if invalidations.h() holds or new invalidations arrived.
                // Known compositions not yet tried that observe any of changedScopes are queued
                // first.
                if (objectMap.h() || sink.compositionInvalidations.l != 0) {
                    synchronized (sink.stateLock) {
                        List known = sink.knownCompositions();
                        int size = known.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            Composition composition = (Composition) known.get(i4);
                            if (!objectMap2.c(composition) && composition.observesAnyOf(set)) {
                                list.add(composition);
                            }
                        }
                        e1.e_2 mutableVector2 = sink.compositionInvalidations;
                        int i5 = mutableVector2.l;
                        int removed = 0;
                        // move pending invalidations into the list and compact the rest
                        for (int i = 0; i < i5; i++) {
                            Composition composition = (Composition) mutableVector2.j[i];
                            if (!objectMap2.c(composition) && !list.contains(composition)) {
                                list.add(composition);
                                removed++;
                            } else if (removed > 0) {
                                Object[] objArr2 = mutableVector2.j;
                                objArr2[i - removed] = objArr2[i];
                            }
                        }
                        Object[] objArr3 = mutableVector2.j;
                        int newSize = i5 - removed;
                        Arrays.fill(objArr3, newSize, i5, null);
                        mutableVector2.l = newSize;
                    }
                }
                // Inserts run only once a pass leaves nothing pending. collectInserts refills
                // toRecompose from the sink after each performInsertValues round, and every value
                // a round returns goes to dirtyStates.j for the late-apply step.
                if (list.isEmpty()) {
                    try {
                        RecomposeSupport.collectInserts(list2, sink);
                        while (!list2.isEmpty()) {
                            Iterable inserted = sink.performInsertValues(list2, objectMap);
                            objectMap3.getClass();
                            for (Object item : inserted) {
                                objectMap3.j(item);
                            }
                            RecomposeSupport.collectInserts(list2, sink);
                        }
                    } catch (Throwable th) {
                        sink.processCompositionError(th, null);
                        RecomposeSupport.clearRecomposeState(sink, list, list2, list3, objectMap3, objectMap4, objectMap, objectMap2);
                        return Unit.INSTANCE;
                    }
                }
            }
            o1.f_2 current = o1.m_2.j();
            o1.f_2 applySnapshot;
            if (current instanceof o1.b_2) {
                applySnapshot = new o1.z_2((o1.b_2) current, null, null, true, false);
            } else {
                applySnapshot = new o1.a0_2(current, null, true, false);
            }
            // The value from applySnapshot.j() goes back to o1.f_2.q in the inner finally, and
            // applySnapshot.c() runs in the outer one. Both therefore run on every exit, including
            // the early returns from the error handlers.
            try {
                o1.f_2 previous = applySnapshot.j();
                try {
                    // Each composition is passed to dirtyAbandoned.a before any applyChanges call.
                    // Because the loops are separate, a throw partway through applying still
                    // leaves all of them in dirtyAbandoned for clearRecomposeState.
                    if (!list3.isEmpty()) {
                        try {
                            int size = list3.size();
                            for (int i = 0; i < size; i++) {
                                objectMap4.a((Composition) list3.get(i));
                            }
                            int size1 = list3.size();
                            for (int i = 0; i < size1; i++) {
                                ((Composition) list3.get(i)).applyChanges();
                            }
                        } catch (Throwable th) {
                            try {
                                sink.processCompositionError(th, null);
                                RecomposeSupport.clearRecomposeState(sink, list, list2, list3, objectMap3, objectMap4, objectMap, objectMap2);
                            } finally {
                                list3.clear();
                            }
                            return Unit.INSTANCE;
                        }
                        list3.clear();
                    }
                    // Insert targets are merged into dirtyAbandoned through k and then get
                    // applyLateChanges. changesApplied runs in the next block, after both apply
                    // steps.
                    if (objectMap3.h()) {
                        try {
                            objectMap4.k(objectMap3);
                            // walk the set's control words and visit every occupied slot
                            Object[] objArr4 = objectMap3.b;
                            long[] jArr = objectMap3.a;
                            // With n control words, length is n - 2, and words 0 through length
                            // are read.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i6 = 0;
                                while (true) {
                                    long word = jArr[i6];
                                    // A word is skipped whole when every byte has its high bit set
                                    // and its low bit clear. Otherwise each byte below 128 marks
                                    // an occupied slot at index word * 8 + byte.
                                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // For i6 < length, i6 - length is negative, so ~(i6 -
                                        // length) >>> 31 is 0 and all 8 slots are read. At i6 ==
                                        // length it is 1, so only 7 slots are read and the walk
                                        // stops. For example, with n = 3, word 0 gives 8 slots and
                                        // word 1 gives 7.
                                        int slots = 8 - (~(i6 - length) >>> 31);
                                        for (int i7 = 0; i7 < slots; i7++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((Composition) objArr4[(i6 << 3) + i7]).applyLateChanges();
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (i6 == length) {
                                        break;
                                    }
                                    i6++;
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                sink.processCompositionError(th, null);
                                RecomposeSupport.clearRecomposeState(sink, list, list2, list3, objectMap3, objectMap4, objectMap, objectMap2);
                            } finally {
                                objectMap3.b();
                            }
                            return Unit.INSTANCE;
                        }
                        objectMap3.b();
                    }
                    // The same walk calls changesApplied on every composition that was applied,
                    // whether by applyChanges or by applyLateChanges.
                    if (objectMap4.h()) {
                        try {
                            // walk the set's control words and visit every occupied slot
                            Object[] objArr5 = objectMap4.b;
                            long[] jArr2 = objectMap4.a;
                            int length2 = jArr2.length - 2;
                            if (length2 >= 0) {
                                int i8 = 0;
                                while (true) {
                                    long word2 = jArr2[i8];
                                    if ((~word2 << 7 & word2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int slots2 = 8 - (~(i8 - length2) >>> 31);
                                        for (int i9 = 0; i9 < slots2; i9++) {
                                            if ((word2 & 0xffL) < 128L) {
                                                ((Composition) objArr5[(i8 << 3) + i9]).changesApplied();
                                            }
                                            word2 >>= 8;
                                        }
                                        if (slots2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i8 == length2) {
                                        break;
                                    }
                                    i8++;
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                sink.processCompositionError(th, null);
                                RecomposeSupport.clearRecomposeState(sink, list, list2, list3, objectMap3, objectMap4, objectMap, objectMap2);
                            } finally {
                                objectMap4.b();
                            }
                            return Unit.INSTANCE;
                        }
                        objectMap4.b();
                    }
                } finally {
                    o1.f_2.q(previous);
                }
            } finally {
                applySnapshot.c();
            }
            // Reached only when no step failed, so errorState is reset only after a frame that
            // completed, after both recompose maps are passed to b().
            synchronized (sink.stateLock) {
                sink.deriveStateLocked();
            }
            o1.m_2.j().m();
            objectMap2.b();
            objectMap.b();
            sink.errorState = null;
        } finally {
            Trace.endSection();
        }
        return Unit.INSTANCE;
    }
}
