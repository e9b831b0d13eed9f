package app.movies.ui;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.example.jellyclient2025.api.BackendGenreStats;

/**
 * Kind 0 toggles the sort field and order; any other kind opens genre results.
 */
public final class SortToggleAction implements Function0 {

    public final int kind;
    public final Object source;
    public final Object value;
    public final Object holder;

    /**
     * Kind 0 expects source as an EpisodeInfo (sort option) and value and holder as string states; other
     * kinds expect value as BackendGenreStats, source as a nullable SavedStateHandle-like object
     * and holder as a NavHostController.
     */
    public SortToggleAction(Object source, Object value, Object holder, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Object order;
        switch (this.kind) {
            case 0:
                // Selecting the current sort key again flips the order; a new key starts
                // ascending for "SortName" and descending otherwise.
                if (Intrinsics.areEqual((String) ((MutableState) this.value).getValue(), ((EpisodeInfo) this.source).key)) {
                    MutableState mutableState = (MutableState) this.holder;
                    // Any order other than "desc", including an unexpected value, becomes "desc".
                    if (Intrinsics.areEqual((String) mutableState.getValue(), "desc")) {
                        order = "asc";
                    } else {
                        order = "desc";
                    }
                    mutableState.setValue(order);
                } else {
                    ((MutableState) this.value).setValue(((EpisodeInfo) this.source).key);
                    MutableState mutableState2 = (MutableState) this.holder;
                    order = "desc";
                    if (((EpisodeInfo) this.source).key.equals("SortName")) {
                        order = "asc";
                    }
                    mutableState2.setValue(order);
                }
                return Unit.INSTANCE;
            default:
                BackendGenreStats backendGenreStats = (BackendGenreStats) this.value;
                SavedStateHandle savedState = (SavedStateHandle) this.source;
                // The category id is saved only when a saved-state object exists, so it can be
                // restored after navigation back.
                if (savedState != null) {
                    savedState.set("restore_category_id", backendGenreStats.getId().toString());
                }
                // The route embeds the id and the URI-encoded name, e.g. id 12 and name "Drama"
                // give "genre_results/12/Drama".
                ((NavHostController) this.holder).navigate("genre_results/" + backendGenreStats.getId() + "/" + Uri.encode(backendGenreStats.getName()), null, null);
                return Unit.INSTANCE;
        }
    }
}
