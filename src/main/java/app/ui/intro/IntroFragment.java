package app.ui.intro;

import c.m.a.d_2;

/**
 * Fragment whose only behaviour is the y() override below.
 */
public final class IntroFragment extends d_2 {

    @Override
    public void y() {
        // Marks the lifecycle call as handled without calling the superclass
        this.H = true;
    }
}
