/*
 * Kotlin no-argument callback that holds one DetailFragment and, when invoked, may resume that
 * fragment's postponed enter transition.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback handed to the image loader for this fragment.
 */
public final class ResumeTransitionAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The fragment whose transition is resumed; it is read on each invoke.
     */
    public final DetailFragment fragment;

    // Invoked by the image loader; resumes the postponed enter transition.
    @Override
    public Unit invoke() {
        DetailFragment detailFragment = fragment;
        // Uses the same -1 check as the postpone call, so the transition is resumed only when one
        // was postponed.
        if (detailFragment.adaptedPosition != -1) {
            detailFragment.startPostponedEnterTransition();
        }
        // Unit is returned whether or not the transition was resumed.
        return Unit.INSTANCE;
    }

    public ResumeTransitionAction(DetailFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
