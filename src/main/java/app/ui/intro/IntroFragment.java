package app.ui.intro;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose only behaviour is the onDestroyView() override below.
 */
public final class IntroFragment extends Fragment {

    @Override
    public void onDestroyView() {
        // Marks the lifecycle call as handled by calling the superclass
        super.onDestroyView();
    }
}
