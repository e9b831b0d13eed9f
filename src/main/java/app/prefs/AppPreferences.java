package app.prefs;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import app.coroutine.ActionHandler;
import app.feed.PlaybackStatusChecks;
import kotlinx.coroutines.flow.Flow;

/**
 * Preference keys and one flow per setting, all read from the store that Registry returns for the
 * context. The key names are the stored identifiers, so renaming one leaves earlier saved values
 * unread.
 */
public final class AppPreferences {
    public static final Preferences.Key serverIpKey = n3.b_2.G("server_ip");
    public static final Preferences.Key usernameKey = n3.b_2.G("username");
    public static final Preferences.Key tokenKey = n3.b_2.G("token");
    public static final Preferences.Key userIdKey = n3.b_2.G("user_id");
    /**
     * Boolean keys are built directly, while the string and number keys come from helper
     * factories. SettingsSaveContinuation writes these boolean keys by kind.
     */
    public static final Preferences.Key autoLoginKey = new Preferences.Key("auto_login");
    public static final Preferences.Key savedUsersKey = n3.b_2.G("saved_users");
    public static final Preferences.Key screensaverEnabledKey = new Preferences.Key("screensaver_enabled");
    public static final Preferences.Key screensaverTimeoutKey = n3.b_2.y("screensaver_timeout_minutes");
    public static final Preferences.Key useExternalPlayerKey = new Preferences.Key("use_external_player");
    public static final Preferences.Key showHeroOnStartKey = new Preferences.Key("show_hero_on_start");
    public static final Preferences.Key subPopupEnabledKey = new Preferences.Key("sub_popup_enabled");
    public static final Preferences.Key subPopupDaysKey = n3.b_2.y("sub_popup_days");
    public static final Preferences.Key preferDolbyVisionKey = new Preferences.Key("prefer_dolby_vision");
    public static final Preferences.Key audioPassthroughKey = new Preferences.Key("audio_passthrough");
    public static final Preferences.Key autoFrameRateKey = new Preferences.Key("auto_frame_rate");
    public final Context context;
    public final ActionHandler serverIpFlow;
    public final ActionHandler usernameFlow;
    public final ActionHandler tokenFlow;
    public final ActionHandler userIdFlow;
    public final ActionHandler autoLoginFlow;
    public final ActionHandler savedUsersFlow;
    public final ActionHandler screensaverEnabledFlow;
    public final ActionHandler screensaverTimeoutFlow;
    public final ActionHandler useExternalPlayerFlow;
    public final Preferences.Key lastSearchQueryKey;
    public final ab.o0_2 lastSearchQueryFlow;
    public final ActionHandler showHeroOnStartFlow;
    public final ActionHandler subPopupEnabledFlow;
    public final ActionHandler subPopupDaysFlow;
    public final ActionHandler preferDolbyVisionFlow;
    public final ActionHandler audioPassthroughFlow;
    public final ActionHandler autoFrameRateFlow;

    /**
     * Each flow gets its own upstream from the store plus an ActionHandler number that picks which
     * value it extracts. Swapping two numbers would make two settings read each other's values.
     */
    public AppPreferences(Context context) {
        this.context = context;
        Flow data = ((m4.f_2) Registry.get(context).k_2).p();
        this.serverIpFlow = new ActionHandler(data, 11);
        Flow data2 = ((m4.f_2) Registry.get(context).k_2).p();
        this.usernameFlow = new ActionHandler(data2, 12);
        Flow data3 = ((m4.f_2) Registry.get(context).k_2).p();
        this.tokenFlow = new ActionHandler(data3, 13);
        Flow data4 = ((m4.f_2) Registry.get(context).k_2).p();
        this.userIdFlow = new ActionHandler(data4, 14);
        Flow data5 = ((m4.f_2) Registry.get(context).k_2).p();
        this.autoLoginFlow = new ActionHandler(data5, 15);
        Flow data6 = ((m4.f_2) Registry.get(context).k_2).p();
        this.savedUsersFlow = new ActionHandler(data6, 16);
        Flow data7 = ((m4.f_2) Registry.get(context).k_2).p();
        this.screensaverEnabledFlow = new ActionHandler(data7, 17);
        Flow data8 = ((m4.f_2) Registry.get(context).k_2).p();
        this.screensaverTimeoutFlow = new ActionHandler(data8, 18);
        Flow data9 = ((m4.f_2) Registry.get(context).k_2).p();
        this.useExternalPlayerFlow = new ActionHandler(data9, 19);
        // This key is per instance, unlike the static keys, and it must be assigned before the
        // flow below is built, because that flow receives this object.
        this.lastSearchQueryKey = n3.b_2.G("last_search_query");
        Flow data10 = ((m4.f_2) Registry.get(context).k_2).p();
        this.lastSearchQueryFlow = new ab.o0_2(data10, this, 1);
        Flow data11 = ((m4.f_2) Registry.get(context).k_2).p();
        this.showHeroOnStartFlow = new ActionHandler(data11, 5);
        Flow data12 = ((m4.f_2) Registry.get(context).k_2).p();
        this.subPopupEnabledFlow = new ActionHandler(data12, 6);
        Flow data13 = ((m4.f_2) Registry.get(context).k_2).p();
        this.subPopupDaysFlow = new ActionHandler(data13, 7);
        Flow data14 = ((m4.f_2) Registry.get(context).k_2).p();
        this.preferDolbyVisionFlow = new ActionHandler(data14, 8);
        Flow data15 = ((m4.f_2) Registry.get(context).k_2).p();
        this.audioPassthroughFlow = new ActionHandler(data15, 9);
        Flow data16 = ((m4.f_2) Registry.get(context).k_2).p();
        this.autoFrameRateFlow = new ActionHandler(data16, 10);
    }

    /**
     * Watches an arbitrary key through CombinedFlow kind 0, so key must be a String and this
     * instance supplies the preferences.
     */
    public final CombinedFlow observeKey(String key) {
        Flow data = ((m4.f_2) Registry.get(this.context).k_2).p();
        return new CombinedFlow(data, this, key, 0);
    }

    /**
     * Runs the read to completion and blocks the caller, so it should be kept off threads that
     * must stay responsive.
     */
    public final String loadUsername() {
        PlaybackStatusChecks task = new PlaybackStatusChecks(this, null, 4);
        // blocks the calling thread until the stored value has been read
        return (String) xa.a0_2.y(ca.i_2.j, task);
    }
}
