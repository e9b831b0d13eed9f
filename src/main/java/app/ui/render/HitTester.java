/*
 * Runs one pass over a list of entries built from a state holder and an owner view, feeds selected
 * entries to a sink and a recorder, and reports the outcome as a bit mask. The running flag blocks
 * a nested call: while a pass is in progress, a reentrant call returns 0 at once. The finally
 * block clears the flag even when a step throws.
 */
package app.ui.render;

import a5.s0_2;

import app.core.x1_2;

import k2.x_2;
import k2.y_2;

import q.r_2;

import q2.f0_2;

import r2.u_2;

public final class HitTester {
    public Object callback;
    public Object sink;
    public Object source;
    public Object state;
    public boolean running;

    public int collectHits(x1_2 stateHolder, u_2 ownerView, boolean flag) {
        k2.e_2 recorder = (k2.e_2) this.callback;
        q2.q_2 buffer = (q2.q_2) this.state;
        if (this.running) {
            return 0;
        }
        this.running = true;
        try {
            k2.i_2 result = ((s0_2) this.source).K(stateHolder, ownerView);
            r_2 items = (r_2) result.l;

            int size = items.i();
            // Stays true only if no entry has d or h set. In that case every entry is dispatched
            // below; otherwise only the entries that x_2.b accepts are dispatched.
            boolean allEntries = true;
            for (int i = 0; i < size; i++) {
                y_2 entry = (y_2) items.j(i);
                if (entry.d || entry.h) {
                    allEntries = false;
                    break;
                }
            }

            int size2 = items.i();
            for (int i = 0; i < size2; i++) {
                y_2 entry2 = (y_2) items.j(i);
                if (allEntries || x_2.b(entry2)) {
                    ((f0_2) this.sink).A(entry2.c, (q2.q_2) this.state, entry2.i, true);

                    // Each entry is recorded and the buffer cleared before the next entry, so
                    // entries never share buffered data.
                    if (!buffer.j.h()) {
                        recorder.a(entry2.a, buffer, x_2.b(entry2));
                        buffer.clear();
                    }
                }
            }

            boolean recorded = recorder.b(result, flag);

            // Check if we moved
            boolean moved = false;
            if (!result.k) {
                int size3 = items.i();
                for (int i = 0; i < size3; i++) {
                    y_2 entry3 = (y_2) items.j(i);
                    if (!w1.c_2.b(x_2.h(entry3, true), 0L) && entry3.b()) {
                        moved = true;
                        break;
                    }
                }
            }

            // Check if we touched anything
            boolean touched = false;
            int size4 = items.i();
            for (int i = 0; i < size4; i++) {
                if (((y_2) items.j(i)).b()) {
                    touched = true;
                    break;
                }
            }

            // Pack flags: Bit 0: recorded, Bit 1: moved, Bit 2: touched
            return (touched ? 1 << 2 : 0) | (moved ? 1 << 1 : 0) | (recorded ? 1 : 0);
        } finally {
            this.running = false;
        }
    }
}
