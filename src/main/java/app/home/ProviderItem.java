/*
 * Holds one provider entry: an id, a label, an optional image, a route and a FocusRequester.
 * Equality compares all five fields. The id is matched against a selected value to find the entry
 * whose requester gets called.
 */
package app.home;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderItem {

    public final String id;

    public final String label;

    /**
     * The only field that hashCode treats as nullable.
     */
    public final String image;

    public final FocusRequester requester;

    public final String route;

    public ProviderItem(String id, String label, String image, FocusRequester requester, String route) {
        // Only the requester is checked for null here. hashCode dereferences id, label and route,
        // so they must also be non-null for the item to be hashed.
        Intrinsics.checkNotNullParameter(requester, "requester");
        this.id = id;
        this.label = label;
        this.image = image;
        this.requester = requester;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderItem)) {
            return false;
        }
        ProviderItem providerItem = (ProviderItem) obj;
        return Intrinsics.areEqual(this.id, providerItem.id) && Intrinsics.areEqual(this.label, providerItem.label) && Intrinsics.areEqual(this.image, providerItem.image) && Intrinsics.areEqual(this.requester, providerItem.requester) && Intrinsics.areEqual(this.route, providerItem.route);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over id, label, image, requester and route in that order,
        // with a null image adding 0.
        int iE = (this.id.hashCode() * 31 + this.label.hashCode()) * 31;
        String str = this.image;
        return this.route.hashCode() + ((this.requester.hashCode() + ((iE + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProviderItem(id=").append(this.id).append(", label=").append(this.label).append(", image=")
                .append(this.image).append(", requester=").append(this.requester).append(", route=").append(this.route)
                .append(')').toString();
    }
}
