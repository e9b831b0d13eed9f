/*
 * Each variant reads the seven MutableState slots by position, and a slot's meaning changes
 * between variants. In the movie variant the sixth slot holds the rating text and the seventh the
 * genre; in the series variant these two are swapped. The query variants read the current values
 * once and turn the texts "Alle" and "Alle Genres" into null. They then return a new DiscoverQuery
 * built around the API from BackendRetrofitClient, so every call yields a fresh query.
 */
package app.movies.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.discover.DiscoverQuery;


import com.example.jellyclient2025.api.BackendApi;
import com.example.jellyclient2025.api.BackendRetrofitClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 resets the filter states to their defaults; cases 1 and 2 build the
 * movie and series queries from the current filter states.
 */
public final class FilterDefaultsLambda implements Function0 {

    /**
     * 0 resets the states, 1 builds a movie query, and any other value builds a series query.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;

    public FilterDefaultsLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Defaults are written by slot position, so whoever creates a variant-0 instance
                // must pass the states in the order that gives each one its matching default.
                this.firstState.setValue("date_created");
                this.secondState.setValue("desc");
                this.thirdState.setValue(null);
                this.fourthState.setValue(null);
                this.fifthState.setValue("Alle");
                this.sixthState.setValue("Alle Genres");
                this.seventhState.setValue("Alle");
                return Unit.INSTANCE;
            case 1: {
                BackendApi backendApi = BackendRetrofitClient.INSTANCE.getApi();
                State qualityState = this.firstState;
                String quality = (String) qualityState.getValue();
                // Quality sets type and resolution together: "UHD" gives movie4k and 4k, "3D"
                // gives movie3d and 3d, and anything else, null included, gives movie,movie4k with
                // no resolution.
                String type = Intrinsics.areEqual(quality, "UHD") ? "movie4k" : Intrinsics.areEqual(quality, "3D") ? "movie3d" : "movie,movie4k";
                String quality2 = (String) qualityState.getValue();
                String genre = null;
                String resolution = Intrinsics.areEqual(quality2, "UHD") ? "4k" : Intrinsics.areEqual(quality2, "3D") ? "3d" : null;
                String value = (String) this.secondState.getValue();
                String value2 = (String) this.thirdState.getValue();
                Integer value3 = (Integer) this.fourthState.getValue();
                Integer value4 = (Integer) this.fifthState.getValue();
                State ratingState = this.sixthState;
                Float rating;
                // "Alle" means no rating filter. Otherwise a decimal comma becomes a dot, so "7,5"
                // turns into 7.5f; text that still does not parse, such as "abc", leaves rating
                // null.
                if (Intrinsics.areEqual((String) ratingState.getValue(), "Alle")) {
                    rating = null;
                } else {
                    String ratingText = StringsKt.replace((String) ratingState.getValue(), ",", ".", false);
                    try {
                        if ((StringsKt.toFloatOrNull(ratingText) != null)) {
                            rating = Float.parseFloat(ratingText);
                        } else {
                            rating = null;
                        }
                    } catch (NumberFormatException e) {
                        rating = null;
                    }
                }
                State genreState = this.seventhState;
                // Any genre value other than "Alle Genres" is passed through as it is, null
                // included.
                if (!Intrinsics.areEqual((String) genreState.getValue(), "Alle Genres")) {
                    genre = (String) genreState.getValue();
                }
                // The two Integer states come before the rating, and the second and third string
                // states go last.
                return new DiscoverQuery(backendApi, type, resolution, genre, value3, value4, rating, value, value2, 261888);
            }
            default: {
                BackendApi backendApi2 = BackendRetrofitClient.INSTANCE.getApi();
                State qualityState2 = this.firstState;
                // Series queries have no 3D case: "UHD" gives series4k with 4k, and any other
                // quality gives series,series4k with no resolution.
                String type2 = Intrinsics.areEqual((String) qualityState2.getValue(), "UHD") ? "series4k" : "series,series4k";
                boolean uhd = Intrinsics.areEqual((String) qualityState2.getValue(), "UHD");
                Float rating2 = null;
                String resolution2 = uhd ? "4k" : null;
                String value5 = (String) this.secondState.getValue();
                String value6 = (String) this.thirdState.getValue();
                Integer value7 = (Integer) this.fourthState.getValue();
                Integer value8 = (Integer) this.fifthState.getValue();
                State genreState2 = this.sixthState;
                // Here the sixth slot is the genre and the seventh the rating, the reverse of the
                // movie variant.
                String genre2 = Intrinsics.areEqual((String) genreState2.getValue(), "Alle Genres") ? null : (String) genreState2.getValue();
                State ratingState2 = this.seventhState;
                // Parsing follows the movie variant: "Alle" or unparseable text leaves rating2
                // null, and "8,0" becomes 8.0f.
                if (!Intrinsics.areEqual((String) ratingState2.getValue(), "Alle")) {
                    String ratingText2 = StringsKt.replace((String) ratingState2.getValue(), ",", ".", false);
                    Intrinsics.checkNotNullParameter(ratingText2, "<this>");
                    try {
                        if ((StringsKt.toFloatOrNull(ratingText2) != null)) {
                            rating2 = Float.parseFloat(ratingText2);
                        }
                    } catch (NumberFormatException e) {
                        // not a number: no rating filter
                    }
                }
                return new DiscoverQuery(backendApi2, type2, resolution2, genre2, value7, value8, rating2, value5, value6, 261888);
            }
        }
    }
}
