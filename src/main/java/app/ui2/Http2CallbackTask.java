/*
 * Packs several deferred callbacks into one `Function0` whose `invoke` branches on `label`, with
 * `receiver` and `extra` holding label-specific objects. Label 0 stores a lookup result in a
 * `Ref`, and label 1 launches a coroutine. Label 2 computes a packed position for a text selection
 * handle. Label 3 hands a new HTTP/2 stream to the connection listener. Label 4 merges received
 * peer settings, writes them out, adjusts open streams, and schedules a label-5 task that reports
 * the merged settings to the listener.
 */
package app.ui2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

public final class Http2CallbackTask implements Function0 {
    public final int label;
    public final Object receiver;
    public final Object extra;

    /**
     * The caller must pair `label` with `receiver` and `extra` of the types that branch casts to,
     * or `invoke` throws `ClassCastException`.
     */
    public Http2CallbackTask(int label, Object receiver, Object extra) {
        this.label = label;
        this.receiver = receiver;
        this.extra = extra;
    }

    public Http2CallbackTask(Function1 block, CoroutineScope scope) {
        this.label = 1;
        this.receiver = scope;
        this.extra = (ea.i_2) block;
    }

    /**
     * This order is the reverse of label 3: `extra` holds the connection and `receiver` the
     * settings reference.
     */
    public Http2CallbackTask(Http2Connection connection, Ref.ObjectRef peerSettings) {
        this.label = 5;
        this.extra = connection;
        this.receiver = peerSettings;
    }

    @Override
    public final Object invoke() {
        // Only the label-4 branch assigns this.
        Http2Stream[] streamsToNotify = null;
        switch (this.label) {
            case 0:
                ((Ref.ObjectRef) this.receiver).element = q2.l_2.h((m0_2) this.extra, o2.g1_2.a);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // `UNDISPATCHED` runs the wrapped block on the calling thread until its first
                // suspension.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new a9.m_2((Function1) ((ea.i_2) this.extra), null));
                return Unit.INSTANCE;
            case 2:
                v0.o0_2 manager = (v0.o0_2) this.receiver;
                // The high 32 bits of this packed value later act as a tolerance for how far the
                // pointer may sit from its line.
                long packedSize = ((n3.q_2) ((MutableState) this.extra).getValue()).a;
                w1.c_2 position = manager.i();
                long result;
                // Any failed check falls out of this block to the unspecified sentinel. Only the
                // fully resolved path breaks out with a computed position.
                resolve: {
                    if (position != null) {
                        long packedPosition = position.a;
                        AnnotatedString text = manager.m();
                        if (text != null && text.getText().length() != 0) {
                            k0.k0_2 handle = (k0.k0_2) manager.r.getValue();
                            int handleIndex;
                            if (handle == null) {
                                handleIndex = -1;
                            } else {
                                handleIndex = v0.q0_2.$SwitchMap$k0$k0_2[handle.ordinal()];
                            }
                            // A null handle gives -1 and yields the sentinel. Indices 1 and 2 read
                            // the high half of the selection, index 3 the low half, and any other
                            // index throws.
                            if (handleIndex != -1) {
                                long offsetBits;
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        throw new h5.k0_2();
                                    }
                                    long selection = manager.n().b;
                                    int textRangeConstant = b3.l0_2.c;
                                    // For example, selection `0x0000000500000009L` gives 9 here.
                                    offsetBits = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.n().b;
                                    int textRangeConstant = b3.l0_2.c;
                                    // For the same selection, the shift gives 5.
                                    offsetBits = selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                k0.v0_2 state = manager.d;
                                if (state != null) {
                                    k0.s1_2 layoutResult = state.d();
                                    if (layoutResult != null) {
                                        k0.v0_2 currentState = manager.d;
                                        if (currentState != null) {
                                            AnnotatedString visibleText = currentState.a.a;
                                            if (visibleText != null) {
                                                // The offset is mapped through `manager.b.t`, then
                                                // clamped into 0..length of the visible text so the
                                                // line lookup stays in range.
                                                int transformedOffset = n3.g_2.m(manager.b.t(offset), 0, visibleText.getText().length());
                                                // The high 32 bits of the layout's packed result are
                                                // the float bits of the x coordinate.
                                                float x = Float.intBitsToFloat((int) (layoutResult.d(packedPosition) >> 32));
                                                b3.j0_2 textLayout = layoutResult.a;
                                                b3.o_2 paragraph = textLayout.b;
                                                int line = paragraph.d(transformedOffset);
                                                float lineLeft = textLayout.e(line);
                                                float lineRight = textLayout.f(line);
                                                // `min` and `max` make the clamp work whichever line
                                                // edge is larger.
                                                float clampedX = n3.g_2.l(x, Math.min(lineLeft, lineRight),
                                                        Math.max(lineLeft, lineRight));
                                                // The position is accepted when the tolerance value
                                                // is 0 or the pointer is within half its high part
                                                // of the clamped x. With a high part of 40, a
                                                // 25-pixel gap exceeds 20 and yields the sentinel.
                                                if (n3.q_2.a(packedSize, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (packedSize >> 32) / 2)) {
                                                    float lineTop = paragraph.f(line);
                                                    // This is the vertical midpoint of the line. For
                                                    // example, a top of 10 and a bottom of 30 give 20.
                                                    float centerY = (paragraph.b(line) - lineTop) / 2 + lineTop;
                                                    // Masking the y bits stops a negative int from
                                                    // sign-extending over the x bits in the high half.
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break resolve;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed NaN pair, marking the offset as unspecified.
                    result = 9205357640488583168L;
                }
                return new w1.c_2(result);
            case 3:
                Http2Connection connection = (Http2Connection) this.receiver;
                Http2Stream stream = (Http2Stream) this.extra;
                try {
                    // An `IOException` from the listener is logged with the connection's `l`
                    // value, and the stream is then closed with `PROTOCOL_ERROR`. A failure while
                    // closing is swallowed, so the task still returns normally.
                    connection.j.onStream(stream);
                } catch (IOException listenerError) {
                    Platform platform = Platform.a;
                    Platform.a.log("Http2Connection.Listener failure for " + connection.l, 4, listenerError);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, listenerError);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 4:
                b9.g1_2 readerTask = (b9.g1_2) this.receiver;
                Settings receivedSettings = (Settings) this.extra;
                Ref.ObjectRef newPeerSettings = new Ref.ObjectRef();
                Http2Connection peerConnection = (Http2Connection) readerTask.l;
                long delta;
                // `F` is locked before the connection, and the write below still happens under
                // `F`, keeping settings writes ordered with the state change.
                synchronized (peerConnection.F) {
                    synchronized (peerConnection) {
                        Settings oldSettings = peerConnection.A;
                        Settings mergedSettings = new Settings();
                        // The old settings are applied first, then the received ones, so received
                        // values override.
                        mergedSettings.b(oldSettings);
                        mergedSettings.b(receivedSettings);
                        newPeerSettings.element = mergedSettings;
                        // The cast makes the subtraction run in `long`. For example, going from
                        // 65535 to 1048576 gives a delta of 983041.
                        delta = (long) mergedSettings.a() - oldSettings.a();
                        // Streams are snapshotted inside the lock, and only when the delta is
                        // nonzero and streams exist. Later iteration then works on an array rather
                        // than the live map.
                        streamsToNotify = (delta == 0L || peerConnection.k_2.isEmpty()) ? null : (Http2Stream[]) peerConnection.k_2.values().toArray(new Http2Stream[0]);
                        Settings appliedSettings = (Settings) newPeerSettings.element;
                        Intrinsics.checkNotNullParameter(appliedSettings, "<set-?>");
                        peerConnection.A = appliedSettings;
                        // Queues the label-5 callback on `s` with the shared settings reference,
                        // so the listener sees the merged settings.
                        sb.c_2.b(peerConnection.s, peerConnection.l + " onSettings", new Http2CallbackTask(peerConnection, newPeerSettings));
                    }
                    try {
                        peerConnection.F.a((Settings) newPeerSettings.element);
                    } catch (IOException writeError) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // A failed settings write shuts the connection down through `a` with
                        // `PROTOCOL_ERROR` as both codes.
                        peerConnection.a(errorCode, errorCode, writeError);
                    }
                }
                // This runs after the connection locks are released. Each stream's `n` is adjusted
                // under that stream's own monitor, and waiters are woken only when the delta is
                // positive.
                if (streamsToNotify != null) {
                    for (Http2Stream pendingStream : streamsToNotify) {
                        synchronized (pendingStream) {
                            pendingStream.n += delta;
                            if (delta > 0L) {
                                pendingStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Http2Connection listenerConnection = (Http2Connection) this.extra;
                // Labels outside 0–4, including the 5 set by the two-argument connection
                // constructor, land here.
                listenerConnection.j.onSettings(listenerConnection, (Settings) ((Ref.ObjectRef) this.receiver).element);
                return Unit.INSTANCE;
        }
    }
}
