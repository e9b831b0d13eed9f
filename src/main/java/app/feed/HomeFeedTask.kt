/*
 * Turns one HomeFeedLoader call into a block for launch. The constructor fixes the view model, the
 * id and the kind, and invoke suspends in the chosen loader until it finishes.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope

/**
 * One home-feed load of [HomeFeedLoader] as a coroutine block, as the view model's callers launch
 * it in viewModelScope; kind picks the load and [arg] is its id (actor, user or item).
 */
class HomeFeedTask(
    private val viewModel: HomeViewModel,
    private val arg: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0 to 7 map one to one to the loaders below. Any other value, negative ones
        // included, falls through to loadResume instead of failing.
        when (kind) {
            0 -> HomeFeedLoader.loadActorDetails(viewModel, arg)
            1 -> HomeFeedLoader.loadFavorites(viewModel, arg)
            2 -> HomeFeedLoader.loadFavoritesHybrid(viewModel, arg)
            3 -> HomeFeedLoader.loadForYou(viewModel, arg)
            4 -> HomeFeedLoader.loadNextUpFavorites(viewModel, arg)
            5 -> HomeFeedLoader.loadResumeHybrid(viewModel, arg)
            6 -> HomeFeedLoader.loadHomeFeeds(viewModel, arg)
            7 -> HomeFeedLoader.loadItemDetail(viewModel, arg)
            else -> HomeFeedLoader.loadResume(viewModel, arg)
        }
    }
}
