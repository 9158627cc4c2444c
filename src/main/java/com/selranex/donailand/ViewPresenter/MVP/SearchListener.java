/*
 * Search callbacks: a submitted query, a button press with an expand-or-clear flag, and a key
 * press.
 */
package com.selranex.donailand.ViewPresenter.MVP;

public interface SearchListener {

    void onSearchSubmit(String query);

    void onSearchBtnClick(boolean expandOrClear);

    void onKeyPressed();

}
