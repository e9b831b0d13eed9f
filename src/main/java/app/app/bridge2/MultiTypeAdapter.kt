/*
 * Adapter that satisfies several unrelated interfaces over one mutable target: each method casts
 * target to the type it needs and forwards to it. A Delegate backs measuring, resolving, arranging
 * and interpolating; a Queue backs the plan retry loop; a DrawHost backs the canvas transforms;
 * the rest serve popup offsets, profile install results and a length lookup. kind picks the
 * starting target in one constructor and the branch in length. Nothing else is shared between
 * methods, and a target of the wrong type fails with ClassCastException only when a method runs.
 */
package app.app.bridge2

import android.graphics.Region
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.anim.Delegate
import app.conn.Body
import app.conn.Queue
import app.conn.Source
import app.draw.DrawHost
import app.fling.Holder
import app.fling.Visitor
import app.func.Action0
import app.graphics.ColorPalette
import app.graphics.Matrix
import app.graphics.Require
import app.install.Interaction
import app.layout.popUpPadding
import app.node.Lookup
import app.popup.Provider
import app.spring.Radii
import app.theme.DurationKey
import app.theme.Fixed
import app.theme.Metadata
import app.theme.MetadataKey
import app.theme.TrackOutput
import app.unit.Direction
import app.unit.Size
import app.unit.Transform
import com.example.jellyclient2025.api.ItemsResponse
import com.example.jellyclient2025.api.JellyfinApi
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import java.io.IOException
import java.util.UUID

/**
 * The target is not checked on construction and can be reassigned later; each call reads it
 * afresh.
 */
class MultiTypeAdapter(
    val kind: Int,
    var target: Any?
) : OnMovieAction, Sink, Interaction, Visitor, Source, Provider {

    // The app's kind 24 (Jellyfin repository) is in app/bridge2/MultiTypeAdapter.kt, which is built.

    constructor(
        kind: Int,
        unused: Boolean
    ) : this(kind, null)

    /**
     * Kind 9 starts with an empty LinkedHashSet, kind 19 with a Region, and every other kind with
     * Holder(11).
     */
    constructor(
        kind: Int
    ) : this(
        kind,
        if (kind == 9) LinkedHashSet<Any?>() else if (kind != 19) Holder(11) else Region()
    )

    /**
     * The cast throws ClassCastException when target is not a Delegate; otherwise the result is
     * always false.
     */
    override fun isEnabled(): Boolean {
        // only checks that the delegate is set
        target as Delegate
        return false
    }

    override fun measure(
        a: OnClickAction,
        b: OnClickAction,
        c: OnClickAction
    ): Long {
        // measure, resolve, arrange and interpolate all pass their arguments unchanged to the
        // Delegate and return its result.
        return (target as Delegate).measure(a, b, c)
    }

    override fun resolve(
        l: Long,
        a: OnClickAction,
        b: OnClickAction,
        c: OnClickAction
    ): OnClickAction? {
        return (target as Delegate)
            .resolve(l, a, b, c)
    }

    /**
     * Returns the response of the first plan that succeeds; each unready plan is connected first
     * and may hand back a follow-up plan, which is tried on a later pass.
     */
    override fun takeResponse(): Body? {
        // try plans in turn until one is ready or none are left
        var firstException: IOException? = null
        // Each pass takes one plan from the Queue; the loop only ends by returning a response, by
        // rethrowing, or by the call being canceled, which throws "Canceled".
        while (!(target as Queue).call.canceled) {
            try {
                val plan = (target as Queue).plan()
                // A ready plan skips connecting and goes straight to handleSuccess.
                if (!plan.isReady()) {
                    var connectResult = plan.connect()
                    // A connect step that yields neither a follow-up plan nor a failure is
                    // finished with finishConnect before the result is judged.
                    if (connectResult.nextPlan == null && connectResult.failure == null) {
                        connectResult = plan.finishConnect()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.failure
                    if (failure != null) {
                        // A failure that is an IOException lands in the catch below and counts as
                        // one more failed attempt.
                        throw failure
                    }
                    // A follow-up plan goes to the front of deferredPlans so the next pass tries
                    // it before other plans.
                    if (nextPlan != null) {
                        (target as Queue).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                // Reached for a ready plan, or for an unready one whose connect steps gave neither
                // a follow-up plan nor a failure.
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first IOException is kept and later ones are attached to it as suppressed,
                // so the thrown error carries every failed attempt.
                if (firstException == null) {
                    firstException = e
                } else {
                    // With plans A and B both failing and nothing left after B, the thrown
                    // exception is A's with B's as suppressed; if a third plan C succeeds instead,
                    // both are dropped and C's response is returned.
                    firstException.addSuppressed(e)
                }
                // The collected failure is thrown only once the Queue reports nothing left to try;
                // otherwise the loop moves on to the next plan.
                if (!(target as Queue).hasNext(null)) {
                    throw firstException
                }
            }
        }
        // Reached only when the call is found canceled at the top of a pass.
        throw IOException("Canceled")
    }

    override fun arrange(
        l: Long,
        a: OnClickAction,
        b: OnClickAction,
        c: OnClickAction
    ): OnClickAction {
        return (target as Delegate)
            .arrange(l, a, b, c)
    }

    /**
     * Returns the target itself, typed as the Queue that takeResponse also uses.
     */
    override fun getQueue(): Queue = target as Queue

    /**
     * The Action0 target is invoked on every call, so the offset always follows its current
     * padding.
     */
    override fun computeOffset(
        size: Size,
        constraints: Long,
        layoutDirection: Direction,
        contentConstraints: Long
    ): Long {

        // The padding is packed like the other longs here: x in the high 32 bits, y in the low 32
        // bits.
        val paddingValues = (target as Action0)()
                as Transform

        // The horizontal result is placed in the high 32 bits and honours the layout direction;
        // the vertical one below always passes true and is masked into the low 32 bits.
        return popUpPadding(
            popupWidth = size.left +
                    (paddingValues.packedValue shr 32).toInt(),
            appWidth =
            (contentConstraints shr 32).toInt(),
            anchorX =
            (constraints shr 32).toInt(),
            layoutDirection == Direction.Ltr
        ).toLong().shl(32) or
                // The mask keeps a negative vertical result in the low half: for y = -1, toLong
                // sets all 64 bits, and without the mask the or would overwrite the horizontal
                // half.
                popUpPadding(
                    popupWidth = size.top +
                            (paddingValues.packedValue and 0xffffffffL).toInt(),
                    appWidth =
                    (contentConstraints and 0xffffffffL).toInt(),
                    anchorX =
                    (constraints and 0xffffffffL).toInt(),
                    true
                ).toLong().and(0xffffffffL)
    }

    /**
     * Every index yields the same target, cast to Item.
     */
    override fun get(
        index: Int
    ): Item = target as Item

    override fun onInstallResult(
        resultCode: Int,
        diagnostics: Any?
    ) {
        // Codes 1 to 8, 10 and 11 map to ProfileInstaller result names; 9 and any other code give
        // an empty message, which is never logged because only 6, 7 and 8 are. setResultCode on
        // the receiver runs for every code, logged or not.
        val resultMessage =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 ->
                    "RESULT_DESIRED_FORMAT_UNSUPPORTED"

                6 ->
                    "RESULT_BASELINE_PROFILE_NOT_FOUND"

                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 ->
                    "RESULT_INSTALL_SKIP_FILE_SUCCESS"

                11 ->
                    "RESULT_DELETE_SKIP_FILE_SUCCESS"

                else -> ""
            }

        // Only codes 6, 7 and 8 are logged, and diagnostics must then be a Throwable or null, or
        // the cast throws.
        val shouldLogAsError =
            resultCode ==
                    6 ||
                    resultCode ==
                    7 ||
                    resultCode ==
                    8

        if (shouldLogAsError) {

            Log.e(
                "ProfileInstaller",
                resultMessage,
                diagnostics as Throwable?
            )

        }

        (target as ProfileInstallReceiver)
            .setResultCode(resultCode)
    }

    /**
     * Radii gets the duration only when one is given; otherwise its two-argument form is used.
     */
    constructor(
        primary: Float,
        secondary: Float,
        duration: OnClickAction?
    ) : this(
        1,
        Delegate(
            13,
            if (duration != null) {
                Radii(primary, secondary, duration)
            } else {
                Radii(primary, secondary)
            }
        )
    )

    /**
     * The target becomes the UUID itself, with kind 7.
     */
    constructor(
        lifecycleOwner: UUID,
        r8Version: Int,
        keyMaterial: ByteArray,
        aliasPrefix: Array<UUID>
    ) : this(7, lifecycleOwner)

    fun setSize(left: Float, top: Float, right: Float, bottom: Float) {
        val canvas = target as DrawHost

        // The matrix is translated only after the new size has been set on the canvas.
        val matrix = canvas.matrix()

        // The canvas size packs the float bits of width in the high half and height in the low
        // half; the insets are subtracted from each axis. For a 100x50 size with left 10, right
        // 10, top 5, bottom 5 the result is 80x40.
        val width = Float.fromBits((canvas.size() shr 32).toInt()) -
            (right + left)

        val height = Float.fromBits((canvas.size() and 0xFFFFFFFF).toInt()) -
            (bottom + top)

        // width in the high 32 bits, height in the low 32 bits
        val newSize = (width.toRawBits().toLong() shl 32) or
            (height.toRawBits().toLong() and 0xFFFFFFFF)
        // The negated form also rejects NaN, since every comparison with NaN is false.
        if (!(width >= 0f && height >= 0f)) {
            // A 100-wide canvas with left 60 and right 50 gives a width of -10 and reaches this
            // call.
            Require.fail("Width and height must be greater than or equal to zero")
        }

        canvas.setSize(
            newSize
        )

        // Shifting the origin by left and top places drawing inside the inset area whose size was
        // just set.
        matrix.translate(
            left,
            top
        )
    }

    fun rotateAround(l: Long, f: Float) {
        val matrix: Matrix = (target as DrawHost).matrix()

        // The pivot long carries x in the high 32 bits and y in the low 32 bits as float bits.
        val lHigh = l shr 32
        // For a pivot packed from 50f and 20f, lHigh holds the bits of 50f and lLow those of 20f;
        // each is turned back into a float with fromBits.
        val lLow = l and 0xFFFFFFFF

        // Moving to the pivot, rotating, then moving back turns around the pivot rather than the
        // origin; swapping the order would turn around the origin.
        matrix.translate(
            Float.fromBits(lHigh.toInt()), Float.fromBits(lLow.toInt())
        )

        // The rotation is applied while the origin sits on the pivot.
        matrix.rotate(f)
        matrix.translate(
            -Float.fromBits(lHigh.toInt()),
            -Float.fromBits(lLow.toInt())
        )
    }

    fun scaleAround(f: Float, f2: Float, l: Long) {
        val matrix = (target as DrawHost).matrix()

        val lHigh = l shr 32
        val lLow = l and 0xFFFFFFFF

        // Same pivot pattern as rotateAround, so scaling keeps the pivot point fixed.
        matrix.translate(
            Float.fromBits(lHigh.toInt()),
            Float.fromBits(lLow.toInt())
        )

        // f goes to x and f2 to y, both applied while the origin sits on the pivot.
        matrix.scale(f, f2)
        matrix.translate(
            -Float.fromBits(lHigh.toInt()), -Float.fromBits(lLow.toInt())
        )
    }

    /**
     * Shifts the canvas matrix directly, around no pivot.
     */
    fun translate(f: Float, f2: Float) {
        (target as DrawHost)
            .matrix()
            .translate(f, f2)
    }

    /**
     * Kind 20 looks through three sources in order: the provider's value, then the Metadata entry,
     * then the duration entry. The first value not equal to 16 wins, except that the duration
     * entry's value is returned as it is.
     */
    val length: Long
        get() {
            // Only kind 20 reads a TrackOutput; every other kind expects target to be a Fixed.
            if (kind == 20) {
                val obj: TrackOutput = target as TrackOutput
                var l: Long = obj
                    .provider
                    .get()
                // 16L marks an unset value; fall back to the looked-up ones
                if (l == 16L) {
                    val metadata = Lookup.read(
                        obj,
                        MetadataKey.key
                    ) as Metadata?
                    if (metadata != null) {
                        // The metadata value is used only if it is also set; otherwise the
                        // duration entry decides, and that entry must be present or the cast
                        // throws.
                        l = metadata.value
                        if (l != 16L) {
                            return l
                        }
                    }
                    l = (Lookup.read(
                        obj,
                        DurationKey.key
                    ) as ColorPalette).value
                }
                // Example: a provider value of 16 with no Metadata entry returns the duration
                // entry's value, even if that is 16 as well.
                return l
            }
            // Every kind other than 20 returns the Fixed target's value.
            return (target as Fixed).value
        }

    override fun interpolate(
        a: OnClickAction,
        b: OnClickAction,
        c: OnClickAction
    ): OnClickAction? {
        return (target as Delegate)
            .interpolate(a, b, c)
    }
}
