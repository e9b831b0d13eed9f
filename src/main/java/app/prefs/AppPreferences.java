/*
 * Defines the names and value types under which settings are stored, and exposes one Flow per
 * setting, each built over the data flow that Registry returns for the given Context. The keys are
 * static and shared by every instance, and SettingsSaveContinuation writes booleans under eight of
 * them. The flows are instance fields created once in the constructor. observeKey builds a flow
 * for a key name given at call time through CombinedFlow, and loadUsername reads one value
 * synchronously by blocking its caller.
 */
package app.prefs;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.coroutine.ActionHandler;
import app.feed.PlaybackStatusChecks;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class AppPreferences {
    /**
     * The string passed to each key is its stored name, so changing it makes the key read and
     * write a different entry and earlier saved values are no longer seen.
     */
    public static final Preferences.Key<String> serverIpKey = PreferencesKeys.stringKey("server_ip");
    public static final Preferences.Key<String> usernameKey = PreferencesKeys.stringKey("username");
    public static final Preferences.Key<String> tokenKey = PreferencesKeys.stringKey("token");
    public static final Preferences.Key<String> userIdKey = PreferencesKeys.stringKey("user_id");
    /**
     * Boolean keys use the Preferences.Key constructor directly instead of a typed PreferencesKeys
     * helper, so their Boolean type comes only from the declared field type.
     */
    public static final Preferences.Key<Boolean> autoLoginKey = new Preferences.Key("auto_login");
    public static final Preferences.Key<String> savedUsersKey = PreferencesKeys.stringKey("saved_users");
    public static final Preferences.Key<Boolean> screensaverEnabledKey = new Preferences.Key("screensaver_enabled");
    public static final Preferences.Key<Integer> screensaverTimeoutKey = PreferencesKeys.intKey("screensaver_timeout_minutes");
    public static final Preferences.Key<Boolean> useExternalPlayerKey = new Preferences.Key("use_external_player");
    public static final Preferences.Key<Boolean> showHeroOnStartKey = new Preferences.Key("show_hero_on_start");
    public static final Preferences.Key<Boolean> subPopupEnabledKey = new Preferences.Key("sub_popup_enabled");
    public static final Preferences.Key<Integer> subPopupDaysKey = PreferencesKeys.intKey("sub_popup_days");
    public static final Preferences.Key<Boolean> preferDolbyVisionKey = new Preferences.Key("prefer_dolby_vision");
    public static final Preferences.Key<Boolean> audioPassthroughKey = new Preferences.Key("audio_passthrough");
    public static final Preferences.Key<Boolean> autoFrameRateKey = new Preferences.Key("auto_frame_rate");
    public final Context context;
    public final Flow<String> serverIpFlow;
    public final Flow<String> usernameFlow;
    public final Flow<String> tokenFlow;
    public final Flow<String> userIdFlow;
    public final Flow<Boolean> autoLoginFlow;
    public final Flow<List<Credentials>> savedUsersFlow;
    public final Flow<Boolean> screensaverEnabledFlow;
    public final Flow<Integer> screensaverTimeoutFlow;
    public final Flow<Boolean> useExternalPlayerFlow;
    /**
     * Unlike the static keys this one is created per instance, and the constructor assigns it
     * before lastSearchQueryFlow receives a reference to this object.
     */
    public final Preferences.Key<String> lastSearchQueryKey;
    public final InstanceKeyFlow lastSearchQueryFlow;
    public final Flow<Boolean> showHeroOnStartFlow;
    public final Flow<Boolean> subPopupEnabledFlow;
    public final Flow<Integer> subPopupDaysFlow;
    public final Flow<Boolean> preferDolbyVisionFlow;
    public final Flow<Boolean> audioPassthroughFlow;
    public final Flow<Boolean> autoFrameRateFlow;

    public AppPreferences(Context context) {
        this.context = context;
        // The Registry call is repeated for each field instead of reusing one result; across the
        // ActionHandler flows the selector number is the only argument that differs.
        Flow data = Registry.get(context).getData();
        this.serverIpFlow = new ActionHandler(data, 11);
        Flow data2 = Registry.get(context).getData();
        this.usernameFlow = new ActionHandler(data2, 12);
        Flow data3 = Registry.get(context).getData();
        this.tokenFlow = new ActionHandler(data3, 13);
        Flow data4 = Registry.get(context).getData();
        this.userIdFlow = new ActionHandler(data4, 14);
        Flow data5 = Registry.get(context).getData();
        this.autoLoginFlow = new ActionHandler(data5, 15);
        Flow data6 = Registry.get(context).getData();
        this.savedUsersFlow = new ActionHandler(data6, 16);
        Flow data7 = Registry.get(context).getData();
        this.screensaverEnabledFlow = new ActionHandler(data7, 17);
        Flow data8 = Registry.get(context).getData();
        this.screensaverTimeoutFlow = new ActionHandler(data8, 18);
        Flow data9 = Registry.get(context).getData();
        this.useExternalPlayerFlow = new ActionHandler(data9, 19);
        this.lastSearchQueryKey = PreferencesKeys.stringKey("last_search_query");
        Flow data10 = Registry.get(context).getData();
        // This flow also receives this object, not just the data flow and a selector as the
        // ActionHandler flows do.
        this.lastSearchQueryFlow = new InstanceKeyFlow(data10, this, 1);
        Flow data11 = Registry.get(context).getData();
        this.showHeroOnStartFlow = new ActionHandler(data11, 5);
        Flow data12 = Registry.get(context).getData();
        this.subPopupEnabledFlow = new ActionHandler(data12, 6);
        Flow data13 = Registry.get(context).getData();
        this.subPopupDaysFlow = new ActionHandler(data13, 7);
        Flow data14 = Registry.get(context).getData();
        this.preferDolbyVisionFlow = new ActionHandler(data14, 8);
        Flow data15 = Registry.get(context).getData();
        this.audioPassthroughFlow = new ActionHandler(data15, 9);
        Flow data16 = Registry.get(context).getData();
        this.autoFrameRateFlow = new ActionHandler(data16, 10);
    }

    /**
     * Returns a new cold flow on each call, and nothing is read until it is collected;
     * CombinedFlow kind 0 then passes each upstream value through a PreferenceFlow holding this
     * object and the key.
     */
    public final CombinedFlow observeKey(String key) {
        Flow data = Registry.get(this.context).getData();
        return new CombinedFlow(data, this, key, 0);
    }

    /**
     * runBlocking runs the PlaybackStatusChecks task with selector 4 in an event loop on the
     * calling thread and returns its result. The cast assumes that result is a String or null, and
     * an interrupt of the waiting thread surfaces as the declared InterruptedException.
     */
    public final String loadUsername() throws InterruptedException {
        PlaybackStatusChecks task = new PlaybackStatusChecks(this, 4);
        // blocks the calling thread until the stored value has been read
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }
}
