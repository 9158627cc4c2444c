// Stand-in for DismissListener (FancyShowCaseView, me.toptas.fancyshowcase), which no registry here serves.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {

    /**
     * id is null: these showcases carry no id.
     */
    void onDismiss(String id);

    /**
     * Never called here: a showcase is only skipped when shown once per id, which this stand-in
     * does not do.
     */
    void onSkipped(String id);
}
