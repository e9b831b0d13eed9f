/*
 * Runs one of eleven small suspend bodies, chosen by kind: refreshing library and home data,
 * calling a matching provider item's requester, logging in, starting a search, resetting an
 * out-of-range index, downloading an update package and opening it for install, sorting two series
 * lists, launching two coroutines from a pointer input scope, completing dialog navigation
 * transitions, and saving the last search query. Each instance holds its inputs in three untyped
 * slots, first, second and third, whose meaning depends on kind. create copies these slots into a
 * fresh instance, invoke builds that instance and calls invokeSuspend, and invokeSuspend casts the
 * slots back and does the work. No body suspends, so each one finishes in a single call.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;


import com.example.jellyclient2025.api.SeriesItem;
import com.example.jellyclient2025.api.SeriesResponse;

import app.coroutines.BackendCoroutine2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.prefs.AppPreferences;
import app.prefs.Credentials;

import app.feed.DateSortViewModel;
import app.feed.HomeViewModel;
import app.feed.LoginViewModel;
import app.feed.ProfileViewModel;
import app.feed.SearchViewModel2;
import app.feed.SeriesDateComparator;

/**
 * Extends SuspendLambda with arity 2, so the coroutine machinery calls create and then runs
 * invokeSuspend on the copy.
 */
public final class HomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /* Selects which coroutine body runs. */
    public final int kind;

    /**
     * Not final because create sets it after construction for kinds 8 and 10, where it holds the
     * CoroutineScope or MutablePreferences passed in as the receiver.
     */
    public Object first;

    /**
     * second and third hold per-kind inputs. Kinds 4 and 9 store them in a different order from
     * their constructor parameters.
     */
    public final Object second;
    public final Object third;

    /**
     * Kind 9 constructor: the state goes to third, the navigator to first and the entry list to
     * second, which matches the casts in create and invokeSuspend.
     */
    public HomeCoroutine(MutableState state, DialogNavigator navigator, SnapshotStateList entries, Continuation continuation) {
        super(2, continuation);
        this.kind = 9;
        this.third = state;
        this.first = navigator;
        this.second = entries;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new HomeCoroutine((LibraryViewModel) this.first, (HomeViewModel) this.second, (MutableState) this.third, continuation, 0);
            case 1:
                return new HomeCoroutine((String) this.first, (List) this.second, (MutableState) this.third, continuation, 1);
            case 2:
                return new HomeCoroutine((LoginViewModel) this.first, (Credentials) this.second, (MutableState) this.third, continuation, 2);
            case 3:
                return new HomeCoroutine((String) this.first, (SearchViewModel2) this.second, (AppPreferences) this.third, continuation, 3);
            case 4:
                // Kind 4 has its own constructor. It takes the list, the state and the index state
                // in that order and stores them as first, third and second.
                return new HomeCoroutine((List) this.first, (MutableState) this.third, (MutableIntState) this.second, continuation);
            case 5:
                return new HomeCoroutine((ProfileViewModel) this.first, (Context) this.second, (File) this.third, continuation, 5);
            case 6:
                return new HomeCoroutine((ProfileViewModel) this.first, (Context) this.second, (String) this.third, continuation, 6);
            case 7:
                return new HomeCoroutine((SeriesResponse) this.first, (SeriesResponse) this.second, (DateSortViewModel) this.third, continuation, 7);
            case 8: {
                HomeCoroutine homeCoroutine = new HomeCoroutine((PointerInputScope) this.second, (TextDragObserver) this.third, continuation, 8);
                homeCoroutine.first = obj;
                return homeCoroutine;
            }
            case 9:
                return new HomeCoroutine((MutableState) this.third, (DialogNavigator) this.first, (SnapshotStateList) this.second, continuation);
            default: {
                HomeCoroutine homeCoroutine2 = new HomeCoroutine((AppPreferences) this.second, (String) this.third, continuation, 10);
                homeCoroutine2.first = obj;
                return homeCoroutine2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 8:
                // Kind 8 returns its body's result, the Job of the second launch, instead of Unit.
                return ((HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9: {
                HomeCoroutine homeCoroutine = (HomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                homeCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Kind 10 receives a MutablePreferences as its receiver instead of a
                // CoroutineScope.
                HomeCoroutine homeCoroutine2 = (HomeCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                homeCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows if the coroutine was resumed with a failure result,
                // before any work starts.
                ResultKt.throwOnFailure(obj);
                LibraryViewModel homeRefresher = (LibraryViewModel) this.first;
                // Favorites and home are refreshed on every run. The single item is refreshed only
                // when the state holds a non-empty id.
                homeRefresher.refreshFavorites();
                homeRefresher.refreshHome();
                State state = (MutableState) this.third;
                String str4 = (String) state.getValue();
                if (str4 != null && str4.length() > 0) {
                    HomeViewModel homeViewModel2 = (HomeViewModel) this.second;
                    String str5 = (String) state.getValue();
                    Intrinsics.checkNotNull(str5);
                    homeViewModel2.refreshItem(str5);
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Nothing happens unless the boolean held in third is set and first holds a
                // non-null id.
                if (MainScreenKt.stateBoolean((MutableState) this.third)) {
                    String value = (String) this.first;
                    if (value != null) {
                        ProviderItem providerItem = null;
                        // Finds the first provider whose id equals the value. With no match,
                        // nothing is called.
                        Iterator it3 = ((List) this.second).iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            if (((ProviderItem) next).id.equals(value)) {
                                providerItem = (ProviderItem) next;
                                break;
                            }
                        }
                        ProviderItem providerItem2 = providerItem;
                        if (providerItem2 != null) {
                            // Retries the focus request up to 20 times, yielding after each failure.
                            boolean z8 = false;
                            for (int i11 = 0; i11 < 20; i11++) {
                                if (!z8) {
                                    try {
                                        v1.y_2.a(providerItem2.requester);
                                        // After one call succeeds, the flag skips the remaining
                                        // iterations, though the loop still counts to 20.
                                        z8 = true;
                                    } catch (Exception unused) {
                                        Thread.yield();
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                LoginViewModel loginViewModel2 = (LoginViewModel) this.first;
                Credentials credentials2 = (Credentials) this.second;
                // Passes the credentials' username and password together with the Boolean held in
                // the state.
                loginViewModel2.login(credentials2.username, credentials2.password, (Boolean) ((MutableState) this.third).getValue());
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                String str6 = (String) this.first;
                // An empty query starts nothing.
                if (str6.length() > 0) {
                    SearchViewModel2 searchViewModel22 = (SearchViewModel2) this.second;
                    AppPreferences appPreferences2 = (AppPreferences) this.third;
                    searchViewModel22.getClass();
                    Intrinsics.checkNotNullParameter(appPreferences2, "userPrefs");
                    // The view model's preferences and query are assigned before BackendCoroutine2
                    // variant 19 is launched in the view model's scope.
                    searchViewModel22.preferences = appPreferences2;
                    searchViewModel22.query = str6;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel22), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackendCoroutine2(appPreferences2, str6, searchViewModel22, null, 19));
                }
                return unit;
            }
            case 4: {
                MutableIntState indexState = (MutableIntState) this.second;
                List list = (List) this.first;
                ResultKt.throwOnFailure(obj);
                // Resets the index to 0 when it has run past the end. With 3 items, an index of 5
                // becomes 0, while 2 is kept. An empty list or a false flag leaves the index
                // unchanged.
                if ((Boolean) ((MutableState) this.third).getValue() && !list.isEmpty()) {
                    MutableIntState intState = (MutableIntState) indexState;
                    if (intState.getIntValue() >= list.size()) {
                        intState.setIntValue(0);
                    }
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.first;
                Context context3 = (Context) this.second;
                File file2 = (File) this.third;
                try {
                    // The authority is the package name plus ".fileprovider", so it must match the
                    // provider declared for this package. The intent views the file as an Android
                    // package. Flag 1 grants read permission on the content URI, and
                    // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context.
                    Uri uriU = FileProvider.getUriForFile(context3, context3.getPackageName() + ".fileprovider", file2);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uriU, "application/vnd.android.package-archive");
                    intent.addFlags(1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context3.startActivity(intent);
                } catch (Exception e9) {
                    Log.e("Update", "Install Error: " + e9.getMessage());
                    profileViewModel.infoMessage.setValue("Installationsfehler: " + e9.getLocalizedMessage());
                }
                return unit;
            }
            case 6: {
                Context context4 = (Context) this.second;
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.first;
                // In this body, infoMessage carries the status text and errorMessage carries the
                // progress percentage.
                MutableStateFlow updateStatus = profileViewModel2.infoMessage;
                MutableStateFlow downloadProgress = profileViewModel2.errorMessage;
                ResultKt.throwOnFailure(obj);
                try {
                    updateStatus.getClass();
                    updateStatus.setValue("Download startet...");
                    Integer num = new Integer(0);
                    downloadProgress.getClass();
                    downloadProgress.setValue(num);
                    // Any earlier update.apk in the cache directory is removed before the new
                    // download is written.
                    File file3 = new File(context4.getCacheDir(), "update.apk");
                    if (file3.exists()) {
                        file3.delete();
                    }
                    URLConnection uRLConnectionOpenConnection = new URL((String) this.third).openConnection();
                    uRLConnectionOpenConnection.connect();
                    // getContentLength returns -1 when the server sends no length. In that case
                    // progress stays at 0 until the final 100.
                    int contentLength = uRLConnectionOpenConnection.getContentLength();
                    InputStream inputStream2 = uRLConnectionOpenConnection.getInputStream();
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                    // Reads in 8192-byte chunks and adds each chunk's count to the running total
                    // j9 before writing it.
                    byte[] bArr = new byte[8192];
                    long j9 = 0;
                    while (true) {
                        int i17 = inputStream2.read(bArr);
                        if (i17 == -1) {
                            break;
                        }
                        j9 += (long) i17;
                        if (contentLength > 0) {
                            // Multiplies in long before dividing. With a length of 200000 and
                            // 50000 bytes read, 100 * 50000 / 200000 gives 25.
                            Integer percent = new Integer((int) (100 * j9 / contentLength));
                            downloadProgress.getClass();
                            downloadProgress.setValue(percent);
                        }
                        fileOutputStream2.write(bArr, 0, i17);
                    }
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    inputStream2.close();
                    // After the streams close, progress is set to 100 even when the length was
                    // unknown.
                    Integer num2 = new Integer(100);
                    downloadProgress.getClass();
                    downloadProgress.setValue(num2);
                    updateStatus.getClass();
                    updateStatus.setValue("Download fertig! Installiere...");
                    CoroutineScope scopeG = ViewModelKt.getViewModelScope(profileViewModel2);
                    // Installation runs as kind 5 on the main dispatcher in the view model's scope
                    // and receives the downloaded file.
                    BuildersKt.launch(scopeG, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomeCoroutine(profileViewModel2, context4, file3, null, 5));
                    return unit;
                } catch (Exception e10) {
                    Log.e("Update", "Download Fehler: " + e10.getMessage());
                    updateStatus.setValue("Fehler: " + e10.getLocalizedMessage());
                    downloadProgress.setValue(null);
                    return unit;
                }
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                List<SeriesItem> items = ((SeriesResponse) this.first).getItems();
                DateSortViewModel dateSortViewModel = (DateSortViewModel) this.third;
                // Each response's items are sorted with their own SeriesDateComparator variant, 0
                // for the first response and 1 for the second. The sorted lists replace allItems
                // and visibleItems.
                List list = CollectionsKt.sortedWith(items, new SeriesDateComparator(dateSortViewModel, 0));
                List list1 = CollectionsKt.sortedWith(((SeriesResponse) this.second).getItems(), new SeriesDateComparator(dateSortViewModel, 1));
                MutableStateFlow primarySeries = dateSortViewModel.allItems;
                primarySeries.getClass();
                primarySeries.setValue(list);
                MutableStateFlow secondarySeries = dateSortViewModel.visibleItems;
                secondarySeries.getClass();
                secondarySeries.setValue(list1);
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                // UNDISPATCHED runs each child on the current thread until its first suspension,
                // so the first child starts before the second is launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                PointerInputScope c0;
                TextDragObserver e1;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, k0.h0_2.create(c0 = (PointerInputScope) this.second, e1 = (TextDragObserver) this.third, null, 1));
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, k0.h0_2.create(c0, e1, null, 2));
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                // An entry from the set in third is completed only if it is neither in the
                // navigator's transition-in-progress set nor in the entries list.
                Iterable value = (Iterable) (Set) ((MutableState) this.third).getValue();
                DialogNavigator navigator = (DialogNavigator) this.first;
                SnapshotStateList entries = (SnapshotStateList) this.second;
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) value) {
                    if (!((Set) navigator.getTransitionInProgress$navigation_compose().getValue()).contains(entry) && !entries.contains(entry)) {
                        navigator.onTransitionComplete$navigation_compose(entry);
                    }
                }
                return unit;
            }
            default: {
                MutablePreferences preferences = (MutablePreferences) this.first;
                ResultKt.throwOnFailure(obj);
                // Stores the query in the receiver preferences under the AppPreferences
                // lastSearchQueryKey.
                preferences.set(((AppPreferences) this.second).lastSearchQueryKey, (String) this.third);
                return unit;
            }
        }
    }

    /**
     * Leaves first null. Used by kinds 8 and 10, whose create sets first from the receiver.
     */
    public HomeCoroutine(Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor for the kinds whose three inputs map directly onto first, second and
     * third.
     */
    public HomeCoroutine(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used only for kind 4.
     */
    public HomeCoroutine(List list, MutableState state, MutableIntState indexState, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.first = list;
        this.third = state;
        this.second = indexState;
    }
}
