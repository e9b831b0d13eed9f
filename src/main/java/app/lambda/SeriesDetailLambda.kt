/*
 * Sets launchSingleTop and nothing else, so no back-stack entries are popped and no state is saved
 * or restored. The flag only matters when the target is already the top entry.
 */
package app.lambda

import androidx.navigation.NavOptionsBuilder
import com.example.jellyclient2025.api.AvailabilityResponse

/**
 * Navigation options of the jump to a series page (UiActionRunner): a series page already on top
 * is reused rather than stacked again. The season id and availability are the values the caller
 * had at hand for the jump.
 */
class SeriesDetailLambda(
    private val seasonId: String,
    private val availability: AvailabilityResponse,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
