package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.AppPreferences;

/**
 * The app's action of the R8-merged RefreshAction (mode 0, the favourites status chip): cycles the
 * status mode, clears the selection and saves the new mode in the background. The merged original
 * (app/app/ui/RefreshAction.java) also holds runtime's rememberSaveable holder update (mode 1,
 * private to runtime-saveable), so it stays out of the build.
 */
public final class RefreshAction implements Function0 {
    public final int mode;
    public final Object scope;
    public final Object pagerState;
    public final Object listState;
    public final String query;
    public final Object loadingState;
    public final Object args;

    public RefreshAction(CoroutineScope coroutineScope, MutableIntState intStateRef, MutableIntState intStateRef2, MutableState mutableState, AppPreferences appPreferences, String str) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.pagerState = intStateRef;
        this.listState = intStateRef2;
        this.loadingState = mutableState;
        this.args = appPreferences;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableIntState intStateRef = (MutableIntState) this.pagerState;
        MutableIntState intStateRef2 = (MutableIntState) this.listState;
        MutableState mutableState = (MutableState) this.loadingState;
        AppPreferences appPreferences = (AppPreferences) this.args;
        MutableIntState pagerState = (MutableIntState) intStateRef;
        // Cycles through 0, 1 and 2; for example a value of 2 wraps around to 0.
        int nextMode = (pagerState.getIntValue() + 1) % 3;
        pagerState.setIntValue(nextMode);
        // The selection is cleared and the menu flag turned off before the new mode is
        // saved in the background.
        CategoryScreens.setSelectedIndex(intStateRef2, -1);
        mutableState.setValue(Boolean.FALSE);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new d0.t_2(appPreferences, this.query, nextMode, null));
        return Unit.INSTANCE;
    }
}
