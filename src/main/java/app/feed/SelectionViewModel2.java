/*
 * Keeps one selected index across configuration changes, starting at -1.
 */
package app.feed;

import androidx.lifecycle.ViewModel;

public final class SelectionViewModel2 extends ViewModel {
    public int selectedIndex = -1;
}
