/*
 * Adds a navigation helper that reuses the top entry when it already matches the route.
 */
package app.ui.navgraph

import androidx.navigation.NavController

/**
 * Navigates to route unless it is already on top of the back stack, so a repeated click does not
 * stack the same page twice.
 */
fun NavController.navigateSingle(route: String) {
    navigate(route) { launchSingleTop = true }
}
