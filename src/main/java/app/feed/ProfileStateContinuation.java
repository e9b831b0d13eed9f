package app.feed;

import tasks.ContinuationStep;

/**
 * Saves search state between suspensions; setting the sign bit of label marks a resume so search
 * continues from where it stopped.
 */
public final class ProfileStateContinuation extends ContinuationStep {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SearchViewModel3 viewModel;

    public ProfileStateContinuation(SearchViewModel3 searchViewModel3, ContinuationStep continuation) {
        super(continuation);
        this.viewModel = searchViewModel3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel3.search(this.viewModel, null, false, this);
    }
}
