/*
 * Wraps a no-argument callback whose behaviour is fixed by an int code set at construction. Codes
 * 0, 1 and 3 navigate the NavHostController held in target to a route built from the argument, and
 * code 2 launches a coroutine in a LoginViewModel's scope. The two-argument constructor's code 4
 * runs an HTTP/2 frame-reading loop. invoke casts target and argument to the types its branch
 * expects, so a mismatched pair fails with ClassCastException, and any throwable from a branch
 * leaves invoke unchanged through rethrow$.
 */
package app.movies.ui;

import android.net.Uri;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.coroutine.CoroutineBlock2;
import app.feed.LoginViewModel;
import app.home.SpecialItem;
import app.prefs.Credentials;
import com.example.jellyclient2025.api.BackendActor;
import com.example.jellyclient2025.api.SeriesItem;

import java.io.IOException;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

/**
 * Runs one of several no-argument actions, chosen by {@code action}, on the stored target and argument.
 */
public final class DeferredAction implements Function0 {
    /**
     * Codes other than 0–3 fall to the HTTP/2 branch; the second constructor stores 4.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must match the types the chosen code casts to; code 0, for example,
     * needs a NavHostController and a SeriesItem.
     */
    public DeferredAction(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (action) {
                case 0:
                    ((NavHostController) this.target).navigate("series_detail/" + ((SeriesItem) this.argument).getJellyfin_id() + "/false", null, null);
                    return Unit.INSTANCE;
                case 1:
                    ((NavHostController) this.target).navigate(((SpecialItem) this.argument).route, null, null);
                    return Unit.INSTANCE;
                case 2:
                    {
                        LoginViewModel viewModel = (LoginViewModel) this.target;
                        String username = ((Credentials) this.argument).username;
                        // Returns once the coroutine is launched; CoroutineBlock2 runs later in
                        // the view model's scope with the username read here.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock2(viewModel, username, null, 18));
                        return Unit.INSTANCE;
                    }
                case 3:
                    // Uses the encoded actor name as a path segment, so a "/" in it stays inside
                    // the argument.
                    ((NavHostController) this.target).navigate("actor_detail/" + Uri.encode(((BackendActor) this.argument).getName()), null, null);
                    return Unit.INSTANCE;
                default:
                    {
                        // Reads frames until the stream ends, then closes the connection with matching error codes
                        Http2Connection connection = (Http2Connection) this.argument;
                        Http2Reader reader = (Http2Reader) this.target;
                        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                        IOException errorException = null;
                        // The frames go to the connection's own frame handler, its reader runnable.
                        Http2Reader.Handler handler = connection.getReaderRunnable();
                        try {
                            // The first frame is read in preface mode; false means no SETTINGS
                            // preface arrived, and the thrown IOException ends the connection as a
                            // protocol error in the catch below.
                            if (!reader.nextFrame(true, handler)) {
                                throw new IOException("Required SETTINGS preface not received");
                            }
                            // Drains frames until nextFrame reports the stream has ended; only
                            // then is shutdown graceful, with NO_ERROR for the connection and
                            // CANCEL for open streams.
                            while (reader.nextFrame(false, handler)) {}
                            connectionErrorCode = ErrorCode.NO_ERROR;
                            streamErrorCode = ErrorCode.CANCEL;
                        } catch (IOException e) {
                            errorException = e;
                            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                        } finally {
                            // Runs on every exit; an exception other than IOException leaves both
                            // codes at INTERNAL_ERROR, closes with them, and then propagates.
                            connection.close$okhttp(connectionErrorCode, streamErrorCode, errorException);
                            Util.closeQuietly(reader);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable itself, so checked exceptions leave invoke
            // neither wrapped nor declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the reader as target and the connection as argument, the order in which the default
     * branch reads them.
     */
    public DeferredAction(Http2Connection connection, Http2Reader reader) {
        action = 4;
        this.argument = connection;
        this.target = reader;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
