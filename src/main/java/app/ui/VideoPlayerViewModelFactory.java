/*
 * Supplies PlayerViewModel instances for VideoPlayerActivity, built from the activity's
 * Application and a MultiTypeAdapter over the API taken from RetrofitClient.INSTANCE.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.example.jellyclient2025.api.JellyfinApi;
import com.example.jellyclient2025.api.RetrofitClient;
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;

import app.bridge2.MultiTypeAdapter;
import app.feed.PlayerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class VideoPlayerViewModelFactory implements ViewModelProvider.Factory {
    public final VideoPlayerActivity activity;

    public VideoPlayerViewModelFactory(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        JellyfinApi api = RetrofitClient.INSTANCE.api();
        MultiTypeAdapter adapter = new MultiTypeAdapter(api);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return new PlayerViewModel(application, adapter);
    }
}
