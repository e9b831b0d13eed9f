/*
 * Click action on a detail screen. It reads the item held in the shared detail state and, if there
 * is one, calls toggleFavorite on the library view model with that item. It also passes an
 * ItemUpdateToast built from the same context and state. The class id only picks which mode number
 * that callback gets.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import app.home.LibraryViewModel;
import com.example.jellyclient2025.api.JellyfinItemDetailFull;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DetailClickAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 gives ItemUpdateToast mode 0, and any other value gives mode
     * 1.
     */
    public final int $r8$classId;
    public final MutableState detailState;
    public final LibraryViewModel $viewModel;
    public final Context $context;

    public DetailClickAction(MutableState detailState, LibraryViewModel libraryViewModel, Context context, int classId) {
        $r8$classId = classId;
        this.detailState = detailState;
        $viewModel = libraryViewModel;
        $context = context;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                {
                    MutableState detailState = this.detailState;
                    JellyfinItemDetailFull value = (JellyfinItemDetailFull) detailState.getValue();
                    // A null value means no detail item is loaded yet. The click is then ignored
                    // and still returns Unit.
                    if (value != null) {
                        ItemUpdateToast itemUpdateToast = new ItemUpdateToast($context, detailState, 0);
                        $viewModel.toggleFavorite(value, itemUpdateToast);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState detailState = this.detailState;
                    JellyfinItemDetailFull value = (JellyfinItemDetailFull) detailState.getValue();
                    if (value != null) {
                        ItemUpdateToast itemUpdateToast = new ItemUpdateToast($context, detailState, 1);
                        $viewModel.toggleFavorite(value, itemUpdateToast);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
