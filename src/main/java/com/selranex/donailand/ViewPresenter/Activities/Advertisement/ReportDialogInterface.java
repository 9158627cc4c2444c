/*
 * Declares one callback to be run when a report dialog's OK button is clicked.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

public interface ReportDialogInterface {
    void okBtnClicked();
}
