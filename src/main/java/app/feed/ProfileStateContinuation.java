/*
 * Stores the suspended state of SearchViewModel3.search: the saved text and flag, the resume
 * result and the state label.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStateContinuation extends ContinuationImpl {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SearchViewModel3 viewModel;

    public ProfileStateContinuation(SearchViewModel3 searchViewModel3, Continuation continuation) {
        super(continuation);
        this.viewModel = searchViewModel3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells search that it is resuming this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel3.search(this.viewModel, null, false, this);
    }
}
