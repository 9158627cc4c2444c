// Stand-in for FancyShowCaseQueue (FancyShowCaseView, me.toptas.fancyshowcase), which no registry here serves: shows its showcases one after another.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {

    private final Queue<FancyShowCaseView> views = new LinkedList<>();

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        views.add(view);
        return this;
    }

    /**
     * Shows the next showcase; its dismissal shows the one after.
     */
    public void show() {
        FancyShowCaseView next = views.poll();
        if (next != null) {
            next.afterDismiss = this::show;
            next.show();
        }
    }
}
