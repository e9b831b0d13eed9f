/*
 * Holds a special entry's title, optional image and route, with equality and a hashCode over all
 * three fields.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialItem {

    public final String title;

    public final String img;

    /**
     * Passed to AnalyticsTracker.remember when the item's tile gains focus.
     */
    public final String route;

    public SpecialItem(String title, String img, String route) {
        this.title = title;
        this.img = img;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialItem)) {
            return false;
        }
        SpecialItem specialItem = (SpecialItem) obj;
        return Intrinsics.areEqual(this.title, specialItem.title) && Intrinsics.areEqual(this.img, specialItem.img) && Intrinsics.areEqual(this.route, specialItem.route);
    }

    @Override
    public final int hashCode() {
        // A null img adds 0. title and route are dereferenced, so they must be non-null for the
        // item to be hashed.
        int iHashCode = this.title.hashCode() * 31;
        String str = this.img;
        return this.route.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SpecialItem(title=").append(this.title).append(", img=").append(this.img).append(", route=")
                .append(this.route).append(')').toString();
    }
}
